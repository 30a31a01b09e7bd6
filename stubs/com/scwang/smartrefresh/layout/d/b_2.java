// Stand-in for SmartRefreshLayout's obfuscated DensityUtil (d.b_2): b = dp2px.
package com.scwang.smartrefresh.layout.d;

import android.content.res.Resources;

public class b_2 {
    public static int b(float dp) {
        return (int) (0.5f + dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
