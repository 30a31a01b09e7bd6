// Stand-in for Baidu OCR's OCRError: the checked error of OCR requests and result parsers.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        this(errorCode, message, null);
    }

    public OCRError(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Ignored here; the SDK's OCRError stores it.
     */
    public void setLogId(long logId) {
    }
}
