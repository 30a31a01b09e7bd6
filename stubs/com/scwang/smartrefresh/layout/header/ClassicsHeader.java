// Stand-in for SmartRefreshLayout's ClassicsHeader: a TextView saying "refreshing" plus the last update
// time; s = setAccentColor, u = setProgressDrawable, x = setTimeFormat.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.a.g_2;
import com.scwang.smartrefresh.layout.a.j_2;

import java.text.DateFormat;
import java.util.Date;

public class ClassicsHeader extends TextView implements g_2 {
    private DateFormat timeFormat;
    private Date lastTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("正在刷新...");
    }

    public ClassicsHeader s(int color) {
        setTextColor(color);
        return this;
    }

    public ClassicsHeader u(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public ClassicsHeader x(DateFormat format) {
        timeFormat = format;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(j_2 layout, int height, int maxDragHeight) {
        setText(lastTime == null || timeFormat == null ? "正在刷新..." : "正在刷新...\n" + timeFormat.format(lastTime));
    }

    @Override
    public void onFinish(j_2 layout, boolean success) {
        // Stamped whatever success is, and no finished or failed text ever shows, unlike the
        // library's header, whose title reports the result.
        lastTime = new Date();
    }
}
