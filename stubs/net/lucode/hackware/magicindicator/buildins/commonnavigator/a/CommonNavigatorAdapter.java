// Stand-in for MagicIndicator's CommonNavigatorAdapter under the obfuscated package a, typed on a.IPagerIndicator
// and a.IPagerTitleView.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

import android.content.Context;

public abstract class CommonNavigatorAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {
    @Override
    public abstract IPagerIndicator b(Context context);

    @Override
    public abstract IPagerTitleView c(Context context, int index);
}
