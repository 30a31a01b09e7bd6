/*
 * Builds all four child views in code in the constructor, styled from one BaseTitleBarStyle chosen
 * at that moment. XML attributes are then read directly from the res-auto namespace by name. Each
 * side view hides itself through refresh while it holds neither text nor icon. The height defaults
 * to the style's bar height unless the parent fixes it exactly. Clicks on any part are routed, by
 * view identity, to a single TitleBarListener. Call b before inflating any bar that should pick up
 * a shared style.
 */
package com.dortanor.titlebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortanor.titlebar.style.BaseTitleBarStyle;

/**
 * A title bar: back icon or text on the left, the title, text or icon on the right and a line at
 * the bottom. Its look comes from the style set by b (the global one) or else BaseTitleBarStyle.
 * In XML, app:title, app:leftTitle, app:rightTitle, app:leftIcon and app:rightIcon set the parts.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    /**
     * Attributes are looked up by name in this namespace, so the same names in another namespace
     * are ignored.
     */
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    /**
     * Static, and read only in the constructor, so changing it leaves bars that already exist
     * unchanged.
     */
    private static BaseTitleBarStyle sGlobalStyle;

    private final BaseTitleBarStyle style;
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;
    private TitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Captured once per bar; this style also drives every later measure.
        style = sGlobalStyle != null ? sGlobalStyle : new BaseTitleBarStyle(context);
        // Spacing unit of 12 dp, e.g. 36 px at density 3. Sides use it as padding, the icon gap
        // uses a third of it, and the title's margins use four times it.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        // The sides are added before the title, so the title draws above them wherever they
        // overlap.
        leftView = side(Gravity.START, padding, style.getLeftTextColor(), style.getLeftBackground());
        rightView = side(Gravity.END, padding, style.getRightTextColor(), style.getRightBackground());
        titleView = new TextView(context);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setTextColor(style.getTitleColor());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTitleSize());
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                style.getTitleGravity() | Gravity.CENTER_VERTICAL);
        // With the 12 dp unit these margins are 48 dp, keeping a centred title clear of side views
        // up to that width; a longer title ellipsizes at the end.
        titleParams.leftMargin = titleParams.rightMargin = padding * 4;
        addView(titleView, titleParams);
        lineView = new View(context);
        lineView.setBackground(style.getLineDrawable());
        // The line shows only when the style both wants it and supplies a drawable.
        lineView.setVisibility(style.isLineVisible() && style.getLineDrawable() != null ? VISIBLE : GONE);
        // One pixel high at every density.
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        // A background already set through XML or a style wins over the style's default.
        if (getBackground() == null) {
            setBackground(style.getBackground());
        }

        // The back icon is set first so that app:leftIcon can replace it. With the default style
        // it is null and the left side stays hidden.
        setLeftIcon(style.getBackIcon());
        if (attrs != null) {
            // A missing attribute yields null text, which TextView shows as empty and refresh
            // treats as empty.
            setTitle(text(attrs, "title"));
            setLeftTitle(text(attrs, "leftTitle"));
            setRightTitle(text(attrs, "rightTitle"));
            // 0 is the default meaning absent, so only a real resource reference replaces the
            // icon.
            int leftIcon = attrs.getAttributeResourceValue(NS, "leftIcon", 0);
            if (leftIcon != 0) {
                setLeftIcon(leftIcon);
            }
            int rightIcon = attrs.getAttributeResourceValue(NS, "rightIcon", 0);
            if (rightIcon != 0) {
                setRightIcon(rightIcon);
            }
        }
        leftView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    /**
     * Sets the style every TitleBar created afterwards takes (initStyle).
     */
    public static void b(BaseTitleBarStyle style) {
        sGlobalStyle = style;
    }

    /**
     * Each side starts GONE; refresh makes it visible once text or an icon arrives.
     */
    private TextView side(int gravity, int padding, int color, Drawable background) {
        TextView view = new TextView(getContext());
        view.setSingleLine();
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(padding, 0, padding, 0);
        // The gap between icon and text is a third of the padding, truncated: 36 px padding gives
        // 12 px.
        view.setCompoundDrawablePadding(padding / 3);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getSideTextSize());
        view.setBackground(background);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity | Gravity.CENTER_VERTICAL));
        return view;
    }

    private CharSequence text(AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(NS, name, 0);
        // A reference such as @string/x is resolved through resources; a literal is returned as
        // written; an absent attribute gives null.
        return id != 0 ? getResources().getText(id) : attrs.getAttributeValue(NS, name);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST or UNSPECIFIED height, as from wrap_content, becomes the style's height; an
        // exact height is kept.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(style.getTitleBarHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, clicks are still consumed by the clickable children but do nothing.
        if (listener == null) {
            return;
        }
        // Matched by identity, since each part is a distinct child built in the constructor.
        if (v == leftView) {
            listener.onLeftClick(v);
        } else if (v == titleView) {
            listener.onTitleClick(v);
        } else if (v == rightView) {
            listener.onRightClick(v);
        }
    }

    public void setOnTitleBarListener(TitleBarListener listener) {
        this.listener = listener;
    }

    /**
     * A side shows while it has a text or an icon.
     */
    private static void refresh(TextView side) {
        Drawable[] d = side.getCompoundDrawables();
        // Only the start slot (index 0) and the end slot (index 2) are checked, the only slots the
        // icon setters fill.
        boolean empty = TextUtils.isEmpty(side.getText()) && d[0] == null && d[2] == null;
        side.setVisibility(empty ? GONE : VISIBLE);
    }

    private Drawable drawable(int id) {
        // 0 means no icon, so setLeftIcon(0) or setRightIcon(0) clears the icon.
        return id == 0 ? null : ContextCompat.getDrawable(getContext(), id);
    }

    public void setTitle(int id) {
        setTitle(getResources().getText(id));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleSize(int unit, float size) {
        titleView.setTextSize(unit, size);
    }

    /**
     * Private, so left text comes only from app:leftTitle.
     */
    private void setLeftTitle(CharSequence text) {
        leftView.setText(text);
        refresh(leftView);
    }

    public void setLeftIcon(int id) {
        setLeftIcon(drawable(id));
    }

    public void setLeftIcon(Drawable icon) {
        // The icon is sized at its intrinsic dimensions and replaces any earlier left icon.
        leftView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        refresh(leftView);
    }

    public void setRightTitle(int id) {
        setRightTitle(getResources().getText(id));
    }

    public void setRightTitle(CharSequence text) {
        rightView.setText(text);
        refresh(rightView);
    }

    public void setRightColor(int color) {
        rightView.setTextColor(color);
    }

    public void setRightIcon(int id) {
        setRightIcon(drawable(id));
    }

    public void setRightIcon(Drawable icon) {
        // The icon goes in the end slot, so it sits after any right text.
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        refresh(rightView);
    }
}
