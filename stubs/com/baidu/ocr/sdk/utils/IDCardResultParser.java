// Stand-in for Baidu OCR's IDCardResultParser: parses an ID card response body (front side fields)
// into an IDCardResult, or throws the OCRError the body reports.
package com.baidu.ocr.sdk.utils;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import org.json.JSONException;
import org.json.JSONObject;

public class IDCardResultParser implements Parser<IDCardResult> {
    private final String idCardSide;

    public IDCardResultParser(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    @Override
    public IDCardResult parse(String json) throws OCRError {
        try {
            JSONObject o = new JSONObject(json);
            if (o.has("error_code")) {
                throw new OCRError(o.optInt("error_code"), o.optString("error_msg"));
            }
            IDCardResult result = new IDCardResult();
            result.setJsonRes(json);
            result.setWordsResultNumber(o.optInt("words_result_num"));
            JSONObject words = o.optJSONObject("words_result");
            // A back-side request yields no fields here, unlike the SDK's parser, which reads the
            // back-side fields too.
            if (words != null && "front".equals(idCardSide)) {
                result.setName(word(words, "姓名"));
                result.setGender(word(words, "性别"));
                result.setEthnic(word(words, "民族"));
                result.setBirthday(word(words, "出生"));
                result.setAddress(word(words, "住址"));
                result.setIdNumber(word(words, "公民身份号码"));
            }
            return result;
        } catch (JSONException e) {
            throw new OCRError(283505, "Server illegal response " + json, e);
        }
    }

    private static Word word(JSONObject words, String key) {
        JSONObject o = words.optJSONObject(key);
        if (o == null) {
            return null;
        }
        Word w = new Word();
        w.setWords(o.optString("words"));
        return w;
    }
}
