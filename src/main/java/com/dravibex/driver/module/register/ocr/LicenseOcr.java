/*
 * Runs driving licence or vehicle licence recognition on a picture file through the OCR SDK and
 * reports back as one string. Each method points request params at the file, calls the SDK
 * instance for the given context, and forwards either the result's JSON text or the error message
 * to the same ResultCallback. Because of this, the callback cannot tell success from failure by
 * the argument alone.
 */
package com.dravibex.driver.module.register.ocr;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

public class LicenseOcr {
    public static void recognizeDrivingLicense2(Context context , String picPath, ResultCallback callback) {
        OcrRequestParams param = new OcrRequestParams();
        // The file is referenced by path only. Its existence is not checked in this method.
        param.setImageFile(new File(picPath));

        OCR.getInstance(context).recognizeDrivingLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // On success the callback gets the raw JSON text from getJsonRes.
                callback.onResult2(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                // A failure goes to the same callback as the error's message text.
                callback.onResult2(error.getMessage());
            }
        });
    }

    public static void recognizeVehicleLicense2(Context context , String picPath, ResultCallback callback) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(picPath));

        OCR.getInstance(context).recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // The vehicle licence result is forwarded as raw JSON text, just like the driving
                // licence result.
                callback.onResult2(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                // Errors share the success callback here too, as a plain message.
                callback.onResult2(error.getMessage());
            }
        });
    }


    // receives either the recognized JSON or the error message
    public interface ResultCallback {
        void onResult2(String message);
    }
}
