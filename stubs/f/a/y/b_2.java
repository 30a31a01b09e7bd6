// Stand-in for RxJava 2's Disposable under its obfuscated name.
package f.a.y;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {
}
