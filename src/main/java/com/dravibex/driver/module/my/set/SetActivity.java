/*
 * Runs the settings screen: most menu rows open another screen, the screen-light switch stores its
 * flag at once, and the update row and logout button start longer flows. Logout runs from a
 * confirmation dialog to SetActivityVM.logout2 and then to the logoutEvent observer. That observer
 * signs out of the IM session, posts LogoutEvent and schedules a delayed redirect, after which
 * loginRedirectEvent opens InputPhoneActivity on a cleared task. The update check parses the
 * server reply into an update info object and passes it to showUpdateDialog, whose buttons are
 * handled by UpdateDialogCallback.
 */
package com.dravibex.driver.module.my.set;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dravibex.driver.R;
import com.dravibex.driver.data.source.http.service.Api;
import com.dravibex.driver.databinding.BaseSettingsBinding;
import com.dravibex.driver.media.event.LogoutEvent;
import com.dravibex.driver.media.event.ScreenLightEvent;
import com.dravibex.driver.media.imageutil.ImSessionManager;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.module.login.InputPhoneActivity;
import com.dravibex.driver.module.my.advice.AdviceFeedBackActivity;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.util.UpdateHttpImpl;
import com.hjq.toast.ToastUtils;
import com.vector.update_app.b_2;
import com.vector.update_app.d_2;
import com.vector.update_app.e_2;
import com.vector.update_app.g.c_2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.AppUtils;
import com.fenvatia.dialog.CommonDialog;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SetActivity extends BaseActivity<BaseSettingsBinding, SetActivityVM> {
    /******************************************
     ************* 变 量 区 间 *****************
     ******************************************/
    private boolean screenLightOn;

    /******************************************
     ************* 系 统 方 法 *****************
     ******************************************/
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_my_set_act_set;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();

        // Caches the stored flag (default true) so onStop can tell whether the user changed it
        // while on this screen.
        screenLightOn = PreferenceHelper.getInstance().getBoolean("SCREEN_LIGHT", true);
        binding.stvMenu8.e0(screenLightOn);

        initViewListeners();
    }

    @Override
    public void n0(Bundle savedInstanceState) {
        super.n0(savedInstanceState);
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        // Only the preference is written here. ScreenLightEvent is posted later from onStop, which
        // is why the toast says the change takes effect after leaving.
        binding.stvMenu8.d0((v, isChecked) -> {
            PreferenceHelper.getInstance().put("SCREEN_LIGHT", isChecked);
            if (isChecked) {
                ToastUtils.show("退出设置界面后 屏幕常亮生效");
            }
        });

        // 修改登录密码
        binding.stvMenu5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ChangePwdActivity.class);
            }
        });
        // 更换绑定手机
        binding.stvMenu4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ChangePhoneActivity.class);
            }
        });
        binding.stvMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // 建议反馈
        binding.stvMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AdviceFeedBackActivity.class);
            }
        });
        // 导航设置
        binding.stvMenu7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NaviSetActivity.class);
            }
        });
        // 联系我们
        binding.stvMenu6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ContactUsActivity.class);
            }
        });
        // 检查更新
        binding.stvMenu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkForUpdate();
            }
        });
        // 注销登录
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog ignores outside touches. Only the confirm button calls logout2, and
                // it dismisses the dialog first.
                CommonDialog commonDialog = new CommonDialog(SetActivity.this, new CommonDialog.ButtonClickListener() {

                    @Override
                    public void onCancelClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirmClick(CommonDialog dialog) {
                        dialog.dismiss();
                        viewModel.logout2();
                    }
                });
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.setContent("确认注销？");
                commonDialog.setConfirmText("注销");
                commonDialog.show();
            }
        });
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.includedTitlebar.titleBar.setTitle(R.string.tv_my_set);
        binding.includedTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs when the logout request succeeds. The IM session is signed out and
        // LogoutEvent(true) is posted first; the login screen follows 500 ms later through
        // scheduleLoginRedirect.
        viewModel.logoutEvent.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                ImSessionManager.getInstance().logout();

                ToastUtils.show(R.string.string_exit_app_success);
                EventBus.getDefault().post(new LogoutEvent(true));
                viewModel.scheduleLoginRedirect(500);
            }
        });

        // Uses the current top activity as the Intent context rather than this activity.
        // CLEAR_TASK together with NEW_TASK clears the existing task, so the login screen starts
        // as its only activity.
        viewModel.loginRedirectEvent.observe(this, (o) -> {
            // 清空任务栈并回到登录页
            final Intent intent = new Intent(ActivityUtils.getTopActivity(), InputPhoneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            viewModel.w(intent);
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Re-reads the flag written by the stvMenu8 listener. An event is posted only when the
        // flag differs from the cached value, and the cache is then updated, so a later onStop
        // with no new change posts nothing. Example: cached true, user switches off,
        // ScreenLightEvent(false) is posted once.
        final boolean changeScreenLightOn = PreferenceHelper.getInstance().getBoolean("SCREEN_LIGHT", true);
        if (screenLightOn != changeScreenLightOn) {
            EventBus.getDefault().post(new ScreenLightEvent(changeScreenLightOn));
            screenLightOn = changeScreenLightOn;
        }
    }

    /******************************************
     ************* 逻 辑 方 法 *****************
     ******************************************/
    /**
     * 检查升级
     */
    private void checkForUpdate() {
        // The request carries one parameter, index=0, and goes to Api.BaseUrl +
        // Api.checkAppVersion.
        Map<String, String> params = new HashMap<>();
        params.put("index", "0");
        d_2.d_3 builder = new d_2.d_3();
        builder.q(this);
        builder.s(new UpdateHttpImpl());
        builder.y(Api.BaseUrl + Api.checkAppVersion);
        builder.u( true);
        builder.t(params);
        builder.w(AppResourceUtils.getColor2(R.color.color_app_text_color_blue));
        builder.x(new c_2() {
            @Override
            public void a(b_2 updateInfo) {
            }
        });
        builder.a().c(new e_2() {
            @Override
            protected b_2 e(String response) {
                // Starts from an empty info object. If parsing fails part-way, the fields set
                // before the failure are kept and the partly filled object is still returned.
                b_2 updateInfo = new b_2();
                try {
                    JSONObject lastJson = new JSONObject(response);
                    // data is read as a string and parsed again, which works whether the server
                    // sends a nested object (optString returns its JSON text) or a JSON string. A
                    // missing data field gives an empty string, the parse throws, and the catch
                    // below handles it.
                    JSONObject data = new JSONObject(lastJson.optString("data"));
                    updateInfo.t(data.optString("versionNo"));
                    updateInfo.q(data.optString("filePath"));
                    updateInfo.w(data.optString("description"));
                    // Only the exact value Y counts; y, N or a missing field all give false.
                    updateInfo.r(data.optString("forceFlag").equals("Y"));
                    // optInt returns 0 when version is absent or not a number, so the check below
                    // fails and "No" is set. Example: installed version code 12 with server
                    // version 13 gives "Yes"; server version 12 or lower gives "No".
                    int version = data.optInt("version");
                    if (AppUtils.getAppVersionCode() < version) {
                        updateInfo.v("Yes");
                    } else {
                        updateInfo.v("No");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return updateInfo;
            }

            @Override
            protected void a(b_2 updateInfo, d_2 updateManager) {
                showUpdateDialog(updateInfo, updateManager);
            }

            @Override
            public void d() {
                viewModel.u();
            }

            @Override
            public void b(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void c() {
                viewModel.o();
            }
        });
    }

    private void showUpdateDialog(b_2 updateInfo, d_2 manager) {
        String text = "";
        // TextUtils.isEmpty also covers null, so a missing i() leaves the content as an empty
        // string rather than the text null.
        if (!TextUtils.isEmpty(updateInfo.i())) {
            text = text + updateInfo.i();
        }

        // When l() is true the dialog uses style 4 instead of 0 and is made non-cancelable below,
        // so the back key cannot close it. Outside touches are blocked in both cases.
        int style = 0;
        if (updateInfo.l()) {
            style = 4;
        }
        CommonDialog commonDialog = new CommonDialog(SetActivity.this, style, new UpdateDialogCallback(SetActivity.this, updateInfo, manager));
        if (updateInfo.l()) {
            commonDialog.setCancelable(false);
        }
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setTitleText("发现新版本");
        commonDialog.setContent(text);
        commonDialog.setConfirmText("马上升级");
        commonDialog.setCancelText("稍后再说");
        commonDialog.show();
    }
}
