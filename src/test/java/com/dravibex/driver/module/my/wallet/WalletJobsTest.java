/*
 * Robolectric tests of the wallet: the balance screen and the screens it links to, withdrawing to
 * a bank card, and the records list with one record's detail. The helpers sign in, open a screen
 * and wait until the backend's data is shown, so every test starts from a loaded screen. withdraw
 * is called twice in one test, the second time to reopen the form after a submission and see what
 * the server kept. Text is entered through the type helper so the fields' input filters see it
 * arrive character by character, and setText is mostly used to clear a field first.
 */
package com.dravibex.driver.module.my.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.databinding.DetectionPanelBaseBinding;
import com.dravibex.driver.databinding.RecordDetailBaseBinding;
import com.dravibex.driver.databinding.WithdrawDetailBinding;
import com.dravibex.driver.module.my.bill.BillActivity;
import com.dravibex.driver.module.pickaddress.PickAddressJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends BackendTest {
    /**
     * Returns once the balance label has moved off 0.00, taken as the sign that the server has
     * answered; a wallet whose balance really is zero would keep this wait from being met.
     */
    static WalletActivity wallet() throws Exception {
        TestBackend.signIn();
        WalletActivity wallet = TestBackend.open(WalletActivity.class, new Intent());
        DetectionPanelBaseBinding views = TestBackend.binding(wallet);
        TestBackend.waitFor(() -> !views.tipText.getText().toString().equals("0.00"));
        return wallet;
    }

    /** The balance from the server, and the three screens the wallet opens. */
    @Test
    public void walletShowsTheBalanceAndOpensWithdrawBillAndRecords() throws Exception {
        DetectionPanelBaseBinding views = TestBackend.binding(wallet());
        // The expected text comes from the server's own balance formatted to two decimals, so 12.5
        // would be expected as 12.50.
        double balance = TestBackend.await(RepositoryProvider.provideRepository().getAccountBalance()).getData().getBalance();
        assertEquals(String.format("%.2f", balance), views.tipText.getText().toString());
        // Each of the three views starts its own screen; only the class of each started intent is
        // checked, and those screens are not opened.
        views.confirmText.performClick();
        assertEquals(WithDrawActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
        views.netStatusView.performClick();
        assertEquals(BillActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
        views.locationPermissionView.performClick();
        assertEquals(PresentRecordActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
    }

    /** Types as a keyboard does, one character at a time through the field's input filters. */
    static void type(EditText field, String text) {
        // Appending to the Editable passes each character through the filters on its own, so a
        // filter that rejects or trims input sees the text grow as it would from a keyboard.
        for (char ch : text.toCharArray()) field.getText().append(String.valueOf(ch));
    }

    /**
     * Waits both for the available-amount label and for a prefilled field, which together show
     * that the saved card has been loaded.
     */
    static WithDrawActivity withdraw() throws Exception {
        TestBackend.signIn();
        WithDrawActivity screen = TestBackend.open(WithDrawActivity.class, new Intent());
        RecordDetailBaseBinding views = TestBackend.binding(screen);
        TestBackend.waitFor(() -> views.tvBalance.getText().toString().startsWith("本次可提现") && views.etCardNo.length() > 0);
        return screen;
    }

    /** Bank from the card number, a bank chosen from the list, a withdrawal within the balance. */
    @Test
    public void withdrawToAnotherCardWithinTheBalance() throws Exception {
        WithDrawActivity screen = withdraw();
        RecordDetailBaseBinding views = TestBackend.binding(screen);
        // The saved card number is prefilled in etAccountName and its bank in tvBankName.
        assertEquals("6210020000123456", views.etAccountName.getText().toString());
        assertEquals("百川银行", views.tvBankName.getText().toString());
        // Cleared first and then typed, so the bank lookup runs on the new number as it arrives
        // through the filters.
        views.etAccountName.setText("");
        type(views.etAccountName, "6230050000000004");
        // The bank name follows the card number after a lookup that finishes later, so the test
        // waits for it.
        TestBackend.waitFor(() -> views.tvBankName.getText().toString().equals("星河银行"));
        assertEquals("星河银行", views.tvBankName.getText().toString());

        // Tapping the root view opens the bank list. Choosing a row finishes the list and writes
        // the bank name back into the form.
        views.root.performClick();
        ChooseBankActivity banks = TestBackend.open(ChooseBankActivity.class, TestBackend.nextStarted());
        PickAddressJobsTest.tapRow(banks, "云溪银行");
        assertTrue(banks.isFinishing());
        assertEquals("云溪银行", views.tvBankName.getText().toString());

        // etCardNo holds the branch name.
        views.etCardNo.setText("云溪银行成都高新支行");
        // 100 is within the balance. tvUnit acts as the submit button, and a successful submission
        // finishes the screen.
        type(views.etAmount, "100");
        views.tvUnit.performClick();
        TestBackend.waitFor(screen::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        // Reopening the form shows what the server kept: the new card and bank are now the saved
        // ones, and the available amount has fallen by the 100 withdrawn.
        RecordDetailBaseBinding again = TestBackend.binding(withdraw());
        assertEquals("6230050000000004", again.etAccountName.getText().toString());
        assertEquals("云溪银行", again.tvBankName.getText().toString());
        assertEquals("本次可提现￥986.50", again.tvBalance.getText().toString());
    }

    /** Rules: the checks on submit, the amount filter and its cap, "all", the server's minimum. */
    @Test
    public void withdrawalAmountsAndCardAreChecked() throws Exception {
        WithDrawActivity screen = withdraw();
        RecordDetailBaseBinding views = TestBackend.binding(screen);
        // The amount is cut from the label after its fixed prefix, so later checks compare against
        // it whatever the balance is.
        String balance = views.tvBalance.getText().toString().substring("本次可提现￥".length());
        // Both an empty amount and 0.5 give the under-1 message straight away, with no wait, so
        // this check is made before any server call.
        views.tvUnit.performClick();
        assertEquals("提现金额不能小于1元", ShadowToast.getTextOfLatestToast());
        type(views.etAmount, "0.5");
        views.tvUnit.performClick();
        assertEquals("提现金额不能小于1元", ShadowToast.getTextOfLatestToast());

        views.etAmount.setText("");
        // Traced through the filter: 0 is kept, 5 after a leading zero is refused, then the point,
        // 1 and 2 are kept, and 3 is refused as a third decimal, leaving 0.12.
        type(views.etAmount, "05.123");
        assertEquals("0.12", views.etAmount.getText().toString());
        views.etAmount.setText("");
        // Amounts above the balance are capped, so 99999 ends as exactly the balance, and a
        // further digit is refused, leaving the text unchanged.
        type(views.etAmount, "99999");
        assertEquals(balance, views.etAmount.getText().toString());
        type(views.etAmount, "1");
        assertEquals(balance, views.etAmount.getText().toString());
        views.etAmount.setText("");
        // The all button fills in the same capped value, the whole balance.
        views.tvAllWithdraw.performClick();
        assertEquals(balance, views.etAmount.getText().toString());

        views.etAmount.setText("");
        // 5 passes the local check of at least 1 but is refused by the server's minimum of 10,
        // which arrives asynchronously, and the screen stays open.
        type(views.etAmount, "5");
        views.tvUnit.performClick();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("单笔"));
        assertEquals("单笔提现金额不能少于10元", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());

        // A number differing only in its last digit from the saved card is rejected at once with
        // the wrong-card-number message.
        views.etAccountName.setText("6210020000123457");
        views.tvUnit.performClick();
        assertEquals("银行卡号不正确", ShadowToast.getTextOfLatestToast());
        views.etAccountName.setText("");
        // A number the lookup cannot match to a bank leaves the bank name empty, and submitting
        // then reports that the bank is required.
        type(views.etAccountName, "9999990000000006");
        TestBackend.waitFor(() -> views.tvBankName.length() == 0);
        views.tvUnit.performClick();
        assertEquals("开户行不能为空", ShadowToast.getTextOfLatestToast());
    }

    /** The records list, and a record's detail opened from it. */
    @Test
    public void withdrawalRecordOpensItsDetail() throws Exception {
        TestBackend.signIn();
        PresentRecordActivity records = TestBackend.open(PresentRecordActivity.class, new Intent());
        // The row is found by its visible text, and its intent carries that record's id, 40001.
        PickAddressJobsTest.tapRow(records, "提现500.00元");
        Intent next = TestBackend.nextStarted();
        assertEquals(40001L, next.getLongExtra("PARM_RECORD_ID", 0));
        WithdrawDetailBinding detail = TestBackend.binding(TestBackend.open(RecordDetailActivity.class, next));
        // The detail loads from the server, so the status text is awaited first.
        TestBackend.waitFor(() -> detail.bankText.length() > 0);
        assertEquals("已提现", detail.bankText.getText().toString());
        assertEquals("500.00", detail.amountText.getText().toString());
        // The card is shown by bank and its last four digits, 3456, taken from the prefilled card
        // number.
        assertEquals("余额提现到百川银行(3456)", detail.numberText.getText().toString());
    }
}
