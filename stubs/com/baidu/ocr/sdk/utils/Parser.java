// Stand-in for Baidu OCR's Parser: turns a raw OCR response body into a result.
package com.baidu.ocr.sdk.utils;

import com.baidu.ocr.sdk.exception.OCRError;

public interface Parser<T> {
    T parse(String json) throws OCRError;
}
