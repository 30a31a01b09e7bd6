// Stand-in for SmartRefreshLayout's ClassicsFooter: a TextView saying "loading"; s = setAccentColor.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.a.f_2;
import com.scwang.smartrefresh.layout.a.j_2;

public class ClassicsFooter extends TextView implements f_2 {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Fixed here; the library's footer changes its title as loading starts, ends or fails.
        setText("正在加载...");
    }

    public ClassicsFooter s(int color) {
        setTextColor(color);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(j_2 layout, int height, int maxDragHeight) {
    }

    @Override
    public void onFinish(j_2 layout, boolean success) {
    }
}
