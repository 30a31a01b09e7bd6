// Stand-in for SmartRefreshLayout's obfuscated DefaultRefreshHeaderCreator (a.b_2).
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

public interface b_2 {
    g_2 a(Context context, j_2 layout);
}
