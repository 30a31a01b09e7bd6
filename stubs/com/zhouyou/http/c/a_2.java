// Stand-in for RxEasyHttp's ProgressResponseCallBack (obfuscated): upload progress of a file part.
package com.zhouyou.http.c;

public interface a_2 {
    void a(long bytesWritten, long contentLength, boolean done);
}
