// Stand-in for SpanBuilder's text style under its obfuscated name (com.zrq.spanbuilder.c_2).
package com.zrq.spanbuilder;

import android.graphics.Typeface;

public enum c_2 {
    NORMAL(Typeface.NORMAL), BOLD(Typeface.BOLD);

    final int typeface;

    c_2(int typeface) {
        this.typeface = typeface;
    }
}
