// Stand-in for RxJava 2's Observable under its obfuscated name: Observable's operators are final, so
// this wraps an io.reactivex.Observable and hands each call on to it, keeping l_2 as the chain type.
package f.a;

import f.a.y.b_2;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;

/**
 * Unlike RxJava's Observable, which it wraps, this is no Observable subclass and offers only a few
 * of its operators; each returns a new wrapper, and subscribe(Consumer) gives the Disposable back
 * as a b_2, wrapping it unless it already is one.
 */
public class l_2<T> implements ObservableSource<T> {
    private final Observable<T> o;

    public l_2(Observable<T> o) {
        this.o = o;
    }

    public static <T> l_2<T> just(T item) {
        return new l_2<>(Observable.just(item));
    }

    public static l_2<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return new l_2<>(Observable.interval(initialDelay, period, unit));
    }

    public static <T> l_2<T> concat(Iterable<? extends ObservableSource<? extends T>> sources) {
        return new l_2<>(Observable.concat(sources));
    }

    public l_2<T> take(long count) {
        return new l_2<>(o.take(count));
    }

    public <R> l_2<R> map(Function<? super T, ? extends R> mapper) {
        return new l_2<>(o.map(mapper));
    }

    public l_2<T> delay(long delay, TimeUnit unit) {
        return new l_2<>(o.delay(delay, unit));
    }

    public l_2<T> subscribeOn(Scheduler scheduler) {
        return new l_2<>(o.subscribeOn(scheduler));
    }

    public l_2<T> observeOn(Scheduler scheduler) {
        return new l_2<>(o.observeOn(scheduler));
    }

    public <R> l_2<R> compose(ObservableTransformer<? super T, ? extends R> composer) {
        return new l_2<>(o.compose(composer));
    }

    public b_2 subscribe(Consumer<? super T> onNext) {
        return b(o.subscribe(onNext));
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        o.subscribe(observer);
    }

    public <E extends Observer<? super T>> E subscribeWith(E observer) {
        return o.subscribeWith(observer);
    }

    static b_2 b(Disposable d) {
        return d instanceof b_2 ? (b_2) d : new b_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
