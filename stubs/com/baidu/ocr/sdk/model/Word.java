// Stand-in for Baidu OCR's Word: one recognised field value.
package com.baidu.ocr.sdk.model;

public class Word {
    private String words;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return words;
    }
}
