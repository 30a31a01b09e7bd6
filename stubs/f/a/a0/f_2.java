// Stand-in for RxJava 2's Consumer under its obfuscated name.
package f.a.a0;

import io.reactivex.functions.Consumer;

public interface f_2<T> extends Consumer<T> {
}
