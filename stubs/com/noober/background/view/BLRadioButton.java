// Stand-in for BackgroundLibrary's BLRadioButton (com.noober.background): a plain RadioButton;
// the bl_* background attributes it would read from layouts are ignored.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class BLRadioButton extends RadioButton {
    public BLRadioButton(Context context) {
        super(context);
    }

    public BLRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
