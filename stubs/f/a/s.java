// Stand-in for RxJava 2's Observer under its obfuscated name: the app implements
// onSubscribe(f.a.y.b_2), so the real onSubscribe(Disposable) wraps the handle and passes it on.
package f.a;

import f.a.y.b_2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface s<T> extends Observer<T> {
    void onSubscribe(b_2 d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(l_2.b(d));
    }
}
