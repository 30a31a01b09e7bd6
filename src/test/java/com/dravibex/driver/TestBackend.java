/*
 * Shared by the Robolectric tests. It starts the backend server and points the app at it through
 * the driver.api.base property. Because answers come back through the main looper, waitFor sleeps
 * and idles that looper until a condition holds; await, nextStarted and signIn are built on it.
 * Screens opened with openScreen are recorded in a static list that closeScreens tears down. The
 * location helpers grant permissions, switch providers on and simulate GPS fixes.
 */
package com.dravibex.driver;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortanor.utils.PreferenceHelper;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.entity.LoginBean;
import com.dravibex.driver.databinding.AbstractInputPwdBinding;
import com.dravibex.driver.map.util.LocationHelper;
import com.dravibex.driver.module.login.InputPwdActivity;
import com.zhouyou.http.model.ApiResult;

import backend.BackendServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import f.a.l_2;

/**
 * Test helper: the backend stand-in for a test class, and waiting for the app's answers, which
 * arrive on the main thread after a real HTTP round trip.
 */
public final class TestBackend {
    private TestBackend() {
    }

    /** The port of the first server, kept for the run: Api.BaseUrl takes the address once per JVM. */
    private static int port;

    /** A fresh server from the seed; call from @BeforeClass, before the Application is created. */
    public static BackendServer start() throws Exception {
        // The first call passes port 0 and gets a free port. Later classes reuse that port, so the
        // address the app took once stays valid.
        BackendServer server = new BackendServer(port).start();
        port = server.port();
        System.setProperty("driver.api.base", server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds (at most about 5 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep plus a looper idle, about 5 s. The condition is
        // checked before each round, so a condition that already holds costs no sleep.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // One more idle runs whatever work the final check's answer posted. A timeout does not
        // throw: callers check the result themselves.
        ShadowLooper.idleMainLooper();
    }

    /** Subscribes as the view models do and waits for the answer. */
    public static <T> ApiResult<T> await(l_2<ApiResult<T>> request) throws InterruptedException {
        AtomicReference<ApiResult<T>> result = new AtomicReference<>();
        // The answer lands in result whenever the subscriber is called, and waitFor keeps the main
        // looper turning until then.
        request.subscribe(result::set);
        waitFor(() -> result.get() != null);
        assertNotNull("no answer", result.get());
        return result.get();
    }

    /** The next activity the app started, or null after waiting for it. */
    public static Intent nextStarted() throws InterruptedException {
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> {
            // getNextStartedActivity removes the intent from Robolectric's queue, so each call
            // returns a later start. It returns null after about 5 s if nothing started.
            next.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    /** Starts the activity from the intent its caller sent. */
    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        // setClass changes the caller's intent in place. The activity is not recorded, so
        // closeScreens will not end it.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The screens openScreen started that closeScreens has not closed yet. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Starts the activity from the intent its caller sent, to be ended by closeScreens. */
    public static <A extends Activity> A openScreen(Class<A> type, Intent intent) {
        ActivityController<A> screen = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        screens.add(screen);
        return screen.get();
    }

    /**
     * Closes (destroys) the screens openScreen started, the last opened first (call from @After),
     * so their timers, tickers and subscriptions end with the test as they do on a device.
     */
    public static void closeScreens() {
        // Goes from the last screen opened to the first, so later screens end before the ones
        // under them.
        for (int i = screens.size() - 1; i >= 0; i--) {
            // pause, stop and destroy run the same lifecycle a device runs when a screen finishes.
            screens.get(i).pause().stop().destroy();
        }
        // The list is static, so it is cleared here so that the next test starts with no screens.
        screens.clear();
    }

    /** The data binding of a screen's layout. */
    public static <B extends ViewDataBinding> B binding(Activity screen) {
        // The content view's first child is the root of the layout set by setContentView.
        // getBinding returns null if that layout was not inflated with data binding.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Signs the seeded driver in through the password screen; returns the screen it opened next. */
    public static Intent signIn() throws InterruptedException {
        Bundle extras = new Bundle();
        extras.putString("phone", "13800000000");
        // The password screen gets the phone number as its "phone" extra, as its caller sends it.
        InputPwdActivity screen = open(InputPwdActivity.class, new Intent().putExtras(extras));
        AbstractInputPwdBinding views = binding(screen);
        views.pwdEditText.setText("123456");
        views.confirmButton.performClick();
        // The button's click sends the sign-in. The result is the next started intent, or null if
        // nothing started within about 5 s.
        return nextStarted();
    }

    /** Signs in as the login screen does, keeping the new token if the server gave one; returns its answer. */
    public static ApiResult<LoginBean> login(String phone, String password) throws InterruptedException {
        // Every argument except phone and password is a fixed value.
        ApiResult<LoginBean> result = await(RepositoryProvider.provideRepository().login(phone, password, "device", "model", "", "", 104.06, 30.65, 1, ""));
        // Only a 200 answer replaces the "token" preference; any other code leaves the stored
        // token as it was.
        if (result.getCode() == 200) {
            PreferenceHelper.getInstance().put("token", result.getData().getToken());
        }
        return result;
    }

    /** The device's location switched on (GPS and network) and allowed to the app. */
    public static void locationOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted and both providers are enabled, so code that
        // checks either one sees location as available.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** A GPS fix at that place, as the device reports it, not yet delivered. */
    public static Location gpsFix(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // A 10 m accuracy and the current time make it a fresh fix; nothing receives it until
        // fix(Location) is called.
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    /** A GPS fix of the device at that place. */
    public static void fix(double lat, double lon) {
        fix(gpsFix(lat, lon));
    }

    /** The device reports the fix, with GPS on. */
    public static void fix(Location fix) {
        ShadowLocationManager locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // simulateLocation hands the fix to the listeners that are registered on the shadow
        // manager at this moment.
        locations.simulateLocation(fix);
    }

    /**
     * The device is at that place and the app's location cache holds it, as the main screen's
     * location client keeps it (the cache outlives a test: it is a static of the app's process).
     */
    public static void locateAt(double lat, double lon) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The single request, with updateLocation as its callback, starts before the fix is
        // simulated, so its listener is already registered to receive it.
        LocationHelper.getInstance().startSingleLocation(RuntimeEnvironment.getApplication(), null, LocationHelper.getInstance()::updateLocation);
        fix(lat, lon);
        // Idling delivers the fix and runs the callback before this method returns.
        ShadowLooper.idleMainLooper();
    }
}
