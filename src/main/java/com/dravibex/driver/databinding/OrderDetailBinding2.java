/*
 * Abstract binding base for an order-detail layout with a title bar binding, title and subtitle
 * texts, six BLTextView buttons, an amount text, a container and a NoScrollViewPager. A subclass
 * passes its mapped views in, and the constructor stores them in public final fields after
 * ViewDataBinding setup.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.widget.NoScrollViewPager;
import com.noober.background.view.BLTextView;

public abstract class OrderDetailBinding2 extends ViewDataBinding {
    /**
     * The six buttons are declared here in alphabetical order, but the constructor takes them from
     * first to sixth.
     */
    @NonNull
    public final BLTextView btnFifth;
    @NonNull
    public final BLTextView btnFirst;
    @NonNull
    public final BLTextView btnFourth;
    @NonNull
    public final BLTextView btnSecond;
    @NonNull
    public final BLTextView btnSixth;
    @NonNull
    public final BLTextView btnThird;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final AbstractTitleBarBinding titlebar;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Argument positions matter because several neighbouring parameters share a type; passing two
     * LinearLayouts or BLTextViews in swapped order compiles and binds the wrong views.
     */
    protected OrderDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout one, LinearLayout three, LinearLayout eighth, LinearLayout llContainer,
        LinearLayout four, AbstractTitleBarBinding titlebar, TextView tvTitle, TextView tvSubtitle,
        BLTextView btnFirst, BLTextView btnSecond,
        BLTextView btnThird, BLTextView btnFourth,
        BLTextView btnFifth, BLTextView btnSixth, TextView tvAmount,
        NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.titlebar = titlebar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.btnFourth = btnFourth;
        this.btnFifth = btnFifth;
        this.btnSixth = btnSixth;
        this.tvAmount = tvAmount;
        this.viewPager = viewPager;
    }
}
