package com.dravibex.driver.module.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.databinding.OrderDetailBinding2;
import com.dravibex.driver.module.login.VerificationCodeActivity;
import com.dravibex.driver.module.pickaddress.PickCityActivity;
import com.dortanor.widget.SecurityCodeView;
import com.hjq.toast.ToastUtils;
import com.zhihu.matisse.Matisse;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CertificationJobsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A photo whose printed text is the given lines (what the OCR stand-in reads). */
    static String photo(String name, String... lines) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.write(("\n" + String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return f.getPath();
    }

    /** Answers the screen's last request for an activity result: the camera wrote photo to its output path. */
    static void camera(Activity screen, String photo, String contentType) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        java.nio.file.Files.copy(new File(photo).toPath(), new File(asked.intent.getStringExtra("outputFilePath")).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("contentType", contentType));
        TestBackend.waitFor(() -> false);
    }

    static void pick(Activity screen, String photo) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo);
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        TestBackend.waitFor(() -> false);
    }

    @Test
    public void aNewNumberSignsInByCodeCertifiesAndReachesReview() throws Exception {
        String phone = "13912345678";
        VerificationCodeActivity code = TestBackend.open(VerificationCodeActivity.class, new Intent().putExtra("phone", phone));
        TestBackend.waitFor(() -> server.smsCode(phone) != null);
        ((com.dravibex.driver.databinding.VerifyCodeBaseBinding) TestBackend.binding(code)).securityCodeView.setEditContent(server.smsCode(phone));
        Intent next = TestBackend.nextStarted();
        assertEquals(CertificationInfoActivity.class.getName(), next.getComponent().getClassName());

        CertificationInfoActivity form = TestBackend.open(CertificationInfoActivity.class, next);
        TestBackend.waitFor(() -> false);
        OrderDetailBinding2 views = TestBackend.binding(form);
        views.tvTitle.performClick();
        assertEquals("请选择城市！", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.cl_city).performClick();
        PickCityActivity city = TestBackend.open(PickCityActivity.class, TestBackend.nextStarted());
        TestBackend.waitFor(() -> false);
        ((com.dravibex.driver.databinding.CityListBaseBinding) TestBackend.binding(city)).searchEditText.setText("成都");
        TestBackend.waitFor(() -> false);
        androidx.recyclerview.widget.RecyclerView rows = city.findViewById(R.id.recyclerView);
        rows.measure(1000, 1000);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).performClick();
        TestBackend.waitFor(() -> false);
        System.out.println("city chosen " + ((android.widget.TextView) form.findViewById(R.id.tv_city)).getText());

        form.findViewById(R.id.cl_portrait).performClick();
        pick(form, photo("portrait"));
        form.findViewById(R.id.cl_idcard_front).performClick();
        camera(form, photo("idcard", "姓名：张海峰", "性别：男", "民族：汉", "出生：19880512", "住址：四川省成都市武侯区天府大道100号", "公民身份号码：510107198805120011"), "IDCardFront");
        form.findViewById(R.id.cl_idcard_front2).performClick();
        pick(form, photo("handheld"));
        form.findViewById(R.id.cl_jsz).performClick();
        camera(form, photo("licence", "证号：510107198805120011", "准驾车型：C1", "初次领证日期：20100301", "姓名：张海峰"), "general");
        views.tvTitle.performClick();
        System.out.println("toast " + ShadowToast.getTextOfLatestToast() + " page " + views.viewPager.getCurrentItem());
        views.tvTitle.performClick();
        System.out.println("toast " + ShadowToast.getTextOfLatestToast() + " page " + views.viewPager.getCurrentItem());

        form.findViewById(R.id.cl_ppxh).performClick();
        ShadowActivity.IntentForResult askedCar = shadowOf(form).getNextStartedActivityForResult();
        RegisterCarActivity car = TestBackend.open(RegisterCarActivity.class, askedCar.intent);
        TestBackend.waitFor(() -> false);
        ((com.dravibex.driver.databinding.IndexableBaseBinding) TestBackend.binding(car)).tagFlowLayout.getChildAt(1).performClick();
        TestBackend.waitFor(() -> false);
        android.widget.ListView models = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_list);
        models.performItemClick(null, 2, 2);
        android.widget.ListView colours = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_list);
        colours.performItemClick(null, 3, 3);
        assertEquals(true, car.isFinishing());
        shadowOf(form).receiveResult(askedCar.intent, shadowOf(car).getResultCode(), shadowOf(car).getResultIntent());
        TestBackend.waitFor(() -> false);
        System.out.println("car " + ((android.widget.TextView) form.findViewById(R.id.tv_ppxh)).getText());
        form.findViewById(R.id.cl_xsz).performClick();
        camera(form, photo("vehicle", "号牌号码：川A·K5678", "车辆类型：小型轿车", "所有人：张海峰", "住址：四川省成都市武侯区天府大道100号", "使用性质：非营运",
                "品牌型号：星驰X7", "车辆识别代号：LSV000000000001", "发动机号码：E000001", "注册日期：20180601", "发证日期：20180601"), "general");
        form.findViewById(R.id.cl_cs).performClick();
        pick(form, photo("body"));
        form.findViewById(R.id.cl_cp).performClick();
        pick(form, photo("plate"));
        views.tvTitle.performClick();
        System.out.println("toast " + ShadowToast.getTextOfLatestToast() + " page " + views.viewPager.getCurrentItem() + " " + views.tvTitle.getText());
        views.tvTitle.performClick();
        Intent review = TestBackend.nextStarted();
        System.out.println("review " + review);
        RegisterReviewDetailsActivity rv = TestBackend.open(RegisterReviewDetailsActivity.class, review);
        TestBackend.waitFor(() -> false);
        System.out.println("status " + ((android.widget.TextView) rv.findViewById(R.id.tv_status)).getText() + ((android.widget.TextView) rv.findViewById(R.id.tv_name)).getText());
    }
}
