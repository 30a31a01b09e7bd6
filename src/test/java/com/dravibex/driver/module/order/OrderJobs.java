/*
 * Shared steps for the order tests, built on TestBackend: putting a signed-in driver online,
 * taking orders and moving them to payment through the repository, polling the server, and picking
 * out started screens. signInAndGoOnline comes first in most tests. accept and awaitPayment then
 * change orders on the server directly, and status uses poll to wait for the server's answer. push
 * and started read the intents the app starts, which the tests then open themselves.
 */
package com.dravibex.driver.module.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.module.main.MainActivity;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.robolectric.shadows.ShadowLooper;

/**
 * Steps the order jobs share: the signed-in driver going online from the home screen, a push as
 * JPush delivers it.
 */
final class OrderJobs {
    private OrderJobs() {
    }

    /** Signs in, lets the app locate and goes online from the home screen, as a driver waiting for orders. */
    static MainActivity signInAndGoOnline() throws Exception {
        TestBackend.locationOn();
        MainActivity home = TestBackend.openScreen(MainActivity.class, TestBackend.signIn());
        View listen = home.findViewById(R.id.tv_listen_order);
        // The button is clicked only while the online status is below 3, so a driver already at 3
        // or above is left as is. Either way, the wait below needs the button selected.
        if (TestBackend.await(RepositoryProvider.provideRepository().getIndexPageData()).getData().getOnlineData().getOnlineStatus() < 3) {
            listen.performClick();
        }
        TestBackend.waitFor(listen::isSelected);
        return home;
    }

    /** Takes an order (the pool's, by id) as the driver who grabbed it. */
    static void accept(long orderId) throws Exception {
        assertEquals(200, TestBackend.await(RepositoryProvider.provideRepository().acceptOrder(orderId)).getCode());
    }

    /** Drives the driver's order to the end and asks the passenger to pay amount (0: the metered fare). */
    static void awaitPayment(long orderId, double amount) throws Exception {
        DataRepository repository = RepositoryProvider.provideRepository();
        assertEquals(200, TestBackend.await(repository.goToEndLocation(orderId)).getCode());
        assertEquals(200, TestBackend.await(repository.arrivedEnd(orderId)).getCode());
        // The three calls must go in this order, each answered with 200 before the next; amount is
        // passed as the fourth argument of settlingOrder.
        assertEquals(200, TestBackend.await(repository.settlingOrder(orderId, 1, 0, amount, 0)).getCode());
    }

    /** What read gives once it passes the check (asked again for about 5 s), else its last answer. */
    static <T> T poll(Callable<T> read, Predicate<T> check) throws Exception {
        T value = read.call();
        // One read before the loop and at most 50 more, each after 100 ms of main-looper time, so
        // the 5 s is scheduled time, not wall-clock time. When the check never passes, the last
        // value is returned so the caller's assertion shows what was seen.
        for (int i = 0; i < 50 && !check.test(value); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            value = read.call();
        }
        return value;
    }

    /** The order's status on the server once it is the expected one, else the last seen. */
    static int status(long orderId, int expected) throws Exception {
        return poll(() -> TestBackend.await(RepositoryProvider.provideRepository().getOrderAllDetail(orderId)).getData().getStatus(), s -> s == expected);
    }

    /** Delivers a push as JPush does; returns the offer screen it opened within some seconds, or null. */
    static Intent push(String json, int seconds) throws Exception {
        Trips.sendPush(json);
        return started(TakeOrderActivity.class, seconds);
    }

    /** The offer screen a push opens (pushes in the app's first seconds wait 8 s). */
    static Intent push(String json) throws Exception {
        // 12 s leaves room beyond the 8 s wait of an early push.
        return push(json, 12);
    }

    /** The next start of the given screen within some seconds (other starts are passed over), or null. */
    static Intent started(Class<?> screen, int seconds) throws Exception {
        // The deadline is wall-clock time computed in long arithmetic; with 0 or fewer seconds the
        // loop never runs and null comes back.
        for (long end = System.currentTimeMillis() + seconds * 1000L; System.currentTimeMillis() < end; ) {
            Intent next = TestBackend.nextStarted();
            // Intents with no component, or for another screen, are consumed and dropped, so a
            // later call can't find them.
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        return null;
    }
}
