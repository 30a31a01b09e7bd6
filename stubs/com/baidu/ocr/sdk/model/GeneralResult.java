// Stand-in for Baidu OCR's GeneralResult: a parsed text-recognition result.
package com.baidu.ocr.sdk.model;

public class GeneralResult extends ResponseResult {
    private int wordsResultNumber;

    /**
     * Ignored here; the SDK keeps the direction.
     */
    public void setDirection(int direction) {
    }

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    public void setWordsResultNumber(int wordsResultNumber) {
        this.wordsResultNumber = wordsResultNumber;
    }
}
