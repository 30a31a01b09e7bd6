/*
 * Hooks emoji and emoticon filters into an input field and renders text with emoticons into a
 * TextView. init must run on an EmoticonsEditText before typing is filtered, while display works
 * on any TextView.
 */
package com.dravibex.driver.media.imageutil;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.dravibex.driver.common.im.widget.keyboard.utils.KeyboardUtils;
import com.dravibex.driver.common.im.widget.keyboard.widget.EmoticonsEditText;
import com.dravibex.driver.module.im.utils.emoticon.EmojiFilter;
import com.dravibex.driver.module.im.utils.emoticon.EmoticonFilter;

public class EmoticonHelper {

    public static void init(EmoticonsEditText editText) {
        editText.addEmoticonFilter(new EmojiFilter());
        editText.addEmoticonFilter(new EmoticonFilter());
    }

    public static void display(TextView view,String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The same builder goes first through a_2.d and then through
        // EmoticonFilter.applyEmoticons, both given the original text and the view's font height.
        // Whatever both calls apply to the builder ends up in setText.
        online.osslab.a_2.d(view.getContext(), builder, text, KeyboardUtils.getFontHeight(view));
        EmoticonFilter.applyEmoticons(view.getContext(), builder, text, KeyboardUtils.getFontHeight(view), null);
        view.setText(builder);
    }

}
