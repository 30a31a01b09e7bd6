/*
 * Robolectric tests of the screen where a driver creates an order for a passenger. It has a scan
 * tab that shows a QR code and an input tab for the destination and the passenger's phone. The
 * first test clears an earlier trip through repository calls, then checks the QR text, picks a
 * destination through the address picker, waits for the fare estimate and submits. It ends on the
 * journey screen, with the new order also stored locally. The second test does not clear a trip,
 * so it can check the phone rules and the server's refusal while a trip is open.
 */
package com.dravibex.driver.module.order;

import static com.dravibex.driver.module.pickaddress.PickAddressJobsTest.createOrder;
import static com.dravibex.driver.module.pickaddress.PickAddressJobsTest.inputTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.database.bean.OrderInfoEntity;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.databinding.BaseSearchBinding;
import com.dravibex.driver.databinding.ImageBaseBinding;
import com.dravibex.driver.databinding.SearchBaseBinding;
import com.dravibex.driver.module.order.frag.CreateDjOrderScanFragment;
import com.dravibex.driver.module.pickaddress.PickAddressActivity;
import com.dravibex.driver.module.pickaddress.PickAddressJobsTest;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateDjOrderJobsTest extends BackendTest {
    /** The text of the QR code the scan tab shows, read with a border of white around it. */
    static String qrText(ImageBaseBinding scan) throws Exception {
        // The scan tab's image must be a BitmapDrawable, or this cast fails.
        Bitmap qr = ((BitmapDrawable) scan.ivPhoto.getDrawable()).getBitmap();
        // b is a white margin in pixels added on every side, giving the reader a quiet zone even
        // if the image is cropped close to the code.
        int w = qr.getWidth(), h = qr.getHeight(), b = 40;
        int[] pixels = new int[(w + 2 * b) * (h + 2 * b)];
        Arrays.fill(pixels, 0xFFFFFFFF);
        // Copies the bitmap one row at a time into the padded buffer. Row y starts at offset (y +
        // b) × (w + 2b) + b, so with w = 200 and b = 40, row 0 begins at 40 × 280 + 40 = 11240.
        for (int y = 0; y < h; y++) qr.getPixels(pixels, (y + b) * (w + 2 * b) + b, w + 2 * b, 0, y, w, 1);
        // The padded pixels are binarised and decoded as a QR code; decode throws if no code is
        // found.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w + 2 * b, h + 2 * b, pixels)))).getText();
    }

    /** The QR for the passenger; then a passenger's order from here to a picked destination, its fare, the journey. */
    @Test
    public void driverCreatesAnOrderForAPassengerAndTheJourneyOpens() throws Exception {
        TestBackend.signIn();
        DataRepository repository = RepositoryProvider.provideRepository();
        // The driver goes online at a fixed position, and trip 20004 is taken through arrival and
        // settlement so that no open trip blocks the new order.
        TestBackend.await(repository.onLine(39.9028, 116.4273, 0f));
        TestBackend.await(repository.arrivedEnd(20004L));
        TestBackend.await(repository.settlingOrder(20004L, 23, 0, 0, 0)); // paid from the balance: an online payment stays open (61)
        CreateDjOrderActivity screen = createOrder();
        assertEquals("https://page.ridehail.example/index?driverId=10001&bigType=2",
                qrText(PickAddressJobsTest.tab(screen, CreateDjOrderScanFragment.class)));

        BaseSearchBinding views = inputTab(screen);
        assertEquals("北京站", views.tvHistory3.getText().toString());
        views.tvHistory1.performClick();
        Intent intent = TestBackend.nextStarted();
        // The picker is started here with form type 4, unlike the form type 5 used when changing a
        // journey's destination.
        assertEquals(4, intent.getIntExtra("PARM_FORM_TYPE", 0));
        PickAddressActivity picker = TestBackend.open(PickAddressActivity.class, intent);
        SearchBaseBinding search = TestBackend.binding(picker);
        search.etSearch.setText("南站");
        PickAddressJobsTest.tapRow(picker, "北京南站");
        assertEquals("北京南站", views.tvHistory1.getText().toString());
        // The fare estimate is fetched after the destination is set, so the test waits for it.
        TestBackend.waitFor(() -> views.tvHistory2.length() > 0);
        assertEquals("预计 ￥42.30", views.tvHistory2.getText().toString());

        // Submit stays disabled until a valid phone number is entered.
        assertFalse(views.tvCancel.isEnabled());
        views.etSearch.setText("13900000099");
        assertTrue(views.tvCancel.isEnabled());
        views.tvCancel.performClick();
        Intent journey = TestBackend.nextStarted();
        assertEquals(OrderJourneyActivity.class.getName(), journey.getComponent().getClassName());
        // The order reaches the journey as a parcelable extra. Status 31 is the status a journey
        // reaches after the passenger-aboard step.
        UnfinishedOrderItemBean order = journey.getParcelableExtra("PARM_UNFINISHED_ORDER_ITEM_BEAN");
        assertEquals("13900000099", order.getMemberPhone());
        assertEquals("北京站", order.getStartAddress());
        assertEquals("北京南站", order.getEndAddress());
        assertEquals(31, order.getStatus());
        assertEquals(order.getOrderNo(), AppApplication.getInstance().getToken());
        // The order is also stored locally under its number, with the same status.
        assertEquals(31, OrderInfoEntity.getOrderInfo(order.getOrderNo()).getStatus());
    }

    /** Rules: the phone checks, and the server refusing while another trip is open. */
    @Test
    public void phoneIsCheckedAndAnOpenTripBlocksANewOrder() throws Exception {
        // No trip is settled here, so going online leaves the driver with a trip still open.
        CreateDjOrderActivity screen = createOrder();
        TestBackend.await(RepositoryProvider.provideRepository().onLine(39.9028, 116.4273, 0f));
        BaseSearchBinding views = inputTab(screen);
        // Submitting with no phone gives the empty-phone toast.
        views.tvCancel.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // A seven-digit number keeps the button disabled without a toast, while an eleven-digit
        // number that does not start with 1 shows the invalid-number toast as soon as it is set.
        views.etSearch.setText("1390000");
        assertFalse(views.tvCancel.isEnabled());
        views.etSearch.setText("23900000099");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(views.tvCancel.isEnabled());
        views.etSearch.setText("13900000099");
        views.tvCancel.performClick();
        // Only the server knows about the open trip, so the refusal arrives asynchronously and the
        // screen stays open.
        TestBackend.waitFor(() -> "您有进行中的订单，请先完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您有进行中的订单，请先完成", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
