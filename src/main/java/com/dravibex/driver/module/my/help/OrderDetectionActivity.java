/*
 * Runs an order-readiness check as a timed chain on one Handler. startDetection resets four status
 * items, then posts the network check after one second and the location-permission request after
 * two. A granted location permission posts the overlay check a second later. A granted overlay
 * permission asks the view model for driver status; this happens either at once or when the user
 * returns from the settings screen with request code 200, and the status result comes back through
 * statusLiveData. Every item outcome passes through setItemStatusWithCode, which picks the message
 * text and switches between the error and success panels.
 */
package com.dravibex.driver.module.my.help;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.allen.library.SuperTextView;
import com.dravibex.driver.R;
import com.dravibex.driver.databinding.BaseMainBinding;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.util.AppResourceUtils;
import com.yanzhenjie.permission.i.f_2;
import com.yanzhenjie.permission.i.g_2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.NetworkUtils;
import com.fenvatia.permission.PermissionRationale;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 订单检测：依次检测网络、定位权限、悬浮窗权限和司机状态
 */
public class OrderDetectionActivity extends BaseActivity<BaseMainBinding, OrderDetectionActivityVM> {
    /**
     * Static, so one handler is shared by every instance. removeTask cancels only this instance's
     * runnables, which initData creates before startDetection posts them.
     */
    private static Handler handler = new Handler();
    private Runnable networkCheckTask;
    private Runnable overlayCheckTask;
    private Runnable permissionCheckTask;

    Animation rotateAnimation;

    /**
     * 检测悬浮窗权限，未授权时跳转到系统设置页申请
     */
    public static boolean checkOverlayPermission(Activity context) {
        // Below API 23 there is no runtime overlay permission, so the check passes without any
        // prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                Intent intent = new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName())
                );
                // Request code 200 is what onActivityResult matches to re-check the permission
                // after the user returns from settings.
                context.startActivityForResult(intent , 200);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * 创建检测任务
     */
    private void createCheckTasks() {
        // 网络检测
        networkCheckTask = new Runnable() {
            @Override
            public void run() {
                // The network result only sets its item. startDetection posts the location check
                // separately, so a failure here does not stop the chain.
                if (NetworkUtils.isConnected()) {
                    setItemStatus(binding.stvItemFour, 1);
                } else {
                    setItemStatus(binding.stvItemFour, -1);
                }
            }
        };

        // 悬浮窗权限检测
        overlayCheckTask = new Runnable() {
            @Override
            public void run() {
                BaseActivity activity = OrderDetectionActivity.this;
                activity.i0();
                // When the permission is missing, checkOverlayPermission has already opened
                // settings and returned false. The item stays at 检测中 until onActivityResult
                // reports.
                if (checkOverlayPermission(activity)) {
                    setItemStatus(binding.stvItemOne, 1);
                    viewModel.checkDriverStatus2();
                }
            }
        };

        // 定位权限检测
        permissionCheckTask = new Runnable() {
            @Override
            public void run() {
                // The grant or denial arrives later, in the onGranted or onDenied callback, after
                // start() is called.
                g_2 requestExecutor = com.yanzhenjie.permission.b_2.f(OrderDetectionActivity.this)
                        .runtime().a(f_2.a_2.b);

                requestExecutor.rationale(new PermissionRationale());
                requestExecutor.onGranted(new com.yanzhenjie.permission.a_2<List<String>>() {
                    @Override
                    public void a(List<String> grantPermissions) {
                        setItemStatus(binding.stvItemThree, 1);

                        // The overlay check is posted only after location is granted, which keeps
                        // the steps in order.
                        handler.postDelayed(overlayCheckTask, 1000);
                    }
                });

                requestExecutor.onDenied(new com.yanzhenjie.permission.a_2<List<String>>() {
                    @Override
                    public void a(List<String> deniedPermissions) {
                        // A denial ends the chain here, so the overlay and driver-status checks
                        // are never reached.
                        setItemStatus(binding.stvItemThree, -1);
                    }
                });
                requestExecutor.start();
            }
        };
    }


    private void removeTask(Runnable task) {
        if (task != null && handler != null) {
            handler.removeCallbacks(task);
        }
    }

    /**
     * 检测结果弹层
     */
    private void showResultDialog(boolean success, String title, String msg) {
        if (success) {
            binding.llStatusTwo.setVisibility(View.GONE);
            binding.llStatusThree.setVisibility(View.VISIBLE);
        } else {
            binding.llStatusTwo.setVisibility(View.VISIBLE);
            binding.llStatusThree.setVisibility(View.GONE);
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(msg)) {
                // When either part is empty the two are joined with no separator; an unknown item,
                // for example, gives an empty message. With both present, "无法连接到网络" and its hint
                // become "无法连接到网络。\n请检查…".
                binding.tvMessage.setText(title + msg);
            } else {
                binding.tvMessage.setText(title + "。\n" + msg);
            }
        }

        // Any shown result stops the spinning indicator and reveals the retry button again.
        stopRotateAnimation();
        binding.btnSubmit.setVisibility(View.VISIBLE);
    }

    /**
     * 开始检测
     */
    private void startDetection() {
        binding.ivBack.setAnimation(rotateAnimation);
        binding.ivBack.startAnimation(rotateAnimation);

        // The retry button stays hidden until showResultDialog reveals it.
        binding.btnSubmit.setVisibility(View.GONE);

        setItemStatus(binding.stvItemFour, 0);
        setItemStatus(binding.stvItemThree, 0);
        setItemStatus(binding.stvItemOne, 0);
        setItemStatus(binding.stvItemTwo, 0);

        // Delays count from now, so the network check runs at 1 s, location at 2 s, and overlay at
        // least 1 s after the grant.
        handler.postDelayed(networkCheckTask, 1000);
        handler.postDelayed(permissionCheckTask, 2000);
    }


    private void stopRotateAnimation() {
        binding.ivBack.clearAnimation();
    }

    /**
     * 设置状态文本
     */
    private void setItemStatus(SuperTextView tv, int status) {
        // Code 0 matches none of the driver-status cases, so a driver failure sent this way shows
        // the server-connection message.
        setItemStatusWithCode(tv, status, 0);
    }

    private void setItemStatusWithCode(SuperTextView tv, int status, int code) {
        // Status 0 means in progress, 1 means passed, and any other value means failed.
        if (status == 0) {
            tv.V("检测中");
            tv.U(R.drawable.gauging); // 检测中drawable
        } else {
            tv.V(status == 1 ? "正常" : "异常");
            tv.U(status == 1 ? R.drawable.normal : R.drawable.abnormal);

            // A successful item other than driver status only updates its label. Only a
            // driver-status success reaches showResultDialog and shows the success panel.
            if (status == 1 && tv.getId() != R.id.stv_driver_status) {
                return;
            }

            // For a failure, the title and message come from the item id and, for driver status,
            // from the server code; for example, 7005 gives "司机有未完成订单".
            int id = tv.getId();
            String title = "司机未通过审核";
            String msg = "";
            switch (id) {
                case R.id.stv_net_status:
                    title = "无法连接到网络";
                    msg = "请检查您的4G/3G/WiFi网络连接是否正常。";
                    break;
                case R.id.stv_driver_status:
                    // On a driver-status success the code is 0 and falls to the default case.
                    // Those texts go unused because showResultDialog ignores them when success is
                    // true.
                    switch (code) {
                        case 401: // 推送异常
                            title = "推送通道异常";
                            msg = "推送通道未正常连接";
                            break;
                        case 5011:      // 司机未通过认证
                            title = "司机未通过审核";
                            msg = "司机未通过审核";
                            break;
                        case 5002: // 未上线接单
                            title = "未处于上线接单状态";
                            msg = "出车后才能收听订单播报";
                            break;
                        case 7005: // 有进行中的订单
                            title = "司机有未完成订单";
                            msg = "订单进行过程中无法听单，请先完成订单";
                            break;
                        default:
                            title = "无法连接到服务器";
                            msg = "请尝试重启应用，若仍无法连接请联系客服。";
                            break;
                    }
                    break;
                case R.id.stv_location_permission:
                    title = "未获取到定位权限";
                    msg = "请在系统设置中打开定位服务，并允许" + AppResourceUtils.getString2(com.dortanor.utils.R.string.app_name)
                            + "使用定位。";
                    break;
                case R.id.stv_display_on_top_of_other_app:
                    title = "未允许在其它应用上层显示的权限";
                    msg = "请点击重新检测按钮，然后允许 [在其它应用上层显示] 的权限。否则App可能无法在后台运行或锁屏状态下弹出推单页面";
                    break;
                // An unknown id leaves both strings empty, so the error panel shows an empty
                // message.
                default:
                    title = "";
                    msg = "";
                    break;
            }

            showResultDialog(status == 1, title, msg);
        }
    }

    @Override
    protected void e0() {
        super.e0();

        // Cancels every check still waiting on the shared handler so none runs against this
        // activity's views after this point, then stops the spinner.
        removeTask(networkCheckTask);
        removeTask(permissionCheckTask);
        removeTask(overlayCheckTask);
        stopRotateAnimation();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_my_act_orderdetection;
    }

    @Override
    public void initData() {
        super.initData();

        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        // The tasks must be built before startDetection posts them.
        createCheckTasks();

        initViewListeners();
        startDetection();
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the in-progress panel before rerunning every check from the start.
                binding.llStatusTwo.setVisibility(View.GONE);
                binding.llStatusThree.setVisibility(View.GONE);
                binding.llStatusOne.setVisibility(View.VISIBLE);
                startDetection();
            }
        });
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();

        binding.includedTitlebar.titleBar.setTitle(R.string.tdjc);
        binding.includedTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.statusLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onError(CYBaseLiveData<Object> r) {
                // Passes the server's code so setItemStatusWithCode can choose the matching
                // driver-status message.
                setItemStatusWithCode(binding.stvItemTwo, -1, r.getCode());
            }

            @Override
            protected void onSuccess(CYBaseLiveData<Object> r) {
                setItemStatus(binding.stvItemTwo, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the overlay request uses code 200; other results are ignored here.
        if (requestCode == 200) {
            if (Build.VERSION.SDK_INT >= 23) {
                i0();
                // Reads the permission again, since the settings screen returns no grant result.
                // If it is still missing, the item is marked failed and the driver check is
                // skipped.
                if (!Settings.canDrawOverlays(this)) {
                    setItemStatus(binding.stvItemOne, -1);
                    return;
                }
            }
            // Reached below API 23 or once the permission is present, and continues the chain the
            // same way overlayCheckTask does.
            setItemStatus(binding.stvItemOne, 1);
            viewModel.checkDriverStatus2();
        }
    }
}
