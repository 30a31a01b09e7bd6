// Stand-in for MagicIndicator's obfuscated UIUtil (e.b_2): a = dip2px.
package net.lucode.hackware.magicindicator.e;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public final class b_2 {
    public static int a(Context context, double dpValue) {
        return UIUtil.dip2px(context, dpValue);
    }
}
