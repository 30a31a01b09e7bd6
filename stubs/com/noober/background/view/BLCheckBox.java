// Stand-in for BackgroundLibrary's BLCheckBox (com.noober.background): a plain CheckBox;
// the bl_* background attributes it would read from layouts are ignored.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class BLCheckBox extends CheckBox {
    public BLCheckBox(Context context) {
        super(context);
    }

    public BLCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
