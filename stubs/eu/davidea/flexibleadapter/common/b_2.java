// Obfuscated FlexibleAdapter FlexibleItemDecoration (common.b_2).
package eu.davidea.flexibleadapter.common;

import android.content.Context;

public class b_2 extends FlexibleItemDecoration {

    public b_2(Context context) {
        super(context);
    }
}
