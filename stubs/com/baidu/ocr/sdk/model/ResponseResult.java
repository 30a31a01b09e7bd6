// Stand-in for Baidu OCR's ResponseResult: base of all results (the raw JSON; the log id is dropped).
package com.baidu.ocr.sdk.model;

public class ResponseResult {
    private String jsonRes;

    public void setLogId(long logId) {
    }

    public String getJsonRes() {
        return jsonRes;
    }

    public void setJsonRes(String jsonRes) {
        this.jsonRes = jsonRes;
    }
}
