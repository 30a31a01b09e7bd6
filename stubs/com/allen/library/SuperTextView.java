// Stand-in for SuperTextView (com.allen.library): a row with left, centre and right texts, a right
// icon, a switch, divider lines and a rounded shape background, under the names the app calls.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {
    private final TextView leftView;
    private final TextView centerView;
    private final TextView rightView;
    private final ImageView rightIcon;
    private final LinearLayout rightGroup;
    private final View topLine;
    private final View bottomLine;
    private Switch switchView;
    private x switchListener;
    private float topLeft, topRight, bottomLeft, bottomRight;
    private int normalColor, pressedColor, solidColor;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads no XML attributes, unlike SuperTextView, which takes its texts, divider
     * type, switch and shape settings from the layout.
     */
    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int margin = dp(10);
        leftView = new TextView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        lp.leftMargin = margin;
        addView(leftView, lp);

        centerView = new TextView(context);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(centerView, lp);

        rightGroup = new LinearLayout(context);
        rightGroup.setGravity(Gravity.CENTER_VERTICAL);
        rightView = new TextView(context);
        rightGroup.addView(rightView);
        rightIcon = new ImageView(context);
        rightIcon.setVisibility(GONE);
        rightGroup.addView(rightIcon);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        lp.rightMargin = margin;
        addView(rightGroup, lp);

        topLine = line(ALIGN_PARENT_TOP);
        bottomLine = line(ALIGN_PARENT_BOTTOM);
    }

    private View line(int rule) {
        View v = new View(getContext());
        v.setBackgroundColor(0xFFE8E8E8);
        v.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)));
        lp.addRule(rule);
        addView(v, lp);
        return v;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** setDividerLineType: 0 none, 1 top, 2 bottom, 3 both. */
    public SuperTextView P(int type) {
        topLine.setVisibility(type == 1 || type == 3 ? VISIBLE : GONE);
        bottomLine.setVisibility(type == 2 || type == 3 ? VISIBLE : GONE);
        return this;
    }

    /** setLeftString */
    public SuperTextView R(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    /** setOnSuperTextViewClickListener */
    public SuperTextView S(final w listener) {
        setOnClickListener(listener == null ? null : v -> listener.a(SuperTextView.this));
        return this;
    }

    /** setRightIcon */
    public SuperTextView U(int resId) {
        rightIcon.setImageResource(resId);
        rightIcon.setVisibility(VISIBLE);
        return this;
    }

    /** setRightString */
    public SuperTextView V(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        return V(text);
    }

    /** setShapeCornersBottomLeftRadius (dp) */
    public SuperTextView W(float radius) {
        bottomLeft = dp(radius);
        return this;
    }

    /** setShapeCornersBottomRightRadius (dp) */
    public SuperTextView X(float radius) {
        bottomRight = dp(radius);
        return this;
    }

    /** setShapeCornersTopLeftRadius (dp) */
    public SuperTextView Y(float radius) {
        topLeft = dp(radius);
        return this;
    }

    /** setShapeCornersTopRightRadius (dp) */
    public SuperTextView Z(float radius) {
        topRight = dp(radius);
        return this;
    }

    /** setShapeSelectorNormalColor */
    public SuperTextView a0(int color) {
        normalColor = color;
        return this;
    }

    /** setShapeSelectorPressedColor */
    public SuperTextView b0(int color) {
        pressedColor = color;
        return this;
    }

    /** setShapeSolidColor */
    public SuperTextView c0(int color) {
        solidColor = color;
        return this;
    }

    /** setSwitchCheckedChangeListener */
    public SuperTextView d0(x listener) {
        switchView();
        switchListener = listener;
        return this;
    }

    /** setSwitchIsChecked */
    public SuperTextView e0(boolean checked) {
        switchView().setChecked(checked);
        return this;
    }

    /** useShape: the pressed state takes the pressed colour, otherwise the normal or solid one. */
    public SuperTextView h0() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, shape(pressedColor));
        background.addState(new int[0], shape(normalColor != 0 ? normalColor : solidColor));
        setBackground(background);
        return this;
    }

    private GradientDrawable shape(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        return d;
    }

    private Switch switchView() {
        if (switchView == null) {
            switchView = new Switch(getContext());
            switchView.setOnCheckedChangeListener((button, checked) -> {
                if (switchListener != null) {
                    switchListener.onCheckedChanged(button, checked);
                }
            });
            rightGroup.addView(switchView);
        }
        return switchView;
    }

    /** OnSuperTextViewClickListener */
    public interface w {
        void a(SuperTextView superTextView);
    }

    /** OnSwitchCheckedChangeListener */
    public interface x {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
