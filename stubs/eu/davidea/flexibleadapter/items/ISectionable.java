// Stand-in for FlexibleAdapter's ISectionable: an item that belongs to a header. m/n are the obfuscated
// setHeader/getHeader; an item overrides one name of each pair.
package eu.davidea.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

public interface ISectionable<VH extends RecyclerView.ViewHolder, H extends IHeader> extends IFlexible<VH> {

    /**
     * An item must override one name in each pair, or the calls recurse endlessly; the library's
     * methods are abstract.
     */
    default H getHeader() {
        return n();
    }

    default H n() {
        return getHeader();
    }

    default void setHeader(IHeader header) {
        m((H) header);
    }

    default void m(H header) {
        setHeader(header);
    }
}
