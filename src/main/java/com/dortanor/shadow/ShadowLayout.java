/*
 * Paints its own card in onDraw with a Paint whose shadow layer renders only in software. The
 * constructor therefore switches to a software layer, enables drawing, and pads the children by
 * the shadow radius. The card is inset by that same radius on every side, leaving room for the
 * blur around it.
 */
package com.dortanor.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * A white rounded card with a soft grey shadow around it; the children sit inside the shadow
 * margin.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float shadowRadius;
    private final float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shadowRadius = dp(5);
        cornerRadius = dp(8);
        paint.setColor(0xFFFFFFFF);
        paint.setShadowLayer(shadowRadius, 0, dp(1), 0x33000000);
        // Shadow layers are drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // FrameLayout skips onDraw by default; without this call the card would never appear.
        setWillNotDraw(false);
        // The radius is truncated to whole pixels: at density 2.75, 5 dp is 13.75 px and pads 13
        // px. This is added on top of any padding already set.
        int pad = (int) shadowRadius;
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The card is recomputed on every draw so it follows the current size. The shadow's 1 dp
        // downward offset falls inside the bottom inset.
        card.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
        // The card is painted first; children are drawn afterwards in dispatchDraw, on top of it.
        super.onDraw(canvas);
    }
}
