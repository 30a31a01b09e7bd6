// Stand-in for SmartRefreshLayout's obfuscated DefaultRefreshFooterCreator (a.a_2).
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

public interface a_2 {
    f_2 a(Context context, j_2 layout);
}
