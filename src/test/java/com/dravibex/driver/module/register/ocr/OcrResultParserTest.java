/*
 * Feeds the OCR result parser raw response bodies and checks the result: a success body becomes a
 * GeneralResult that keeps the word count and the words_result object, while an error body or text
 * that is not JSON is thrown as OCRError.
 */
package com.dravibex.driver.module.register.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OcrResultParserTest {
    private final OcrResultParser parser = new OcrResultParser();

    @Test
    public void wordsAreKept() throws OCRError {
        GeneralResult result = (GeneralResult) parser.parse(
                "{\"log_id\":7,\"words_result_num\":1,\"words_result\":{\"号码\":{\"words\":\"A12345\"}}}");
        assertEquals(1, result.getWordsResultNumber());
        // getJsonRes holds the words_result object as a JSON string, with its Chinese key
        // unescaped, and the string must match exactly.
        assertEquals("{\"号码\":{\"words\":\"A12345\"}}", result.getJsonRes());
    }

    @Test
    public void errorBodiesAndBrokenJsonThrow() {
        try {
            parser.parse("{\"error_code\":216201,\"error_msg\":\"image format error\",\"log_id\":9}");
            fail();
        } catch (OCRError e) {
            // The error_code from the body is carried into the exception.
            assertEquals(216201, e.getErrorCode());
        }
        try {
            parser.parse("not json");
            fail();
        } catch (OCRError e) {
            // Text that is not JSON gets a fixed code, 283505, because there is no body code to
            // carry.
            assertEquals(283505, e.getErrorCode());
        }
    }
}
