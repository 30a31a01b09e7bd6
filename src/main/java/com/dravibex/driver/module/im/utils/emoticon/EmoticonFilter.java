/*
 * Turns bracketed codes in text into image spans on a Spannable. The instance filter scans only
 * the text from the change position onward and marks the box's own editable. The static
 * applyEmoticons scans a whole string from offset 0 and can hand each match to a listener instead.
 * Both go through apply, which matches the pattern, resolves the name between the brackets to a
 * drawable id and scales the drawable to the font height.
 */
package com.dravibex.driver.module.im.utils.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.dravibex.driver.common.im.widget.keyboard.utils.KeyboardUtils;
import com.dravibex.driver.media.imageutil.ResourceHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Filter of the chat input box (EmoticonsEditText calls filter after each text change): shows each
 * emoticon code "[name]" as the drawable of that name, sized to the font. Codes without such a
 * drawable stay text.
 */
public class EmoticonFilter {
    /**
     * A code is an opening bracket, one or more characters that are not brackets, and a closing
     * bracket. "[smile]" matches. "[]" does not, and in "[[a]" only the inner "[a]" matches.
     */
    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]+\\]");

    /**
     * Replaces the default image span for each code found.
     */
    public interface EmoticonDisplayListener {
        void onEmoticonDisplay(Context context, Spannable spannable, String code, int fontSize, int start, int end);
    }

    /**
     * Marks the codes in the text from start on, e.g. a code inserted by the emoticon keyboard.
     */
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Only insertions are scanned; a deletion leaves the existing spans as they are.
        if (lengthAfter > 0) {
            // The scan starts at start, so start is passed as the offset that maps match positions
            // back onto the editable: a code at 2 in the text changed at 10 covers 12 to its end.
            apply(editText.getContext(), editText.getText(), text.toString().substring(start), start, KeyboardUtils.getFontHeight(editText), null);
        }
    }

    public static void applyEmoticons(Context context, Spannable spannable, String text, int fontSize, EmoticonDisplayListener listener) {
        apply(context, spannable, text, 0, fontSize, listener);
    }

    private static void apply(Context context, Spannable spannable, String text, int offset, int fontSize, EmoticonDisplayListener listener) {
        Matcher m = CODE.matcher(text);
        while (m.find()) {
            // Matcher positions are relative to the scanned string; adding offset turns them into
            // positions in the spannable.
            int start = offset + m.start();
            int end = offset + m.end();
            // With a listener, the listener alone handles the match and no default span is set.
            if (listener != null) {
                listener.onEmoticonDisplay(context, spannable, m.group(), fontSize, start, end);
                continue;
            }
            // The brackets are dropped, so "[smile]" looks up a drawable named smile; an id of 0
            // is treated as no drawable and the code stays text.
            int id = ResourceHelper.getDrawableId(context, m.group().substring(1, m.group().length() - 1));
            Drawable drawable = id != 0 ? ContextCompat.getDrawable(context, id) : null;
            if (drawable != null) {
                // Falls back to the font size when the drawable reports no height, which keeps the
                // division below from being by zero.
                int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fontSize;
                // Scales to the font height and keeps the aspect ratio: a 64×48 drawable at font
                // height 32 gets width 64*32/48 = 42 and height 32; the width is at least 1 before
                // scaling.
                drawable.setBounds(0, 0, Math.max(drawable.getIntrinsicWidth(), 1) * fontSize / height, fontSize);
                // Exclusive bounds on both ends keep text typed right next to the code out of the
                // span.
                spannable.setSpan(new ImageSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
