// Stand-in for XEditText (com.xw.repo): an EditText that forwards its text changes to an
// OnXTextChangeListener and limits its length to the total of the pattern set (no separator set).
package com.xw.repo;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class XEditText extends EditText {
    private OnXTextChangeListener listener;

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (listener != null) {
                    listener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.afterTextChanged(s);
                }
            }
        });
    }

    public void setOnXTextChangeListener(OnXTextChangeListener listener) {
        this.listener = listener;
    }

    /** Groups of characters, e.g. {3, 4, 4} for a phone number: the text may hold their total. */
    public void setPattern(int[] pattern) {
        // No separator is ever inserted in this stub; the library's XEditText writes its separator
        // between the groups as the user types and counts it in the length limit.
        int max = 0;
        for (int n : pattern) {
            max += n;
        }
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter f : getFilters()) {
            if (!(f instanceof InputFilter.LengthFilter)) {
                filters.add(f);
            }
        }
        filters.add(new InputFilter.LengthFilter(max));
        setFilters(filters.toArray(new InputFilter[0]));
    }

    /** The text without separators. */
    public String getTextEx() {
        Editable text = getText();
        return text == null ? "" : text.toString();
    }

    public String getTextTrimmed() {
        return getTextEx().trim();
    }

    public interface OnXTextChangeListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}
