/*
 * Adds two hooks to EditText. Every text change is handed, with its range, to each added
 * EmoticonFilter in the order added. Every size change is forwarded to one optional listener.
 * Filters cannot be removed, and setting a size listener replaces the previous one.
 */
package com.dravibex.driver.common.im.widget.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.dravibex.driver.module.im.utils.emoticon.EmoticonFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat input box: after each text change the added filters mark emoji and emoticon codes, and a
 * size change (one more line, keyboard shown) is reported to the listener.
 */
public class EmoticonsEditText extends EditText {
    /**
     * Created on the first addEmoticonFilter, so null means no filters have been added.
     */
    private List<EmoticonFilter> filters;
    private OnSizeChangedListener onSizeChangedListener;

    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addEmoticonFilter(EmoticonFilter filter) {
        if (filters == null) {
            filters = new ArrayList<>();
        }
        filters.add(filter);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the TextView constructor, before the filter list exists.
        if (filters != null) {
            for (EmoticonFilter filter : filters) {
                // Each filter gets this view and the changed range: lengthAfter characters
                // starting at start replaced lengthBefore. For example, typing one character at
                // index 5 gives start 5, lengthBefore 0 and lengthAfter 1.
                filter.filter(this, text, start, lengthBefore, lengthAfter);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onSizeChangedListener != null) {
            onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        this.onSizeChangedListener = listener;
    }

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
