// Stand-in for Baidu OCR's IDCardParams: the request of an ID card recognition.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {
    private File imageFile;
    private String idCardSide;

    public File getImageFile() {
        return imageFile;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    /**
     * Ignored here, as is image quality; the SDK sends both.
     */
    public void setDetectDirection(boolean detectDirection) {
    }

    public void setImageQuality(int imageQuality) {
    }
}
