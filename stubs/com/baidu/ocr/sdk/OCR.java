// Stand-in for Baidu OCR (com.baidu.ocr.sdk.OCR): no Baidu service here. Token setup answers with a
// locally made session token; every recognition answers onError. Callbacks arrive on the main thread.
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

import java.util.UUID;

public class OCR {
    /** Error code of this stand-in: recognition needs Baidu's server, which is not reachable here. */
    public static final int ERROR_NOT_AVAILABLE = 283600;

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
        AccessToken t = new AccessToken(UUID.randomUUID().toString().replace("-", ""));
        token = t;
        post(() -> listener.onResult(t));
    }

    public String getLicense() {
        return token == null ? null : token.getAccessToken();
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        notAvailable(listener);
    }

    public void recognizeDrivingLicense(OcrRequestParams params,
            OnResultListener<OcrResponseResult> listener) {
        notAvailable(listener);
    }

    public void recognizeVehicleLicense(OcrRequestParams params,
            OnResultListener<OcrResponseResult> listener) {
        notAvailable(listener);
    }

    public void release() {
        token = null;
    }

    private void notAvailable(OnResultListener<?> listener) {
        OCRError error = new OCRError(ERROR_NOT_AVAILABLE, "OCR recognition is not available here");
        post(() -> listener.onError(error));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
