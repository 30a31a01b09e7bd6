// Obfuscated FlexibleAdapter ExpandableViewHolder (e.a.a.c_2).
package e.a.a;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

public abstract class c_2 extends ExpandableViewHolder {

    public c_2(View view, FlexibleAdapter adapter, boolean stickyHeader) {
        super(view, adapter, stickyHeader);
    }
}
