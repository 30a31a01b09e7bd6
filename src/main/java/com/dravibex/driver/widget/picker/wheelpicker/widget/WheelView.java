/*
 * Draws a scrolling column of strings around a fixed middle band. All position state is scrollPos,
 * in pixels, from 0 to maxPos; onDraw derives each item's offset, colour and fade from it. Touch
 * and the scroller move it, as do setSelectedIndex and setTextSize. A drag moves it directly and a
 * release either flings or snaps. computeScroll follows the scroller and snaps again once it
 * stops, until snap finds the wheel exactly on an item and settle reports that item.
 */
package com.dravibex.driver.widget.picker.wheelpicker.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The selected item sits in the middle between two divider lines
 * in the focus colour; dragging or flinging moves the wheel, which then settles on the nearest
 * item and reports it. setSelectedIndex moves the wheel without reporting.
 */
public class WheelView extends View {

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Drives both flings and the snap animation; computeScroll copies its current value into
     * scrollPos.
     */
    private final OverScroller scroller;
    /**
     * Release speeds at or below minFling snap instead of flinging, and maxFling caps the computed
     * velocity; both come from the system's scaled values.
     */
    private final int minFling;
    private final int maxFling;
    /**
     * Obtained on the first touch and recycled on up or cancel, so it exists only during a
     * gesture.
     */
    private VelocityTracker velocityTracker;
    private DividerConfig dividerConfig = new DividerConfig();
    private OnItemSelectListener listener;
    /**
     * Always odd after setVisibleItemCount, so the middle item has the same number of rows above
     * and below it.
     */
    private int visibleItemCount = 5;
    private int normalColor = 0xFFBBBBBB;
    private int focusColor = 0xFF0288CE;
    /**
     * Changed only by setSelectedIndex and settle and clamped to the item range; with no items it
     * is 0.
     */
    private int selectedIndex;
    /**
     * Wheel position in pixels: item i is in the middle at i * itemHeight.
     */
    private int scrollPos;
    private float lastY;
    /**
     * True from a finger release until settle runs; it tells computeScroll to call snap once the
     * scroller has stopped.
     */
    private boolean settling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Default of 16 sp; this also sets the row height, which is derived from the text size.
        setTextSize(16);
    }

    public void setItems(List<String> list, int index) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Layout is requested because the width depends on the longest item.
        requestLayout();
        // The index is clamped to the new list, and the listener is not called.
        setSelectedIndex(index);
    }

    public void setData(List<String> list, int index) {
        setItems(list, index);
    }

    public void setSelectedIndex(int index) {
        // Stops any running fling or snap so it cannot move the wheel off the new item or report a
        // selection later.
        scroller.forceFinished(true);
        settling = false;
        // Clamped to 0..size-1: index 7 with 5 items becomes 4, and any index with no items
        // becomes 0.
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        scrollPos = selectedIndex * itemHeight();
        invalidate();
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        // The row height has just changed, so scrollPos is recomputed to keep the selected item in
        // the middle.
        scrollPos = selectedIndex * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setTextColor(int normalColor, int focusColor) {
        this.normalColor = normalColor;
        this.focusColor = focusColor;
        invalidate();
    }

    /**
     * An even count is raised by one so that the selected item is in the middle.
     */
    public void setVisibleItemCount(int count) {
        // 4 becomes 5, 5 stays 5, and 0 or any negative count ends at 1.
        visibleItemCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    public void setDividerConfig(DividerConfig config) {
        // Null restores the default colour and alpha.
        dividerConfig = config != null ? config : new DividerConfig();
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    private int itemHeight() {
        // Each row is 2.2 times the text size and at least 1 px: text of 16 sp that applies as 32
        // px gives rows of 70 px.
        return Math.max(1, (int) (textPaint.getTextSize() * 2.2f));
    }

    private int maxPos() {
        // The scrollPos of the last item; it is 0 for an empty or one-item list, so the wheel
        // cannot move.
        return Math.max(0, items.size() - 1) * itemHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String item : items) {
            textWidth = Math.max(textWidth, textPaint.measureText(item));
        }
        // The widest item, plus one row height of extra width, plus padding.
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight() + itemHeight();
        // Fits exactly visibleItemCount rows: 5 rows of 70 px with no padding give 350 px.
        int height = itemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or smaller size from the parent override these values.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        // Middle of the padded area; item i is drawn here when scrollPos equals i times the row
        // height.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Offset from a row's centre to the text baseline, so the text sits vertically centred on
        // its row.
        float baseline = -(fm.ascent + fm.descent) / 2f;
        // Only items near the window are drawn, half the visible count plus one extra row on each
        // side: with scrollPos 700, rows of 70 and 5 visible, items 7 to 13 are drawn, clamped to
        // the list.
        int first = Math.max(0, scrollPos / itemHeight - visibleItemCount / 2 - 1);
        int last = Math.min(items.size() - 1, scrollPos / itemHeight + visibleItemCount / 2 + 1);
        for (int i = first; i <= last; i++) {
            // Item i sits i row heights below the middle, moved up by scrollPos.
            float y = centerY + i * itemHeight - scrollPos;
            float distance = Math.abs(y - centerY);
            // Only the item within half a row of the middle takes the focus colour.
            textPaint.setColor(distance < itemHeight / 2f ? focusColor : normalColor);
            // Items fade towards the edges of the wheel.
            float fade = 1f - Math.min(1f, distance / (itemHeight * (visibleItemCount / 2f + 0.5f)));
            // setColor comes first because it also sets the alpha. The alpha then scales from full
            // at the middle down to 30% of the colour's own alpha; with 5 visible rows, fade
            // reaches 0 three rows away, half a row past the view's edge.
            textPaint.setAlpha((int) (Color.alpha(textPaint.getColor()) * (0.3f + 0.7f * fade)));
            canvas.drawText(items.get(i), centerX, y + baseline, textPaint);
        }
        dividerPaint.setColor(dividerConfig.color);
        // Set after the colour, which would otherwise reset the alpha.
        dividerPaint.setAlpha(dividerConfig.alpha);
        // The two dividers bound the middle row, one row height apart.
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, dividerPaint);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, dividerPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel takes no touches, so they go to the parent.
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastY = event.getY();
                // Keeps a scrolling parent from taking the drag once the wheel has it.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up moves towards later items: a 30 px drag upward adds 30 to
                // scrollPos, clamped to 0..maxPos so a drag cannot pass the first or last item.
                scrollPos = Math.max(0, Math.min(maxPos(), scrollPos + (int) (lastY - event.getY())));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                // Negated so that a positive value means moving towards later items, the same
                // direction as scrollPos.
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Set before flinging or snapping so that computeScroll knows a settle is still
                // due.
                settling = true;
                if (Math.abs(velocity) > minFling) {
                    // The fling is bounded to 0..maxPos on y, and x stays 0; when it ends,
                    // computeScroll snaps.
                    scroller.fling(0, scrollPos, 0, velocity, 0, 0, 0, maxPos());
                    postInvalidateOnAnimation();
                } else {
                    snap();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void snap() {
        int itemHeight = itemHeight();
        // Rounds to the nearest row: at 100 px with rows of 70, 1.43 rounds to 1 and the target is
        // 70; at 110 px, 1.57 rounds to 2 and the target is 140.
        int target = Math.round(scrollPos / (float) itemHeight) * itemHeight;
        if (target == scrollPos) {
            // Already aligned, so the item is reported now rather than after a zero-length scroll.
            settle(target / itemHeight);
        } else {
            // A 200 ms scroll to the row; when it ends, computeScroll calls snap again, which then
            // finds target equal to scrollPos and settles.
            scroller.startScroll(0, scrollPos, 0, target - scrollPos, 200);
            postInvalidateOnAnimation();
        }
    }

    private void settle(int index) {
        settling = false;
        // Clamped again so the reported index is always within the items.
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        if (listener != null) {
            // Both methods are called, in this order, with the same index.
            listener.onSelected(selectedIndex);
            listener.onItemSelect(selectedIndex);
        }
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, scrollPos follows it and another frame is requested; once it
        // has stopped and a settle is due, snap decides whether to align the wheel or report the
        // item.
        if (scroller.computeScrollOffset()) {
            scrollPos = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (settling) {
            snap();
        }
    }

    public static class DividerConfig {
        private int color = 0xFF83CDE6;
        /**
         * Applied in onDraw after the colour, so it overrides the colour's own alpha.
         */
        private int alpha = 220;

        public DividerConfig setColor(int color) {
            this.color = color;
            // The setters return this so that calls can be chained.
            return this;
        }

        /**
         * 0 (invisible) to 255.
         */
        public DividerConfig setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }
    }

    /**
     * Called when the wheel settles after the user moved it. The two methods receive the same
     * index; a listener overrides the one it uses.
     */
    public interface OnItemSelectListener {
        default void onSelected(int index) {
        }

        default void onItemSelect(int position) {
        }
    }
}
