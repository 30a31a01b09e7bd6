// Stand-in for RxEasyHttp's CallClazzProxy (obfuscated): carries the Type the response is parsed into.
package com.zhouyou.http.e;

import java.lang.reflect.Type;

public abstract class c_2<T> {
    private final Type type;

    public c_2(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
