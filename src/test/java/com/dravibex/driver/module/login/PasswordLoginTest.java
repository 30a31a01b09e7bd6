package com.dravibex.driver.module.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dortanor.utils.PreferenceHelper;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.module.main.MainActivity;

import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theSeededDriverSignsInAndReachesTheMainScreen() throws Exception {
        Intent next = TestBackend.signIn();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000000", PreferenceHelper.getInstance().getString("phone"));
    }
}
