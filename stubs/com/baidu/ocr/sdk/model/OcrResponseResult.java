// Stand-in for Baidu OCR's OcrResponseResult: the raw result of licence recognitions.
package com.baidu.ocr.sdk.model;

public class OcrResponseResult extends ResponseResult {
}
