// Stand-in for SmartRefreshLayout's obfuscated RefreshHeader (a.g_2): a view shown while refreshing.
package com.scwang.smartrefresh.layout.a;

import android.view.View;

public interface g_2 {
    View getView();

    void onStartAnimator(j_2 layout, int height, int maxDragHeight);

    void onFinish(j_2 layout, boolean success);
}
