/*
 * Hosts the driver's main screen: a three-page ViewPager with a title indicator, plus a button
 * that takes the driver online or offline. initData sets things up in a fixed order: it registers
 * with EventBus, turns on both push services, starts location, builds the pages and then the
 * indicator, selects the middle page, and registers a receiver for network and location changes;
 * e0 undoes these steps. The button, EventBus events and view-model LiveData all end in
 * setStopOrderState or setStartOrderState. The button's selected flag, set by those two methods,
 * is what the click handler reads to choose between going online and going offline. A screen wake
 * lock and the keep-screen-on window flag hold the display awake.
 */
package com.dravibex.driver.module.main;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.dravibex.driver.R;
import com.dravibex.driver.core.adapter.RegisterPagerAdapter;
import com.dravibex.driver.common.event.NetWorkChangeEvent;
import com.dravibex.driver.model.marker.BooleanHolder;
import com.dravibex.driver.model.marker.EmptyMarkerOne;
import com.dravibex.driver.map.util.LocationHelper;
import com.dravibex.driver.media.event.ScreenLightEvent;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.common.dialog.GlobalTipOpenGPSDialogActivity;
import com.dravibex.driver.databinding.MainTabBinding;
import com.dravibex.driver.module.main.frag.MainFragment;
import com.dravibex.driver.module.main.frag.MyFragment;
import com.dravibex.driver.module.main.frag.OrderFragment;
import com.dravibex.driver.module.order.AcceptOrderModeActivity;
import com.dravibex.driver.push.PushIdUploader;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.widget.ScaleTransitionPagerTitleView;
import com.hjq.toast.ToastUtils;
import com.igexin.sdk.PushManager;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yy.statusbar.StatusBarUtils;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.NetworkUtils;
import com.fenvatia.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so the order button and the mode button share one onClick that
 * dispatches on view id.
 */
public class MainActivity extends BaseActivity<MainTabBinding, MainActivityVM> implements View.OnClickListener {
    private DriverDialogManager permissionDialog;
    /**
     * Kept in a field because it is attached with observeForever, which is not bound to the
     * lifecycle, and e0 must remove it by this same reference.
     */
    private Observer<Boolean> permissionObserver;
    private NetworkStateReceiver networkStateReceiver;
    private CommonDialog gpsDialog;
    private PowerManager.WakeLock screenWakeLock;
    /**
     * Index-parallel with titles: page n shows fragment n under title n. Both lists are filled
     * only by initViewPager, and the indicator's count reads titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Starts at 0, so the first press is always far more than 3000 ms after it and shows the
     * toast.
     */
    private long lastBackPressTime = 0;

    // press back twice within 3 seconds to exit
    @Override
    public void b() {
        // Example: presses at 10,000 and 12,500 ms differ by 2,500, which is under 3,000, so the
        // second press calls super.b(). A gap of 3,000 or more shows the toast again and restarts
        // the window from the new press.
        if (System.currentTimeMillis() - lastBackPressTime < 3000) {
            super.b();
        } else {
            ToastUtils.show(AppResourceUtils.getString2(R.string.press_again_to_exit));
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    /**
     * Builds the tab strip from titles, so it must run after initViewPager has filled that list.
     * Tapping a title moves the pager, and pager page changes in turn drive the indicator's
     * selection animation.
     */
    private void initMagicIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 25dp width set below, instead of
                // matching each title's text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setColors(Color.BLACK);
                return indicator;

            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.BLACK);
                titleView.setSelectedColor(Color.BLACK);
                // The navigator passes index values from 0 to getCount() - 1, so the lookup stays
                // inside titles.
                titleView.setText(titles.get(index));
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the titles are 20sp.
                titleView.setTextSize(2, 20);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures this title's index, so each title selects its own
                        // page.
                        binding.vpMain.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                if (index == 0) {
                    return 1f;
                }
                return 1f;
            }
        });
        ((MainTabBinding) binding).magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with its default transparent color whose only job is its 15dp intrinsic
        // width. With SHOW_DIVIDER_MIDDLE it acts as empty spacing between adjacent titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ConvertUtils.dp2px(15);
            }
        });
        // The helper animates the indicator from pager positions: an overshoot easing with tension
        // 2.0, over 300 ms.
        final FragmentContainerHelper containerHelper = new FragmentContainerHelper(((MainTabBinding) binding).magicIndicator);
        containerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        containerHelper.setDuration(300);
        // Starts on position 1 to match setCurrentItem(1) in initData, so the underline begins
        // under the middle title.
        containerHelper.handlePageSelected(1);
        binding.vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                containerHelper.handlePageSelected(position);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        permissionDialog = new DriverDialogManager(this);
        // Registration here is required for the @Subscribe methods below to receive events; e0
        // unregisters.
        EventBus.getDefault().register(this);
        // 开启推送
        PushManager.getInstance().turnOnPush(getApplicationContext());
        JPushInterface.resumePush(getApplicationContext());
        viewModel.initLocationClient();//初始化定位
        // Must come before initMagicIndicator, whose adapter counts titles.
        initViewPager();
        initMagicIndicator();
        initViewListeners();
        // Opens on the middle page, MainFragment, rather than the first.
        binding.vpMain.setCurrentItem(1);
        PushIdUploader.getInstance().uploadPushId();
        registerNetworkStateReceiver();
        // Holds the screen wake lock from startup without showing the notice toast.
        acquireScreenWakeLock(true, false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_main_act_main;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 4;
    }

    @Override
    protected void initViewListeners() {
        ((MainTabBinding) binding).tvListenOrder.setOnClickListener(this::onClick);
        ((MainTabBinding) binding).tvModel.setOnClickListener(this::onClick);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        StatusBarUtils.init(this);
    }

    private void initViewPager() {
        fragments.add(MyFragment.newInstance());
        fragments.add(MainFragment.newInstance());
        fragments.add(OrderFragment.newInstance());
        titles.add(AppResourceUtils.getString2(R.string.home_page_top_tab_1));
        titles.add(AppResourceUtils.getString2(R.string.home_page_top_tab_2));
        titles.add(AppResourceUtils.getString2(R.string.home_page_top_tab_3));
        // With three pages the limit is 3 - 1 = 2, so every fragment stays alive and none is
        // recreated while swiping between the outer tabs.
        binding.vpMain.setOffscreenPageLimit(fragments.size() - 1);
        RegisterPagerAdapter pagerAdapter = new RegisterPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.vpMain.setAdapter(pagerAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_model:
                startActivity(AcceptOrderModeActivity.class);
                break;
            case R.id.tv_listen_order:
                // Not selected means the button is in start-taking-orders state
                // (setStartOrderState clears the flag), so this branch goes online; selected means
                // stop state, and the else branch goes offline.
                if (!v.isSelected()) {
                    // Status -1 opens a full-screen GPS prompt and status 1 shows the GPS dialog,
                    // both aborting the attempt. Any other value continues. NetworkStateReceiver
                    // applies the same check.
                    int status = LocationHelper.getLocationStatus(getApplicationContext());
                    if (status == -1) {
                        startActivity(GlobalTipOpenGPSDialogActivity.class);
                        return;
                    }
                    if (status == 1) {
                        showGpsDialog();
                        return;
                    }
                    AMapLocation location = LocationHelper.getInstance().getLocation();
                    // goOnline runs with LocationHelper's last location before the permission
                    // request below even starts. The button only flips to stop state when the view
                    // model's onlineEvent fires.
                    viewModel.goOnline(location.getLatitude(), location.getLongitude(), location.getBearing());
                    AppApplication.getInstance().setSwitchEnabled(true);
                    // Requests fine and coarse location. A rationale shows the explanation dialog,
                    // a grant dismisses the permission dialogs, and a denial is handled below.
                    PermissionRequest permissionRequest = AndPermission.with(this).runtime().permission(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
                    permissionRequest.rationale(new Rationale<List<String>>() {
                        @Override
                        public void showRationale(Context context, List<String> permissions, RequestExecutor rationale) {
                            LogUtils.e("定位权限待授权");
                            permissionDialog.showPermissionRationale(permissions, rationale);
                            g0();
                        }
                    });
                    permissionRequest.onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> grantPermissions) {
                            LogUtils.e("定位权限已授权");
                            permissionDialog.dismissPermissionDialogs();
                        }
                    });
                    permissionRequest.onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> deniedPermissions) {
                            LogUtils.e("定位权限已拒绝");
                            // The denied-settings dialog appears only when the denial is
                            // permanent, meaning the system will no longer prompt. A plain denial
                            // shows nothing here.
                            if (AndPermission.hasAlwaysDeniedPermission(MainActivity.this, deniedPermissions)) {
                                permissionDialog.showPermissionDeniedDialog(deniedPermissions);
                            }
                            g0();
                        }
                    });
                    permissionRequest.start();
                } else {
                    viewModel.goOffline();
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so the screen-on flag is held only while this activity is in the
        // foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//常亮
        // The order button is made visible again on every resume.
        setPromptVisible(true);
        // Resumes JPush only when it is stopped, as it is after stopPush in e0.
        if (JPushInterface.isPushStopped(getApplicationContext())) {
            JPushInterface.resumePush(getApplicationContext());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //权限
        permissionObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                PermissionRequest permissionRequest = AndPermission.with(MainActivity.this).runtime().permission(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
                permissionRequest.rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> permissions, RequestExecutor rationale) {
                        permissionDialog.showPermissionRationale(permissions, rationale);
                    }
                });
                permissionRequest.onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> grantPermissions) {
                        permissionDialog.dismissPermissionDialogs();
                        viewModel.restartLocation();
                    }
                });
                permissionRequest.onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> deniedPermissions) {
                        if (AndPermission.hasAlwaysDeniedPermission(MainActivity.this, deniedPermissions)) {
                            permissionDialog.showPermissionDeniedDialog(deniedPermissions);
                        }
                    }
                });
                permissionRequest.start();
            }
        };
        // The online and offline events keep the button text and selected flag in step with the
        // view model's actual state.
        viewModel.onlineEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setStopOrderState();
            }
        });
        viewModel.offlineEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setStartOrderState();
            }
        });
        // The view model supplies the list of permission names that the denied dialog shows.
        viewModel.tipsEvent.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                permissionDialog.showPermissionDeniedDialog(list);
            }
        });
        // observeForever keeps this observer active even while the activity is stopped, which is
        // why e0 removes it explicitly.
        viewModel.tickEvent.observeForever(permissionObserver);
        viewModel.arrivalEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true value shows the GPS dialog; a false value hands the dialog to f0.
                if (aBoolean) {
                    showGpsDialog();
                } else {
                    f0(gpsDialog);
                }
            }
        });
    }

    /**
     * EmptyMarkerOne carries no data; its arrival alone triggers goOnline with the current
     * location. Unlike the button, this path skips the location status check and the permission
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMakeOnlineStatusEvent(EmptyMarkerOne emptyMarker1) {
        AMapLocation location = LocationHelper.getInstance().getLocation();
        viewModel.goOnline(location.getLatitude(), location.getLongitude(), location.getBearing());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenLightEvent(ScreenLightEvent event) {
        // A screen-on event acquires the lock and shows the notice toast; a screen-off event
        // releases it.
        acquireScreenWakeLock(event.isScreenOn(), true);
    }

    void setPromptVisible(boolean visible) {
        if (visible) {
            binding.tvListenOrder.setVisibility(View.VISIBLE);
        } else {
            binding.tvListenOrder.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateOnLineStatusEvent(BooleanHolder booleanHolder) {
        LogUtils.e("当前出车状态：" + booleanHolder.isEnabled());
        AppApplication.getInstance().setLoggedIn(booleanHolder.isEnabled());
        if (booleanHolder.isEnabled()) {
            setStopOrderState();
            viewModel.startTicker();
        } else {
            setStartOrderState();
            viewModel.stopTicker();
        }
    }

    private void setStopOrderState() {
        binding.tvListenOrder.setText(AppResourceUtils.getString2(R.string.stop_order));
        // This selected flag is what onClick reads to decide between goOnline and goOffline.
        binding.tvListenOrder.setSelected(true);
    }

    private void setStartOrderState() {
        binding.tvListenOrder.setText(AppResourceUtils.getString2(R.string.start_taking_orders));
        // Clearing the flag makes the next button click take the go-online branch.
        binding.tvListenOrder.setSelected(false);
    }

    private void registerNetworkStateReceiver() {
        networkStateReceiver = new NetworkStateReceiver();
        IntentFilter filter = new IntentFilter();
        // One receiver handles connectivity changes and both location-setting actions; onReceive
        // branches on the action string.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.location.MODE_CHANGED");
        filter.addAction("android.location.PROVIDERS_CHANGED");
        registerReceiver(networkStateReceiver, filter);
    }

    private void showGpsDialog() {
        // Created once and reused, so repeated location changes update a single dialog instead of
        // building new ones.
        if (gpsDialog == null) {
            gpsDialog = new CommonDialog(this, 6, new CommonDialog.ButtonClickListener() {
                @Override
                public void onCancelClick(CommonDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirmClick(CommonDialog dialog) {
                    dialog.dismiss();
                    // Confirming sends the driver to the system location settings screen.
                    Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(i);
                }
            });
            gpsDialog.setCancelable(true);
            gpsDialog.setCanceledOnTouchOutside(true);
        }
        // Showing only when not already visible keeps repeated triggers from re-showing the same
        // dialog.
        if (!gpsDialog.isShowing()) {
            gpsDialog.show();
        }
    }

    private void unregisterNetworkStateReceiver() {
        if (networkStateReceiver != null) {
            unregisterReceiver(networkStateReceiver);
        }
        // Nulling the field makes repeated calls skip unregisterReceiver.
        networkStateReceiver = null;
    }

    /**
     * An inner class so it can reach binding, showGpsDialog and startActivity of this activity.
     */
    private class NetworkStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "android.net.conn.CONNECTIVITY_CHANGE":
                    // Losing the connection hides the bottom bar, and regaining it shows the bar
                    // again. Each change is also posted as a NetWorkChangeEvent carrying the
                    // connected flag.
                    if (!NetworkUtils.isConnected()) {
                        binding.llBottomBar.setVisibility(View.GONE);
                        EventBus.getDefault().post(new NetWorkChangeEvent(false));
                    } else {
                        binding.llBottomBar.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new NetWorkChangeEvent(true));
                    }
                    break;
                case "android.location.MODE_CHANGED":
                case "android.location.PROVIDERS_CHANGED":
                    int locationStatus = LocationHelper.getLocationStatus(getApplicationContext());
                    if (locationStatus == -1) {
                        startActivity(GlobalTipOpenGPSDialogActivity.class);
                        return;
                    }
                    if (locationStatus == 1) {
                        showGpsDialog();
                        return;
                    }
                    // Any status other than -1 or 1 counts as recovered, so the GPS dialog is
                    // dismissed if showing and the full-screen GPS prompt, if open, is finished.
                    DriverDialogManager.dismissIfShowingStatic(gpsDialog);
                    ActivityUtils.finishActivity(GlobalTipOpenGPSDialogActivity.class);
                    break;
            }
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    protected void acquireScreenWakeLock(boolean isKeepOn, boolean isShowNoticeMsg) {
        try {
            PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                // reuse the same lock so that a later release frees the one acquired before
                if (screenWakeLock == null) {
                    screenWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                            "myLock");
                }
                PowerManager.WakeLock wakeLock = screenWakeLock;
                if (wakeLock != null) {
                    // Without reference counting, one release frees the lock however many times it
                    // was acquired, so repeated screen-on events need no matching releases.
                    wakeLock.setReferenceCounted(false);
                    if (isKeepOn) {
                        // Automatic brightness is switched to manual before the screen is held on.
                        disableAutoBrightness();
                        // The timeout is 24 × 60 × 60 × 1000 = 86,400,000 ms, so the lock lapses
                        // on its own after 24 hours if never released.
                        wakeLock.acquire(24 * 60 * 60 * 1000);
                        if (isShowNoticeMsg) {
                            ToastUtils.show(R.string.pmcltx);
                        }
                    } else {
                        wakeLock.release();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 关闭亮度自动调节
     */
    public void disableAutoBrightness() {
        // Reads the current brightness mode and rewrites it only when it is automatic. A missing
        // setting is just printed and the mode is left unchanged.
        ContentResolver contentResolver = this.getContentResolver();
        try {
            //查看当前是否是自动调节
            int mode = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE);
            //如果是，改成手动调节
            if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void e0() {
        // After super.e0(), this undoes what initData and initViewObservable set up.
        super.e0();
        if (viewModel != null) {
            // The same observer instance given to observeForever must be removed here, or it would
            // keep firing.
            viewModel.tickEvent.removeObserver(permissionObserver);
        }
        if (permissionDialog != null) {
            permissionDialog.release();
        }
        f0(gpsDialog);
        // Passing false releases the wake lock acquired in initData or by screen events.
        acquireScreenWakeLock(false, false);
        unregisterNetworkStateReceiver();
        // Matches the register in initData, so no further events reach this activity.
        EventBus.getDefault().unregister(this);
        PushManager.getInstance().turnOffPush(getApplicationContext());//关闭推送
        JPushInterface.stopPush(getApplicationContext());
    }
}
