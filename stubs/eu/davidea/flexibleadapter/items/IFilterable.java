// Stand-in for FlexibleAdapter's IFilterable; l is the obfuscated filter, an item overrides either name.
package eu.davidea.flexibleadapter.items;

import java.io.Serializable;

public interface IFilterable<F extends Serializable> {

    /**
     * Each default calls the other, so an item that overrides neither recurses until the stack
     * overflows; the library's filter is abstract.
     */
    default boolean filter(F constraint) {
        return l(constraint);
    }

    default boolean l(F constraint) {
        return filter(constraint);
    }
}
