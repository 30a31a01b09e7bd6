// Stand-in for BadgeView's QBadgeView (q.rorbin.badgeview): c = bindTarget wraps the target in a FrameLayout
// with this view on top, which draws the number (s = setBadgeNumber; <0 a dot, 0 nothing) at the top-right.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public class QBadgeView extends View {
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int number;
    private String text;
    private boolean exactMode;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        offsetX = offsetY = dp(1);
        a(true);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** bindTarget. */
    public QBadgeView c(View target) {
        // A target with no ViewGroup parent is left unbound here, where the library throws; the
        // library also detaches the badge from an earlier target first, which this stub does not.
        if (target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            if (parent instanceof RelativeLayout || parent instanceof ConstraintLayout) {
                container.setId(target.getId());
            }
            parent.addView(container, index, params);
            container.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    /** setBadgeNumber. */
    public QBadgeView s(int badgeNumber) {
        number = badgeNumber;
        text = number < 0 ? "" : number == 0 ? null : number > 99 && !exactMode ? "99+" : String.valueOf(number);
        invalidate();
        return this;
    }

    public int getBadgeNumber() {
        return number;
    }

    /** setGravityOffset. */
    public QBadgeView t(float x, float y, boolean isDpValue) {
        offsetX = isDpValue ? dp(x) : x;
        offsetY = isDpValue ? dp(y) : y;
        invalidate();
        return this;
    }

    /** setExactMode. */
    public QBadgeView u(boolean exact) {
        exactMode = exact;
        return s(number);
    }

    /** setShowShadow. */
    public QBadgeView a(boolean showShadow) {
        if (showShadow) {
            background.setShadowLayer(dp(1), dp(1), dp(1), 0x33000000);
        } else {
            background.clearShadowLayer();
        }
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text == null) {
            return;
        }
        float padding = dp(5);
        if (text.isEmpty()) {
            canvas.drawCircle(getWidth() - offsetX - padding, offsetY + padding, padding, background);
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float height = fm.descent - fm.ascent + padding / 2;
        float width = Math.max(height, textPaint.measureText(text) + padding);
        rect.set(getWidth() - offsetX - width, offsetY, getWidth() - offsetX, offsetY + height);
        canvas.drawRoundRect(rect, height / 2, height / 2, background);
        canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
