/*
 * Replaces the parent's code matching with one delegated call, made only when characters were
 * added.
 */
package com.dravibex.driver.module.im.utils.emoticon;

import android.widget.EditText;

import com.dravibex.driver.common.im.widget.keyboard.utils.KeyboardUtils;

/**
 * Filter of the chat input box for emoji characters, drawn by the emoticon keyboard's emoji display.
 */
public class EmojiFilter extends EmoticonFilter {

    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (lengthAfter > 0) {
            // Unlike the parent, this passes the whole new text rather than the part from start,
            // along with the box's editable and font height.
            online.osslab.a_2.d(editText.getContext(), editText.getText(), text.toString(), KeyboardUtils.getFontHeight(editText));
        }
    }
}
