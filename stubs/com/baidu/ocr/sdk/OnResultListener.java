// Stand-in for Baidu OCR's OnResultListener: the result/error callback of OCR requests.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
