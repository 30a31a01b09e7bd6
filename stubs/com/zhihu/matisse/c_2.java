// Stand-in for Matisse's SelectionCreator (obfuscated com.zhihu.matisse.c_2): the options go into the
// picker Intent's extras; forResult starts MatisseActivity for a result.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

public final class c_2 {
    private final Matisse matisse;
    private final Intent intent = new Intent();

    c_2(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) types[i++] = type.toString();
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
    }

    public c_2 theme(int themeId) {
        intent.putExtra("theme", themeId);
        return this;
    }

    public c_2 countable(boolean countable) {
        intent.putExtra("countable", countable);
        return this;
    }

    /**
     * Values below 1 pass unchecked here, whereas Matisse throws IllegalArgumentException for
     * them.
     */
    public c_2 maxSelectable(int max) {
        intent.putExtra("max_selectable", max);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        return this;
    }

    public c_2 originalEnable(boolean enable) {
        intent.putExtra("original_enable", enable);
        return this;
    }

    public c_2 maxOriginalSize(int sizeMb) {
        intent.putExtra("max_original_size", sizeMb);
        return this;
    }

    public c_2 showSingleMediaType(boolean single) {
        intent.putExtra("show_single_media_type", single);
        return this;
    }

    /** The engine draws the picker screen's thumbnails; there is no such screen here. */
    public c_2 imageEngine(ImageEngine engine) {
        return this;
    }

    public c_2 capture(boolean enable) {
        intent.putExtra("capture", enable);
        return this;
    }

    public c_2 captureStrategy(CaptureStrategy strategy) {
        intent.putExtra("capture_authority", strategy.authority);
        intent.putExtra("capture_public", strategy.isPublic);
        return this;
    }

    public void forResult(int requestCode) {
        intent.setClassName(matisse.activity, "com.zhihu.matisse.ui.MatisseActivity");
        matisse.start(intent, requestCode);
    }
}
