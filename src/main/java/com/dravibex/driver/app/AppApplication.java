/*
 * Starts the app. Loading the class installs the default pull-to-refresh header and footer.
 * onCreate registers this instance, wires activity lifecycle tracking, and then initializes crash
 * reporting, push, IM, speech, preferences, LoadSir pages, HTTP and the Aliyun modules in a fixed
 * order. The instance also holds process-wide session state (token, login, first launch, switch
 * and tab flags), read through getInstance(). Glide's memory cache is cleared or trimmed as the
 * system asks.
 */
package com.dravibex.driver.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.bumptech.glide.Glide;
import com.dravibex.driver.R;
import com.dravibex.driver.aliyun.AliyunManager;
import com.dravibex.driver.callback.DefaultCallback;
import com.dravibex.driver.callback.LoadingCallback;
import com.dravibex.driver.callback.NoNearbyDriverCallback;
import com.dravibex.driver.callback.NoNetworkCallback;
import com.dravibex.driver.callback.NoOrderCallback;
import com.dravibex.driver.callback.PlaceholderCallback;
import com.dravibex.driver.media.imageutil.ImSessionManager;
import com.dravibex.driver.speech.SpeechController;
import com.dravibex.driver.titlebar.TitleBarStyle;
import com.dravibex.driver.util.NotificationHelper;
import com.dravibex.driver.util.RelativeDateFormat;
import com.dravibex.driver.data.database.DBHelper;
import com.dravibex.driver.module.guide.LaunchActivity;
import com.dravibex.driver.module.push.getui.GTPushService;
import com.hjq.toast.ToastUtils;
import com.igexin.sdk.PushManager;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.b_2;
import com.scwang.smartrefresh.layout.a.f_2;
import com.scwang.smartrefresh.layout.a.g_2;
import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.taobao.sophix.SophixManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.dortanor.titlebar.TitleBar;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.Utils;
import com.zhouyou.http.cache.model.CacheMode;

import java.util.Objects;

/**
 * 应用 Application
 */
public class AppApplication extends Application {
    private static AppApplication instance;
    private boolean switchEnabled;
    /**
     * Five tab flags, with the fourth off by default; getEnabledTabs returns this same array, so a
     * caller that writes into it changes what every other caller sees.
     */
    private boolean[] enabledTabs = {true, true, true, false, true};
    private boolean loggedIn;
    private String token;

    private boolean firstLaunch;
    /**
     * Set when the class is initialized, which comes before onCreate, so getStartTime measures
     * from class loading rather than from onCreate.
     */
    private static long startTime = System.currentTimeMillis();

    public static long getStartTime() {
        return startTime;
    }

    public static AppApplication getInstance() {
        // Throws NullPointerException with this message if called before onCreate has reached
        // setApplication.
        return Objects.requireNonNull(instance, "please inherit BaseApplication or call setApplication.");
    }

    public AliyunManager aliyunManager;

    static {
        // Runs once when the class loads, so every SmartRefreshLayout created later, such as the
        // one in RefreshListBaseBinding, gets this header by default.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new b_2() {
            @Override
            public g_2 a(Context context, j_2 layout) {
                ClassicsHeader classicsHeader = new ClassicsHeader(context);
                classicsHeader.s(context.getResources().getColor(R.color.color_5D6494));
                classicsHeader.u(context.getResources().getDrawable(R.drawable.ic_progress_puzzle));
                classicsHeader.x(new RelativeDateFormat("更新于 %s"));
                return classicsHeader;
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new com.scwang.smartrefresh.layout.a.a_2() {
            //指定为经典Footer
            @Override
            public f_2 a(Context context, j_2 layout) {
                ClassicsFooter classicsHeader = (ClassicsFooter) new ClassicsFooter(context);
                classicsHeader.s(context.getResources().getColor(R.color.color_5D6494));
                return classicsHeader;
            }
        });
    }

    /**
     * Queries for a new Sophix patch first, then creates the manager and runs initEmas before
     * initSdk; getSdk stays null until that second call.
     */
    private void initAliyun() {
        SophixManager.getInstance().queryAndLoadNewPatch();
        aliyunManager = AliyunManager.getInstance(this);

        aliyunManager.initEmas();

        aliyunManager.initSdk();

    }

    private void initCrashReport() {
        // 崩溃捕获配置
        me.goldze.mvvmhabit.crash.a_2.a_3 builder = me.goldze.mvvmhabit.crash.a_2.a_3.c();
        builder.b(0);
        builder.d(true);
        builder.h(true);
        builder.i(true);
        builder.j(true);
        builder.f(2000);
        //设置图标
        builder.e(R.drawable.app_icon);
        //设置所要启动的 Activity Class 对象
        builder.g(LaunchActivity.class);
        builder.a();
    }

    /**
     * Configures the shared HTTP client, with the base URL taken from the driver.api.base system
     * property or the built-in default. The token header is read from PreferenceHelper on each
     * request, not from the token field, so setToken and clearToken do not change what requests
     * send. PreferenceHelper must be initialized before the first request, and onCreate does that
     * before calling this method.
     */
    private void initHttp() {
        com.zhouyou.http.a_2 mHttpUtils = com.zhouyou.http.a_2.l();
        //设置全局URL
        mHttpUtils.w(System.getProperty("driver.api.base", "https://api.example/api/"));
        mHttpUtils.B(20 * 1000);
        mHttpUtils.D(2 * 1000);
        mHttpUtils.A(1 * 1000);
        mHttpUtils.C(0);
        // Every request carries the token that login stored, as the update check's headers do.
        mHttpUtils.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("token", PreferenceHelper.getInstance().getString("token")).build()));
        //全局的缓存模式
        mHttpUtils.y(CacheMode.NO_CACHE);
        mHttpUtils.x(new com.zhouyou.http.d.b.b_2());
        mHttpUtils.z();
    }

    /**
     * 设置 Application 实例并注册 Activity 生命周期回调
     *
     * @param application instance
     */
    public static synchronized void setApplication(AppApplication application) {
        // Stores the instance and registers another lifecycle callback object on each call;
        // onCreate calls it once.
        instance = application;
        me.goldze.mvvmhabit.c.b_2.a(instance);

        instance.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Each created activity is handed to the object from e(), and onActivityDestroyed
                // hands the same activity back to it, so the two calls pair up per activity; the
                // other callbacks do nothing.
                me.goldze.mvvmhabit.base.a_2.e().b(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                me.goldze.mvvmhabit.base.a_2.e().f(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

        });
    }

    /**
     * Sets the token to an empty string rather than null, so getToken returns null before the
     * first setToken but "" after clearing; a check for null alone treats a cleared token as
     * present.
     */
    public void clearToken() {

        token = "";
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        //解决android 最低版本 5.0的问题
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            androidx.multidex.MultiDex.install(this);
        }

    }

    public AliyunManager getAliyunManager() {
        return aliyunManager;
    }

    public String getToken() {

        return token;
    }

    public boolean[] getEnabledTabs() {
        return enabledTabs;
    }

    public boolean isFirstLaunch() {
        return firstLaunch;
    }

    public boolean isSwitchEnabled() {
        return switchEnabled;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setFirstLaunch(boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first so that getInstance works for anything the following init calls run.
        setApplication(this);

        initCrashReport();

        //bugly初始化
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        //关闭日志
        LogUtils.getConfig().setLogSwitch(false);

        ToastUtils.init(this);
        //全局设置 TitleBar 样式
        TitleBar.b(new TitleBarStyle(this));
        //初始化数据库管理者
        DBHelper.getInstance().init(this);
        //关闭极光带的 log
        JPushInterface.setDebugMode(false);
        JMessageClient.setDebugMode(false);
        JCoreInterface.setDebugMode(false);

        JPushInterface.init(this); // 初始化极光。

        ImSessionManager.getInstance().init(this);

        PushManager.getInstance().initialize(getApplicationContext(), GTPushService.class);

        Utils.init(this);

        SpeechController.getInstance().initSynthesizer();

        PreferenceHelper.getInstance().init(this);

        // Registers six state pages with LoadingCallback as the default, so a screen registered
        // with LoadSir shows the loading page until it switches state.
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new NoOrderCallback())
                .addCallback(new DefaultCallback())
                .addCallback(new PlaceholderCallback())
                .addCallback(new NoNearbyDriverCallback())
                .addCallback(new NoNetworkCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();

        d.f.a.a_2.a(this);
        com.zhouyou.http.a_2.u(this);
        initHttp();

        NotificationHelper.createDefaultChannel(getApplicationContext());

        initAliyun();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();//清空内存缓存
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // 界面不可见时清空图片内存缓存
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();//清空内存缓存
        }
        // 按级别释放图片内存
        Glide.get(this).trimMemory(level);
    }

    public void setSwitchEnabled(boolean switchEnabled) {
        this.switchEnabled = switchEnabled;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
