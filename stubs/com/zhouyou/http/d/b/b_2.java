// Stand-in for RxEasyHttp's SerializableDiskConverter (obfuscated): the cache converter handed to
// EasyHttp; unused because the app never caches.
package com.zhouyou.http.d.b;

public class b_2 {
}
