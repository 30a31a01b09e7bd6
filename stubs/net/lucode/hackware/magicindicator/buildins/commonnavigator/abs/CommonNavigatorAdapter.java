// Stand-in for MagicIndicator's abs.CommonNavigatorAdapter; the app overrides either the real names or the
// obfuscated a (= getCount), b (= getIndicator), c (= getTitleView), d (= getTitleWeight).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public int getCount() {
        return a();
    }

    public IPagerTitleView getTitleView(Context context, int index) {
        return c(context, index);
    }

    public IPagerIndicator getIndicator(Context context) {
        return b(context);
    }

    public float getTitleWeight(Context context, int index) {
        return d(context, index);
    }

    /**
     * Gives 0 unless overridden, whereas the library's getCount is abstract.
     */
    public int a() {
        return 0;
    }

    public IPagerIndicator b(Context context) {
        return null;
    }

    public IPagerTitleView c(Context context, int index) {
        return null;
    }

    public float d(Context context, int index) {
        return 1;
    }
}
