// Stand-in for ButterKnife's Unbinder (butterknife): what bind() returns; generated bindings
// that keep no state need not override unbind().
package butterknife;

public interface Unbinder {
    Unbinder EMPTY = new Unbinder() {
    };

    /**
     * Empty by default in this stub, unlike ButterKnife, where unbind() is abstract and each
     * generated binding implements it.
     */
    default void unbind() {
    }
}
