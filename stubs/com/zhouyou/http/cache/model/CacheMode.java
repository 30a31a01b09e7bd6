// Stand-in for RxEasyHttp's CacheMode; the app only uses NO_CACHE.
package com.zhouyou.http.cache.model;

public enum CacheMode {
    NO_CACHE
}
