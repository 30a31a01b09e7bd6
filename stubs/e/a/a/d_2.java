// Obfuscated FlexibleAdapter FlexibleViewHolder (e.a.a.d_2).
package e.a.a;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public abstract class d_2 extends FlexibleViewHolder {

    public d_2(View view, FlexibleAdapter adapter) {
        super(view, adapter);
    }

    public d_2(View view, FlexibleAdapter adapter, boolean stickyHeader) {
        super(view, adapter, stickyHeader);
    }
}
