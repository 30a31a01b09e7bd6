// Stand-in for RxEasyHttp's BaseRequest (obfuscated): url, headers, params and per-request timeouts;
// runs the call through the OkHttp client configured on the EasyHttp facade (URL resolved on its base).
package com.zhouyou.http.k;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class b_2 {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private long readTimeOut;
    private long writeTimeOut;
    private long connectTimeout;

    public b_2(String url) {
        this.url = url;
    }

    public b_2 i(long ms) {
        readTimeOut = ms;
        return this;
    }

    public b_2 k(long ms) {
        writeTimeOut = ms;
        return this;
    }

    public b_2 b(long ms) {
        connectTimeout = ms;
        return this;
    }

    public b_2 f(HttpHeaders headers) {
        this.headers.putAll(headers.headersMap);
        return this;
    }

    public b_2 h(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    // The library's sign/timeStamp switch: only read by a dynamic interceptor, which the app never adds.
    public b_2 j(boolean on) {
        return this;
    }

    protected RequestBody body() throws IOException {
        return null;
    }

    protected Response call() throws Exception {
        com.zhouyou.http.a_2 http = com.zhouyou.http.a_2.l();
        OkHttpClient.Builder cb = http.client().newBuilder();
        if (readTimeOut > 0) cb.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        if (writeTimeOut > 0) cb.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
        if (connectTimeout > 0) cb.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        HttpUrl base = http.baseUrl == null ? null : HttpUrl.parse(http.baseUrl);
        Request.Builder rb = new Request.Builder().url(base == null ? HttpUrl.get(url) : base.resolve(url));
        for (Map.Entry<String, String> h : headers.entrySet()) {
            rb.header(h.getKey(), h.getValue());
        }
        RequestBody body = body();
        Response r = cb.build().newCall(rb.method(body == null ? "GET" : "POST", body).build()).execute();
        if (!r.isSuccessful()) {
            r.close();
            throw new ApiException(null, r.code(), "HTTP " + r.code() + " " + r.message());
        }
        return r;
    }

    protected String string() throws Exception {
        try (Response r = call()) {
            return r.body().string();
        }
    }

    // Like the library: the call runs on the io scheduler and its result is delivered on the main thread.
    protected <T> Observable<T> ioMain(Observable<T> o) {
        // Any error is resubscribed at once here, up to retryCount times, while EasyHttp's
        // RetryExceptionFunc waits between attempts and retries only connection and timeout
        // failures.
        return o.retry(com.zhouyou.http.a_2.l().retryCount)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
