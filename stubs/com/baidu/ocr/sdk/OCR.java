// Stand-in for Baidu OCR (com.baidu.ocr.sdk.OCR): no Baidu service here. Token setup answers with a
// locally made session token. Recognition reads the text a photo shows: the "label：words" lines of
// the file (a photo of a card carries the card's printed lines as UTF-8 text after its image data)
// become Baidu's answer {words_result_num, words_result: {label: {words}}}; a photo with no such
// line answers onError, as Baidu does for an image without text. Callbacks arrive on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.sdk.utils.IDCardResultParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OCR {
    /** Baidu's error code for an image in which no text was recognised. */
    public static final int ERROR_NO_TEXT = 216633;
    private static final Pattern LINE = Pattern.compile("^([\\u4e00-\\u9fa5]+)[：:](.*)$", Pattern.MULTILINE);

    private static OCR instance;
    private AccessToken token;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context,
            String ak, String sk) {
        // ak and sk are never checked, so any key pair, even null or empty, yields a token through
        // onResult; Baidu's service rejects wrong keys through onError instead.
        AccessToken t = new AccessToken(UUID.randomUUID().toString().replace("-", ""));
        token = t;
        post(() -> listener.onResult(t));
    }

    public String getLicense() {
        return token == null ? null : token.getAccessToken();
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        post(() -> {
            try {
                listener.onResult(new IDCardResultParser(params.getIdCardSide()).parse(read(params.getImageFile())));
            } catch (OCRError e) {
                listener.onError(e);
            }
        });
    }

    public void recognizeDrivingLicense(OcrRequestParams params,
            OnResultListener<OcrResponseResult> listener) {
        recognize(params, listener);
    }

    public void recognizeVehicleLicense(OcrRequestParams params,
            OnResultListener<OcrResponseResult> listener) {
        recognize(params, listener);
    }

    public void release() {
        token = null;
    }

    private void recognize(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        post(() -> {
            try {
                OcrResponseResult result = new OcrResponseResult();
                result.setJsonRes(read(params.getImageFile()));
                listener.onResult(result);
            } catch (OCRError e) {
                listener.onError(e);
            }
        });
    }

    /** Baidu's answer body for the text lines of the photo. */
    private static String read(File image) throws OCRError {
        try {
            JSONObject words = new JSONObject();
            Matcher m = LINE.matcher(new String(Files.readAllBytes(image.toPath()), StandardCharsets.UTF_8));
            while (m.find()) words.put(m.group(1), new JSONObject().put("words", m.group(2).trim()));
            if (words.length() == 0) throw new OCRError(ERROR_NO_TEXT, "recognize error: no text in the image");
            return new JSONObject().put("log_id", System.currentTimeMillis()).put("direction", 0)
                    .put("words_result_num", words.length()).put("words_result", words).toString();
        } catch (IOException | JSONException e) {
            throw new OCRError(216201, "image format error: " + e.getMessage(), e);
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
