/*
 * Checks, after Robolectric has created the application, which EMAS modules were started. It also
 * checks that the configuration holds the application and the key, secret and RSA values from
 * string resources, and that TLog's level is VERBOSE. Finally it checks that the analytics SDK
 * holds the application.
 */
package com.dravibex.driver.aliyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravibex.driver.R;
import com.dravibex.driver.app.AppApplication;

import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import d.b.b.a.b_2;
import d.b.b.a.c_2;

/** The application's start sets up EMAS (crash, APM and TLog modules), TLog's level and the analytics SDK. */
@RunWith(RobolectricTestRunner.class)
public class AliyunManagerTest {

    @Test
    public void applicationStartSetsUpEmasApmAndTlog() {
        // The runner has already run the manifest's Application onCreate, so this test only reads
        // the state it left.
        AppApplication app = AppApplication.getInstance();
        // EnumSet equality means exactly these three modules were started, with none more.
        assertEquals(EnumSet.of(c_2.crashreporter, c_2.apm, c_2.tlog), d.b.b.a.a_2.g().started());
        b_2 config = d.b.b.a.a_2.g().config();
        assertTrue(config.a instanceof AppApplication); // AliyunManager keeps the first application it is given
        // Each value is compared with the string resource of the same role, so an edit to the
        // resources must appear here too.
        assertEquals(app.getString(R.string.emas_appKey), config.c);
        assertEquals(app.getString(R.string.emas_appSecret), config.d);
        assertEquals(app.getString(R.string.tlog_rsaSecret), config.i);
        assertEquals(d.b.b.a.e.h.a_2.VERBOSE, d.b.b.a.e.h.b_2.level());
        assertTrue(app.getAliyunManager().getSdk().a().application() instanceof AppApplication);
    }
}
