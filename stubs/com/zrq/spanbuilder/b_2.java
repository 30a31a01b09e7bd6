// Stand-in for SpanBuilder under its obfuscated name (com.zrq.spanbuilder.b_2): e() and a() give
// the obfuscated Builder a_2, which works as SpanBuilder.Builder.
package com.zrq.spanbuilder;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

public class b_2 extends SpanBuilder {

    public static a_2 e() {
        return new a_2();
    }

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 extends SpanBuilder.Builder {
        /** text */
        public a_2 f(CharSequence piece) {
            text(piece);
            return this;
        }

        /** size */
        public a_2 d(int size) {
            size(size);
            return this;
        }

        /** color */
        public a_2 c(int color) {
            color(color);
            return this;
        }

        /** style */
        public a_2 e(c_2 style) {
            span(new StyleSpan(style.typeface));
            return this;
        }

        /** build */
        public SpannableStringBuilder b() {
            return build();
        }

        /** text */
        public a_2 a(CharSequence piece) {
            return f(piece);
        }

        /** size */
        public a_2 a(int size) {
            return d(size);
        }

        /** build */
        public SpannableStringBuilder a() {
            return build();
        }
    }
}
