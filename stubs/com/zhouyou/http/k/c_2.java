// Stand-in for RxEasyHttp's DownloadRequest (obfuscated): n() is the save directory, l() downloads the
// URL into it, reporting progress and the saved path to the callback on the main thread.
package com.zhouyou.http.k;

import com.zhouyou.http.e.d_2;
import com.zhouyou.http.exception.ApiException;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import okhttp3.Response;

public class c_2 extends b_2 {
    private String savePath;

    public c_2(String url) {
        super(url);
    }

    public c_2 n(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public Disposable l(d_2<?> callBack) {
        String name = url.replaceAll("[?#].*", "");
        name = name.substring(name.lastIndexOf('/') + 1);
        File dir = savePath != null ? new File(savePath) : com.zhouyou.http.a_2.l().context.getExternalFilesDir(null);
        File file = new File(dir, name.isEmpty() ? "download" : name);
        callBack.e();
        return ioMain(Observable.<long[]>create(em -> {
            dir.mkdirs();
            try (Response r = call(); InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                long total = r.body().contentLength();
                long done = 0;
                long shown = -1;
                byte[] buf = new byte[8192];
                for (int n; !em.isDisposed() && (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    if (total <= 0 || done * 100 / total != shown || done == total) {
                        shown = total <= 0 ? -1 : done * 100 / total;
                        em.onNext(new long[]{done, total});
                    }
                }
            }
            em.onComplete();
        })).subscribe(p -> callBack.h(p[0], p[1], p[0] == p[1]), e -> callBack.d(ApiException.b(e)),
                () -> callBack.g(file.getPath()));
    }
}
