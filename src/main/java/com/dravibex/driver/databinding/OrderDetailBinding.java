/*
 * Declares the views of an order-detail layout as public final fields fixed at construction. They
 * are: four ConstraintLayout sections, four icons, an action row, three SuperTextViews, label and
 * value TextViews, an action button, a divider and a nested title-bar binding. A concrete subclass
 * finds the views and passes them in by position. This class stores the fields below and gives the
 * binding component, root and local field count to ViewDataBinding.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.noober.background.view.BLTextView;

public abstract class OrderDetailBinding extends ViewDataBinding {

    public final ConstraintLayout clSection1;
    public final ConstraintLayout clSection2;
    public final ConstraintLayout clSection3;
    public final ConstraintLayout clSection4;
    public final ImageView ivIcon1;
    public final ImageView ivIcon2;
    public final ImageView ivIcon3;
    public final ImageView ivIcon4;
    public final LinearLayout llActions;
    /**
     * Holds the nested binding of an included title layout, not a view; a subclass has to run its
     * rebinds, as the other shown subclasses do through setContainedBinding and executeBindingsOn.
     */
    public final AbstractTitleBarBinding includeTitle;
    public final SuperTextView stvTop;
    public final SuperTextView stvMiddle;
    public final TextView tvLabel1;
    public final SuperTextView stvBottom;
    public final TextView tvLabel2;
    public final BLTextView btnAction;
    /**
     * tvValue1 to tvValue10 follow the order of the numbered tvValue arguments in the constructor.
     */
    public final TextView tvValue1;
    public final TextView tvValue2;
    public final TextView tvValue3;
    public final TextView tvValue4;
    public final TextView tvValue5;
    public final TextView tvValue6;
    public final TextView tvValue7;
    public final TextView tvValue8;
    public final TextView tvValue9;
    public final TextView tvValue10;
    public final View vDivider;

    /**
     * The list mixes the stored views with others at fixed positions. For example,
     * constraintLayout sits between clSection3 and clSection4, and imageView and imageView2 sit
     * between ivIcon2 and ivIcon3. Since many arguments share a type, a shifted argument still
     * compiles but places the wrong view in a field. The subclass's call must change together with
     * this list.
     */
    protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clSection1
            , ConstraintLayout clSection2
            , ConstraintLayout clSection3
            , ConstraintLayout constraintLayout
            , ConstraintLayout clSection4
            , ConstraintLayout constraintLayout2
            , ImageView ivIcon1
            , ImageView ivIcon2
            , ImageView imageView
            , ImageView imageView2
            , ImageView ivIcon3
            , ImageView ivIcon4
            , ImageView imageView3
            , ImageView imageView4
            , ImageView imageView5
            , ImageView imageView6
            , LinearLayout llActions
            , LinearLayout linearLayout
            , LinearLayout linearLayout2
            , SuperTextView stvTop
            , SuperTextView stvMiddle
            , SuperTextView stvBottom
            , AbstractTitleBarBinding includeTitle
            , TextView tvLabel1
            , TextView tvLabel2
            , BLTextView btnAction
            , TextView tvValue1
            , TextView tvValue2
            , TextView tvValue3
            , TextView textView
            , TextView tvValue4
            , TextView tvValue5
            , TextView tvValue6
            , TextView tvValue7
            , TextView tvValue8
            , TextView tvValue9
            , TextView tvValue10
            , View vDivider
    ) {
        // The super call comes first. Each final field below is then assigned once, by matching
        // parameter name.
        super(_bindingComponent, _root, _localFieldCount);
        this.clSection1 = clSection1;
        this.clSection2 = clSection2;
        this.clSection3 = clSection3;
        this.clSection4 = clSection4;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.llActions = llActions;
        this.stvTop = stvTop;
        this.stvMiddle = stvMiddle;
        this.stvBottom = stvBottom;
        this.includeTitle = includeTitle;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.btnAction = btnAction;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.tvValue5 = tvValue5;
        this.tvValue6 = tvValue6;
        this.tvValue7 = tvValue7;
        this.tvValue8 = tvValue8;
        this.tvValue9 = tvValue9;
        this.tvValue10 = tvValue10;
        this.vDivider = vDivider;
    }
}
