/*
 * Runs the launch screen. It shows the start image, starts the push SDK, tags crash reports with
 * the stored phone, and then requests runtime permissions before moving on. On the first launch a
 * privacy dialog comes first, and its confirm button starts the permission request; later launches
 * start the request at once. Once permissions are granted, LaunchActivityVM.delayNavigate fires
 * splashEvent after 500 ms. The observer set in initViewObservable then opens the guide, opens
 * phone entry, or runs the view model's login check. The isFirstLaunchApp preference links these
 * steps and turns false only when the guide is opened.
 */
package com.dravibex.driver.module.guide;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.dravibex.driver.R;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.databinding.BaseLaunchBinding;
import com.dravibex.driver.data.constants.AppConstants;
import com.dravibex.driver.image.ImageLoader;
import com.dravibex.driver.module.login.InputPhoneActivity;
import com.dravibex.driver.module.push.getui.GTPushIntentService;
import com.dravibex.driver.module.push.getui.GTPushService;
import com.dravibex.driver.widget.webview.WebViewActivity;
import com.igexin.sdk.PushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.i.g_2;
import com.dortanor.utils.PreferenceHelper;
import com.fenvatia.dialog.CommonDialog;
import com.fenvatia.permission.PermissionRationale;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LaunchActivity extends BaseActivity<BaseLaunchBinding, LaunchActivityVM>{
    /**
     * Read once in initData and used later by the splashEvent observer, so it keeps the startup
     * value even after the preference changes.
     */
    boolean isFirstLaunch;

    private DriverDialogManager privacyDialog;

    @Override
    protected void e0() {
        super.e0();
        // privacyDialog is created in initData, so it can still be null here.
        if (privacyDialog != null) {
            privacyDialog.release();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_guide_act_launch;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();
        privacyDialog = new DriverDialogManager(this);

        ImageLoader.loadResId(getApplicationContext(), R.drawable.start_page, R.drawable.start_page, binding.ivLogo);

        /**
         * 初始化个推SDK
         */
        PushManager.getInstance().initialize(this.getApplicationContext(), GTPushService.class);
        // 注册个推自定义推送服务
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GTPushIntentService.class);

        CrashReport.setUserId(PreferenceHelper.getInstance().getString("phone"));

        // Defaults to true, so a fresh install with nothing stored counts as a first launch.
        isFirstLaunch = PreferenceHelper.getInstance().getBoolean("isFirstLaunchApp", true);
        if (isFirstLaunch) {
            privacyDialog.showOrderActionDialog(new CommonDialog.ButtonClickListener() {
                @Override
                public void onCancelClick(CommonDialog dialog) {
                    // Declining stores true again, so the privacy dialog returns on the next
                    // start, and no permission request is made on this path.
                    PreferenceHelper.getInstance().put("isFirstLaunchApp", Boolean.TRUE);
                    me.goldze.mvvmhabit.base.a_2.e().a();
                }

                @Override
                public void onConfirmClick(final CommonDialog dialog) {
                    // Fine and coarse location plus external storage read and write are asked for
                    // in one runtime request. The else branch builds the same request.
                    g_2 requestExecutor = AndPermission.f(LaunchActivity.this).runtime().a(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                    );
                    requestExecutor.rationale(new PermissionRationale());
                    requestExecutor.onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            // Closes the permission dialogs held by privacyDialog, then asks the
                            // view model to fire splashEvent after 500 ms.
                            privacyDialog.dismissPermissionDialogs();

                            viewModel.delayNavigate(500);
                        }
                    });
                    requestExecutor.onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            // Receives the list of denied permission names, and no navigation is
                            // started from this path.
                            privacyDialog.showPermissionDeniedDialog(data);
                        }
                    });
                    requestExecutor.start();
                }
            }, new CommonDialog.PrivacyListener() {
                @Override
                public void onPrivacyClick() {
                    // Passes the privacy policy URL and its title to WebViewActivity.k0. The
                    // agreement link below does the same with the usage protocol URL.
                    WebViewActivity.k0(LaunchActivity.this, AppConstants.getPrivacyPolicyH5Url(), "隐私政策");
                }

                @Override
                public void onAgreementClick() {
                    WebViewActivity.k0(LaunchActivity.this, AppConstants.getDriverUsageProtocol(), "用户服务协议");
                }
            });

        } else {
            // Returning users skip the privacy dialog but go through the same permission request
            // and handlers, so navigation still waits for a grant.
            g_2 requestExecutor = AndPermission.f(LaunchActivity.this).runtime().a(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
            );
            requestExecutor.rationale(new PermissionRationale());
            requestExecutor.onGranted(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    privacyDialog.dismissPermissionDialogs();

                    viewModel.delayNavigate(500);
                }
            });
            requestExecutor.onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    privacyDialog.showPermissionDeniedDialog(data);
                }
            });
            requestExecutor.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the app is already running and a launcher tap puts a new launch screen above it,
        // finishing here returns the user to the existing task instead of restarting the flow.
        // Only a MAIN plus LAUNCHER intent on a non-root activity is finished.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.splashEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // isFirstLaunch was set in initData, before any permission callback could trigger
                // splashEvent.
                if (isFirstLaunch) {
                    // The preference becomes false only here, after the grant and the delay. A
                    // launch that ends earlier therefore still counts as a first launch next time.
                    LaunchActivity.this.startActivity(GuideActivity.class);
                    PreferenceHelper.getInstance().put("isFirstLaunchApp", Boolean.FALSE);
                } else {
                    String phone = PreferenceHelper.getInstance().getString("phone");
                    // Without a stored phone there is no login to check, so the user goes straight
                    // to phone entry.
                    if (TextUtils.isEmpty(phone)) {
                        LaunchActivity.this.startActivity(InputPhoneActivity.class);
                    } else {
                        viewModel.checkLogin();
                    }
                }
            }
        });
    }
}
