/*
 * Adds a gap below every RecyclerView item, sized in dp and converted to pixels when the
 * decoration is built.
 */
package com.dravibex.driver.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortanor.utils.util.ConvertUtils;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap in pixels, already converted from dp by whichever constructor ran.
     */
    private int spacing;

    public SpacingItemDecoration(Context context) {
        spacing = ConvertUtils.dp2px(10.0F);
    }

    public SpacingItemDecoration(Context context, int spacing) {
        this.spacing = ConvertUtils.dp2px(spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes the rect, so the bottom offset is the only non-zero side.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = spacing;
    }
}
