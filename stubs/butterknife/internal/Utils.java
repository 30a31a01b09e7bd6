// Stand-in for ButterKnife's internal Utils (butterknife.internal): the view look-ups generated
// bindings call.
package butterknife.internal;

import android.content.res.Resources;
import android.view.View;

public class Utils {

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view != null) return view;
        throw new IllegalStateException("Required view '" + name(source, id) + "' with ID " + id + " for " + who
                + " was not found. If this view is optional add '@Nullable' (fields) or '@Optional' (methods) annotation.");
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + name(view, id) + "' with ID " + id + " for " + who
                    + " was of the wrong type. See cause for more info.", e);
        }
    }

    private static String name(View view, int id) {
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            // An id with no resource entry gives its number in this stub, while ButterKnife's own
            // helper lets that lookup throw.
            return String.valueOf(id);
        }
    }
}
