/*
 * Abstract base for a layout with an image, a SmartRefreshLayout, an included title bar, an action
 * BLTextView and nine numbered TextViews. The subclass constructor also passes five label
 * TextViews, but only the image, refresh layout, title bar, action view and the nine numbered text
 * views become public final fields.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SmartRefreshTextBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final SmartRefreshLayout refreshLayout;
    public final AbstractTitleBarBinding titleBar;
    public final BLTextView tvAction;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;
    public final TextView tvFourth;
    public final TextView tvFifth;
    public final TextView tvSixth;
    public final TextView tvSeventh;
    public final TextView tvEighth;
    public final TextView tvNinth;

    /**
     * Label TextViews are interleaved with the numbered ones (tvFirst, tvLabel1, tvSecond,
     * tvLabel2, tvLabel3, tvThird and so on), and all share the type TextView, so a wrong argument
     * order still compiles.
     */
    protected SmartRefreshTextBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView, SmartRefreshLayout refreshLayout,
        AbstractTitleBarBinding titleBar, BLTextView tvAction, TextView tvFirst, TextView tvLabel1,
        TextView tvSecond, TextView tvLabel2, TextView tvLabel3, TextView tvThird, TextView tvLabel4,
        TextView tvFourth, TextView tvLabel5, TextView tvFifth, TextView tvSixth, TextView tvSeventh,
        TextView tvEighth, TextView tvNinth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvAction = tvAction;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.tvSixth = tvSixth;
        this.tvSeventh = tvSeventh;
        this.tvEighth = tvEighth;
        this.tvNinth = tvNinth;
    }
}
