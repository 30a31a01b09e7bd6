// Stand-in for SmartRefreshLayout's obfuscated RefreshFooter (a.f_2): a view shown while loading more.
package com.scwang.smartrefresh.layout.a;

import android.view.View;

public interface f_2 {
    View getView();

    void onStartAnimator(j_2 layout, int height, int maxDragHeight);

    void onFinish(j_2 layout, boolean success);
}
