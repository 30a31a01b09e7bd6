/*
 * Turns an OCR server JSON response into a GeneralResult or throws an OCRError. A response
 * containing error_code becomes an OCRError carrying the code, message and log id. Otherwise the
 * log id, direction, word count and the words_result object, as JSON text, are copied into the
 * result.
 */
package com.dravibex.driver.module.register.ocr;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.ResponseResult;
import com.baidu.ocr.sdk.utils.Parser;

import org.json.JSONException;
import org.json.JSONObject;

public class OcrResultParser implements Parser<ResponseResult> {

    @Override
    public ResponseResult parse(String json) throws OCRError {
        try {
            JSONObject result = new JSONObject(json);

            // The presence of the key alone marks a failure, whatever its value.
            if (result.has("error_code")) {
                OCRError ocrError = new OCRError(
                        result.optInt("error_code"), result.optString("error_msg"));
                ocrError.setLogId(result.optLong("log_id"));
                throw ocrError;
            } else {
                GeneralResult generalResult = new GeneralResult();
                generalResult.setLogId(result.optLong("log_id"));
                // Direction falls back to -1 when the field is absent.
                generalResult.setDirection(result.optInt("direction", -1));
                generalResult.setWordsResultNumber(result.optInt("words_result_num"));
                generalResult.setJsonRes(result.optJSONObject("words_result").toString());
                return generalResult;
            }
        } catch (JSONException e) {
            // Malformed JSON is rethrown as an OCRError with code 283505 and the raw response in
            // its message.
            throw new OCRError(283505, "Server illegal response " + json, e);
        }
    }
}
