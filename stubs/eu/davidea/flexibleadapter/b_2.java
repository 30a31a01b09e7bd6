// Obfuscated FlexibleAdapter (eu.davidea.flexibleadapter.b_2); n is its OnItemClickListener with a() for onItemClick.
package eu.davidea.flexibleadapter;

import android.view.View;

import java.util.List;

import eu.davidea.flexibleadapter.items.IFlexible;

public class b_2<T extends IFlexible> extends FlexibleAdapter<T> {

    public interface n extends OnItemClickListener {
        boolean a(View view, int position);

        @Override
        default boolean onItemClick(View view, int position) {
            return a(view, position);
        }
    }

    public b_2(List<T> items, Object listeners) {
        super(items, listeners);
    }
}
