/*
 * Runs DataRepository requests from RepositoryProvider end to end through TestBackend. One test
 * signs in, loads the home page, goes online, accepts an order, reads the trip back and sees a
 * second accept refused. The other test checks that a wrong password and an over-large withdrawal
 * both come back with a non-200 code and a readable message. Each test signs in through
 * TestBackend.login before any repository call, so the requests run on a stored session.
 */
package com.dravibex.driver.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.entity.LoginBean;
import com.dravibex.driver.data.entity.UnfinishedOrderBean;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.data.source.http.service.ApiStatusCode;
import com.zhouyou.http.model.ApiResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's data path (DataRepository, HttpDataSourceImpl, the HTTP client) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest extends BackendTest {
    @Test
    public void signInFetchTheHomePageAndAcceptAnOrder() throws Exception {
        DataRepository repository = RepositoryProvider.provideRepository();
        ApiResult<LoginBean> login = TestBackend.login("13800000000", "123456");
        // Every step up to the accept must return CODE_200, so a failed sign-in stops the test
        // here and does not surface as a puzzling failure in a later request.
        assertEquals(ApiStatusCode.CODE_200, login.getCode());

        assertEquals(ApiStatusCode.CODE_200, TestBackend.await(repository.getIndexPageData()).getCode());
        assertEquals(ApiStatusCode.CODE_200, TestBackend.await(repository.onLine(30.65, 104.06, 0f)).getCode());
        assertEquals(ApiStatusCode.CODE_200, TestBackend.await(repository.acceptOrder(20001L)).getCode());

        // Narrowing the trip query to order 20001 makes its first row the order just accepted. The
        // order's status then reads 11.
        UnfinishedOrderBean trip = TestBackend.await(repository.getTripOrder(0, "", "20001")).getData();
        UnfinishedOrderItemBean accepted = trip.getOrderList().get(0);
        assertEquals(11, accepted.getStatus());
        // Accepting the same order a second time must not succeed, so an order can be taken only
        // once.
        assertNotEquals(ApiStatusCode.CODE_200, TestBackend.await(repository.acceptOrder(20001L)).getCode());
    }

    @Test
    public void wrongPasswordAndTooLargeWithdrawalAreRefused() throws Exception {
        DataRepository repository = RepositoryProvider.provideRepository();
        ApiResult<LoginBean> wrong = TestBackend.login("13800000000", "654321");
        assertNotEquals(ApiStatusCode.CODE_200, wrong.getCode());
        // A refusal must still carry a non-empty message that the app can show.
        assertTrue(wrong.getMsg().length() > 0);

        // The test signs in again with the right password because the failed attempt leaves no
        // usable session.
        TestBackend.login("13800000000", "123456");
        // The amount "100000" is chosen to exceed what the driver can withdraw. The refusal, not
        // the bank details, is what the test checks.
        ApiResult<Object> withdrawal = TestBackend.await(repository.submitWithdraw("6222020000000000001", "示例银行", "", "100000"));
        assertNotEquals(ApiStatusCode.CODE_200, withdrawal.getCode());
        // The server's message is passed as the assertion text, so a refusal for a different
        // reason shows that reason on failure.
        assertTrue(withdrawal.getMsg(), withdrawal.getMsg().contains("可提现"));
    }
}
