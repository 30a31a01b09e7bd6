// Stand-in for RxEasyHttp's BaseBodyRequest (obfuscated): p() sets a JSON body, o() a multipart file
// part reporting its upload progress; otherwise the params go as a form.
package com.zhouyou.http.k;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class a_2 extends b_2 {
    private String json;
    private String fileKey;
    private File file;
    private com.zhouyou.http.c.a_2 progress;

    public a_2(String url) {
        super(url);
    }

    public a_2 p(String json) {
        this.json = json;
        return this;
    }

    public a_2 o(String key, File file, com.zhouyou.http.c.a_2 progress) {
        this.fileKey = key;
        this.file = file;
        this.progress = progress;
        return this;
    }

    @Override
    protected RequestBody body() throws IOException {
        if (file != null) {
            // A file that is gone fails the call before anything is sent, as opening it would.
            if (!file.isFile()) throw new FileNotFoundException(file.getPath());
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                mb.addFormDataPart(e.getKey(), e.getValue());
            }
            return mb.addFormDataPart(fileKey, file.getName(), fileBody(file, progress)).build();
        }
        if (json != null) {
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        }
        FormBody.Builder fb = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            fb.add(e.getKey(), e.getValue());
        }
        return fb.build();
    }

    private static RequestBody fileBody(File f, com.zhouyou.http.c.a_2 progress) {
        String type = URLConnection.guessContentTypeFromName(f.getName());
        MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                return f.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = f.length();
                long done = 0;
                try (Source src = Okio.source(f)) {
                    for (long n; (n = src.read(sink.buffer(), 8192)) != -1; ) {
                        sink.emit();
                        done += n;
                        if (progress != null) progress.a(done, total, done == total);
                    }
                }
            }
        };
    }
}
