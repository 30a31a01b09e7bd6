/*
 * Drives driver registration against the test backend. A number is signed in by SMS code, the two
 * pages of the certification form are filled, the form is submitted, and the review screen is
 * followed through rejection and approval. Photo slots are filled by answering the app's camera or
 * photo-picker request with a tiny PNG whose trailing text lines are the fields recognised from
 * the photo. The car slot is filled through RegisterCarActivity, whose result is passed back to
 * the form by hand. The server field inherited from BackendTest supplies SMS codes and decides
 * audits.
 */
package com.dravibex.driver.module.register;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.entity.AllCarItemBean;
import com.dravibex.driver.data.entity.CarColorBean;
import com.dravibex.driver.data.entity.CarModelListItemBean;
import com.dravibex.driver.data.entity.RegisterInfoBean;
import com.dravibex.driver.databinding.CityListBaseBinding;
import com.dravibex.driver.databinding.IndexableBaseBinding;
import com.dravibex.driver.databinding.OrderDetailBinding2;
import com.dravibex.driver.databinding.SmartRefreshTextBaseBinding;
import com.dravibex.driver.databinding.VerifyCodeBaseBinding;
import com.dravibex.driver.module.login.InputPhoneActivity;
import com.dravibex.driver.module.login.VerificationCodeActivity;
import com.dravibex.driver.module.main.MainActivity;
import com.dravibex.driver.module.pickaddress.PickAddressJobsTest;
import com.dravibex.driver.module.pickaddress.PickCityActivity;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Certification, car brand/model/colour, review progress, from a new number signed in by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class CertificationJobsTest extends BackendTest {
    /**
     * The identity card fields without the ID number line. Tests add an ID-number line with concat
     * to choose a valid number, a short one, or none at all.
     */
    static final String[] ID_CARD = {"姓名：张海峰", "性别：男", "民族：汉", "出生：19880512", "住址：四川省成都市武侯区天府大道100号"};
    /** A photo whose printed text is the given lines (what the OCR stand-in reads). */
    static String photo(String name, String... lines) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes a valid 8x8 PNG first and then appends the lines, each set off by newlines
            // and encoded as UTF-8. Two photos with the same name overwrite the same cache file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.write(("\n" + String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return f.getPath();
    }

    /** Taps a slot and answers the camera it opens: the photo lands at the path the app gave. */
    static void shoot(Activity screen, int slot, String photo) throws Exception {
        screen.findViewById(slot).performClick();
        IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The app names the file it expects in the outputFilePath extra, and the photo is copied
        // there before the result is delivered.
        Files.copy(new File(photo).toPath(), new File(asked.intent.getStringExtra("outputFilePath")).toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Toasts are counted before the result arrives. A rejected photo ends the wait with a new
        // toast instead of a selected slot, so the wait does not hang.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("contentType", asked.intent.getStringExtra("contentType")));
        TestBackend.waitFor(() -> screen.findViewById(slot).isSelected() || ShadowToast.shownToastCount() > toasts);
    }

    /** Taps a slot and answers the photo picker it opens with the photo. */
    static void pick(Activity screen, int slot, String photo) throws Exception {
        screen.findViewById(slot).performClick();
        IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo);
        // The picker result carries one path under Matisse's selection key. The wait is for the
        // slot to become selected, so this helper suits only photos that are accepted.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        TestBackend.waitFor(() -> screen.findViewById(slot).isSelected());
    }

    /** Signs a number in by SMS code; returns the certification form the app opens. */
    static CertificationInfoActivity signInByCode(String phone) throws Exception {
        // Camera and storage permissions are granted first, so the slots open their camera or
        // picker straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VerificationCodeActivity code = TestBackend.open(VerificationCodeActivity.class, new Intent().putExtra("phone", phone));
        TestBackend.waitFor(() -> server.smsCode(phone) != null);
        ((VerifyCodeBaseBinding) TestBackend.binding(code)).securityCodeView.setEditContent(server.smsCode(phone));
        Intent next = TestBackend.nextStarted();
        assertEquals(CertificationInfoActivity.class.getName(), next.getComponent().getClassName());
        CertificationInfoActivity form = TestBackend.open(CertificationInfoActivity.class, next);
        TestBackend.waitFor(() -> form.findViewById(R.id.cl_ppxh) != null);
        return form;
    }

    static void pickCity(CertificationInfoActivity form) throws Exception {
        form.findViewById(R.id.cl_city).performClick();
        PickCityActivity city = TestBackend.open(PickCityActivity.class, TestBackend.nextStarted());
        RecyclerView rows = city.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> rows.getAdapter() != null);
        ((CityListBaseBinding) TestBackend.binding(city)).searchEditText.setText("成都");
        // Measuring and laying out the list creates its row views. Without this step getChildAt(0)
        // would have no row to click.
        rows.measure(1000, 1000);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).performClick();
        TestBackend.waitFor(() -> text(form, R.id.tv_city).length() > 0);
    }

    /** From the car page: taps the brand (a hot tag or a row of the index), then a model and a colour in their popups. */
    static RegisterCarActivity chooseCar(Activity form, String brand, int model, int colour) throws Exception {
        form.findViewById(R.id.cl_ppxh).performClick();
        IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        RegisterCarActivity car = TestBackend.open(RegisterCarActivity.class, asked.intent);
        IndexableBaseBinding brands = TestBackend.binding(car);
        // Waits for more than one brand tag, so the hot brands have loaded before a brand is
        // tapped.
        TestBackend.waitFor(() -> brands.tagFlowLayout.getChildCount() > 1);
        RecyclerView index = (RecyclerView) brands.indexableLayout.getChildAt(0);
        // The brand index is laid out 3000 px tall, so the rows down to the brand searched for
        // exist as views before tapRow looks for them.
        index.measure(1000, 3000);
        index.layout(0, 0, 1000, 3000);
        PickAddressJobsTest.tapRow(car, brand);
        TestBackend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_list)).performItemClick(null, model, model);
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_list)).performItemClick(null, colour, colour);
        // The car screen's result code and intent are passed to the form by hand. This is what
        // fills the brand/model/colour field on the form.
        shadowOf(form).receiveResult(asked.intent, shadowOf(car).getResultCode(), shadowOf(car).getResultIntent());
        return car;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewNumberCertifiesAndGoesOnToReview() throws Exception {
        CertificationInfoActivity form = signInByCode("13912345678");
        OrderDetailBinding2 views = TestBackend.binding(form);
        pickCity(form);
        // The person page: city, portrait, ID front, hand-held ID, driving licence and
        // qualification. The photos the app reads are shot; the others are picked.
        pick(form, R.id.cl_portrait, photo("portrait"));
        shoot(form, R.id.cl_idcard_front, photo("idcard", concat(ID_CARD, "公民身份号码：51010719880512001")));
        pick(form, R.id.cl_idcard_front2, photo("handheld"));
        shoot(form, R.id.cl_jsz, photo("licence", "证号：510107198805120011", "准驾车型：C1", "初次领证日期：20100301"));
        pick(form, R.id.cl_cyzgz, photo("qualification"));
        form.findViewById(R.id.ll_clearcyzgz).performClick(); // taken back: the submission holds no qualification photo
        // With the person page complete, tapping the title moves the pager to the car page (index
        // 1).
        views.tvTitle.performClick();
        assertEquals(1, views.viewPager.getCurrentItem());

        chooseCar(form, "星驰", 2, 3); // a hot brand
        shoot(form, R.id.cl_xsz, photo("vehicle", "号牌号码：川A·K5678", "车辆类型：小型轿车", "所有人：张海峰", "住址：成都市武侯区",
                "使用性质：非营运", "品牌型号：星驰X7", "车辆识别代号：LSV0001", "发动机号码：E0001", "注册日期：20180601", "发证日期：20180601"));
        pick(form, R.id.cl_cs, photo("body"));
        pick(form, R.id.cl_cp, photo("plate"));
        // With the car page complete, the title changes to the confirm step, and the tap after
        // that submits.
        views.tvTitle.performClick();
        assertEquals("确认提交", views.tvTitle.getText().toString());
        views.tvTitle.performClick();
        TestBackend.waitFor(() -> "请填写正确的身份证号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast()); // 17 digits: the server refuses

        // The subtitle taps step back so the ID photo can be shot again with the 18-digit number.
        // The two title taps that follow step forward again, so the third one submits.
        views.tvSubtitle.performClick();
        views.tvSubtitle.performClick();
        shoot(form, R.id.cl_idcard_front, photo("idcard", concat(ID_CARD, "公民身份号码：510107198805120011")));
        views.tvTitle.performClick();
        views.tvTitle.performClick();
        // Clears earlier started intents, so nextStarted returns the review intent and not an
        // older one.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        views.tvTitle.performClick();
        Intent review = TestBackend.nextStarted();
        assertEquals(1, review.getExtras().<com.dravibex.driver.data.entity.RegistedTypeItemBean>getParcelable("PARM_REGISTEDTYPE_ITEM_BEAN").getType());
        RegisterReviewDetailsActivity details = TestBackend.open(RegisterReviewDetailsActivity.class, review);
        TestBackend.waitFor(() -> text(details, R.id.tv_name).length() > 0);
        assertEquals("张海峰", text(details, R.id.tv_name));
        assertEquals("审核中", text(details, R.id.tv_status));
        // The qualification photo was cleared before submitting, so the stored registration has an
        // empty qualification URL.
        assertEquals("", TestBackend.await(RepositoryProvider.provideRepository().getRegistedInfo()).getData().getRegistedInfo().getQualificationUrl());
    }

    static String[] concat(String[] a, String b) {
        // Copies the lines into an array one longer and puts the extra line last, leaving the
        // shared ID_CARD array unchanged.
        String[] all = java.util.Arrays.copyOf(a, a.length + 1);
        all[a.length] = b;
        return all;
    }

    @Test
    public void theCarPickerReturnsBrandModelAndColour() throws Exception {
        CertificationInfoActivity form = signInByCode("13912340042");
        // Model position 1 and colour position 0 give A6 and 黑色, and the form joins brand, model
        // and colour with "·".
        RegisterCarActivity car = chooseCar(form, "安途", 1, 0); // a brand of the index
        Bundle chosen = shadowOf(car).getResultIntent().getBundleExtra(Bundle.class.getName());
        assertEquals("安途", ((AllCarItemBean) chosen.getSerializable(AllCarItemBean.class.getName())).getBrand());
        assertEquals("A6", ((CarModelListItemBean) chosen.getSerializable(CarModelListItemBean.class.getName())).getModel());
        assertEquals("黑色", ((CarColorBean) chosen.getSerializable(CarColorBean.class.getName())).getColorText());
        assertEquals("安途·A6·黑色", text(form, R.id.tv_ppxh));
    }

    @Test
    public void reviewShowsTheRejectionOpensTheFormAgainAndTheMainScreenOnApproval() throws Exception {
        String phone = "13912340043";
        signInByCode(phone);
        // Registers directly through the repository with fixed data instead of the form, so this
        // test starts from an existing submission that the server then rejects with a remark.
        TestBackend.await(RepositoryProvider.provideRepository().registerService("", "", "", "", "", "", "", "", "星驰", "X7", "川A·K5678", "白色",
                0, "510107198805120011", "510100", "301", "张海峰", "C1", 0, 1, "张海峰"));
        server.audit(phone, false, "驾驶证照片不清晰");

        RegisterReviewDetailsActivity details = TestBackend.open(RegisterReviewDetailsActivity.class, new Intent()); // as the launch screen opens it
        TestBackend.waitFor(() -> text(details, R.id.tv_status).length() > 0);
        assertEquals("未通过", text(details, R.id.tv_status));
        assertEquals("驾驶证照片不清晰", text(details, R.id.tv_remark));
        // Clears earlier intents, so the next started intent is the one the action button sends.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        details.findViewById(R.id.tv_action).performClick();
        Intent edit = TestBackend.nextStarted();
        assertEquals(CertificationInfoActivity.class.getName(), edit.getComponent().getClassName());
        // The form is reopened with the stored registration as a parcel, with brand, model and
        // colour joined by "-".
        RegisterInfoBean info = edit.getExtras().getParcelable("PARM_REGISTERINFO_BEAN");
        assertEquals("510107198805120011", info.getIdCardNo());
        assertEquals("星驰-X7-白色", info.getPpxh());

        // After approval, a refresh of the review screen starts MainActivity.
        server.audit(phone, true, "");
        ((SmartRefreshTextBaseBinding) TestBackend.binding(details)).refreshLayout.autoRefresh();
        assertEquals(MainActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());

        // Going back asks for confirmation. Confirming signs out and opens the phone input screen,
        // and after that the repository call returns code 9000.
        details.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.app_dialog_tv_confirm).performClick();
        assertEquals(InputPhoneActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
        assertEquals(9000, TestBackend.await(RepositoryProvider.provideRepository().isRegisterService()).getCode()); // the old token is void
    }

    @Test
    public void thePersonPageAsksForWhatIsMissingAndRejectsUnreadablePhotos() throws Exception {
        CertificationInfoActivity form = signInByCode("13912340044");
        OrderDetailBinding2 views = TestBackend.binding(form);
        // Each title tap names the first thing still missing, in order: city, portrait, ID front,
        // hand-held ID, then the driving licence.
        views.tvTitle.performClick();
        assertEquals("请选择城市！", ShadowToast.getTextOfLatestToast());
        pickCity(form);
        views.tvTitle.performClick();
        assertEquals("请选择头像！", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.cl_portrait, photo("portrait"));

        shoot(form, R.id.cl_idcard_front, photo("blank")); // no text: recognition fails, nothing is kept
        views.tvTitle.performClick();
        assertEquals("请上传身份证正面照片！", ShadowToast.getTextOfLatestToast());
        shoot(form, R.id.cl_idcard_front, photo("idcard", ID_CARD)); // five fields, no ID number
        assertEquals("图片信息有误，请重新上传", ShadowToast.getTextOfLatestToast());
        shoot(form, R.id.cl_idcard_front, photo("idcard", concat(ID_CARD, "公民身份号码：510107198805120011")));
        views.tvTitle.performClick();
        assertEquals("请上传手持身份证正面照片！", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.cl_idcard_front2, photo("handheld"));
        // The licence lines have no licence number and an empty vehicle class, so the photo is
        // rejected and the slot is still reported as missing.
        shoot(form, R.id.cl_jsz, photo("licence", "准驾车型：", "初次领证日期：20100301"));
        assertEquals("图片信息有误，请重新上传", ShadowToast.getTextOfLatestToast());
        views.tvTitle.performClick();
        assertEquals("请上传驾驶证照片！", ShadowToast.getTextOfLatestToast());
        // Every failed check leaves the pager on the person page (index 0).
        assertEquals(0, views.viewPager.getCurrentItem());
    }
}
