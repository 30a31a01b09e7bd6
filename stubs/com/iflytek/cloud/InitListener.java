// Stand-in for iFlytek MSC's InitListener: engine init result, 0 on success.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
