// Stand-in for Baidu OCR's ResponseResult: base of all results (log id and raw JSON).
package com.baidu.ocr.sdk.model;

public class ResponseResult {
    private long logId;
    private String jsonRes;

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public String getJsonRes() {
        return jsonRes;
    }

    public void setJsonRes(String jsonRes) {
        this.jsonRes = jsonRes;
    }
}
