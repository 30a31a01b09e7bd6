// Stand-in for RxJava 2's DisposableObserver under its obfuscated name: base of the app's subscribers.
package f.a.d0;

import io.reactivex.observers.DisposableObserver;

public abstract class c_2<T> extends DisposableObserver<T> {
}
