package com.dravibex.driver.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dortanor.utils.PreferenceHelper;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.entity.LoginBean;
import com.dravibex.driver.data.entity.UnfinishedOrderBean;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.data.source.http.service.ApiStatusCode;
import com.zhouyou.http.model.ApiResult;

import backend.BackendServer;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import f.a.l_2;

/** The app's data path (DataRepository, HttpDataSourceImpl, the HTTP client) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer(0).start();
        System.setProperty("driver.api.base", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Subscribes as the view models do and waits for the answer delivered on the main thread. */
    static <T> ApiResult<T> await(l_2<ApiResult<T>> request) throws InterruptedException {
        AtomicReference<ApiResult<T>> result = new AtomicReference<>();
        request.subscribe(result::set);
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("no answer", result.get());
        return result.get();
    }

    static ApiResult<LoginBean> login(DataRepository repository, String password) throws InterruptedException {
        return await(repository.login("13800000000", password, "device", "model", "", "", 104.06, 30.65, 1, ""));
    }

    @Test
    public void signInFetchTheHomePageAndAcceptAnOrder() throws Exception {
        DataRepository repository = RepositoryProvider.provideRepository();
        ApiResult<LoginBean> login = login(repository, "123456");
        assertEquals(ApiStatusCode.CODE_200, login.getCode());
        PreferenceHelper.getInstance().put("token", login.getData().getToken());

        assertEquals(ApiStatusCode.CODE_200, await(repository.getIndexPageData()).getCode());
        assertEquals(ApiStatusCode.CODE_200, await(repository.onLine(30.65, 104.06, 0f)).getCode());
        assertEquals(ApiStatusCode.CODE_200, await(repository.acceptOrder(20001L)).getCode());

        UnfinishedOrderBean trip = await(repository.getTripOrder(0, "", "20001")).getData();
        UnfinishedOrderItemBean accepted = trip.getOrderList().get(0);
        assertEquals(11, accepted.getStatus());
        assertNotEquals(ApiStatusCode.CODE_200, await(repository.acceptOrder(20001L)).getCode());
    }

    @Test
    public void wrongPasswordAndTooLargeWithdrawalAreRefused() throws Exception {
        DataRepository repository = RepositoryProvider.provideRepository();
        ApiResult<LoginBean> wrong = login(repository, "654321");
        assertNotEquals(ApiStatusCode.CODE_200, wrong.getCode());
        assertTrue(wrong.getMsg().length() > 0);

        PreferenceHelper.getInstance().put("token", login(repository, "123456").getData().getToken());
        ApiResult<Object> withdrawal = await(repository.submitWithdraw("6222020000000000001", "示例银行", "", "100000"));
        assertNotEquals(ApiStatusCode.CODE_200, withdrawal.getCode());
        assertTrue(withdrawal.getMsg(), withdrawal.getMsg().contains("可提现"));
    }
}
