// Stand-in for FlycoDialog's popup base (obfuscated com.flyco.dialog.b.c.a.a_2): a BaseDialog whose
// content is an empty frame unless a subclass builds one.
package com.flyco.dialog.b.c.a;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class a_2<T extends a_2<T>> extends com.flyco.dialog.b.a.a_2<T> {
    public a_2(Context context) {
        super(context);
    }

    @Override
    public View f() {
        return new FrameLayout(b);
    }

    @Override
    public void i() {
    }
}
