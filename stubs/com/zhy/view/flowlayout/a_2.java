// Stand-in for FlowLayout's obfuscated TagAdapter (a_2): d = getView, e = onSelected, g = unSelected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class a_2<T> extends TagAdapter<T> {
    public a_2(List<T> data) {
        super(data);
    }

    public abstract View d(FlowLayout parent, int position, T t);

    public void e(int position, View view) {
    }

    public void g(int position, View view) {
    }

    @Override
    public View getView(FlowLayout parent, int position, T t) {
        return d(parent, position, t);
    }

    @Override
    public void onSelected(int position, View view) {
        e(position, view);
    }

    @Override
    public void unSelected(int position, View view) {
        g(position, view);
    }
}
