/*
 * Raw-typed dispatcher with a single shared instance; register and unregister return early on it.
 */
package app.event.dispatch;

public class NullDispatcher extends AbsDispatcher {

    public static NullDispatcher NULL_INSTANCE = new NullDispatcher();


    private NullDispatcher() {}
}
