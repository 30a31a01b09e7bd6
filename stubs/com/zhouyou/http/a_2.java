// Stand-in for RxEasyHttp's EasyHttp facade (obfuscated): global base URL, timeouts and retry count of
// the OkHttp client every request uses; v() starts a POST request, a() a download.
package com.zhouyou.http;

import android.app.Application;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.d.b.b_2;
import com.zhouyou.http.k.c_2;
import com.zhouyou.http.k.d_2;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    /**
     * Unset timeouts keep OkHttp's 10-second defaults here, while EasyHttp starts its client at 60
     * seconds each.
     */
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private OkHttpClient client;
    public Application context;
    public String baseUrl;
    /**
     * This starts at 0, so a failed call is not retried unless C is called; EasyHttp defaults to 3
     * retries.
     */
    public int retryCount;

    public static a_2 l() {
        return INSTANCE;
    }

    public static void u(Application app) {
        INSTANCE.context = app;
    }

    public static d_2 v(String url) {
        return new d_2(url);
    }

    public static c_2 a(String url) {
        return new c_2(url);
    }

    public a_2 w(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    // Disk cache converter: only the caching modes use it, and the app runs NO_CACHE.
    public a_2 x(b_2 converter) {
        return this;
    }

    // NO_CACHE, the only mode the app sets, is the plain OkHttp client without a cache.
    public a_2 y(CacheMode mode) {
        return this;
    }

    // setCertificates() without certificates: the library then trusts any server certificate;
    // here the platform's default trust is kept.
    public a_2 z() {
        return this;
    }

    public a_2 A(long connectTimeoutMs) {
        builder.connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS);
        return changed();
    }

    public a_2 B(long readTimeoutMs) {
        builder.readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS);
        return changed();
    }

    public a_2 C(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public a_2 D(long writeTimeoutMs) {
        builder.writeTimeout(writeTimeoutMs, TimeUnit.MILLISECONDS);
        return changed();
    }

    /** addInterceptor: runs on every request the client sends. */
    public a_2 addInterceptor(okhttp3.Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        return changed();
    }

    private synchronized a_2 changed() {
        client = null;
        return this;
    }

    public synchronized OkHttpClient client() {
        if (client == null) {
            client = builder.build();
        }
        return client;
    }
}
