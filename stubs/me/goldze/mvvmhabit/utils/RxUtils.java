// Stand-in for mvvmhabit's RxUtils: b() = schedulersTransformer (work on io, results on the Android main thread),
// a() = exceptionTransformer; errors pass on unchanged, since the app's CYBaseSubscriber* classify them.
package me.goldze.mvvmhabit.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {
    public static <T> ObservableTransformer<T, T> b() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> a() {
        return upstream -> upstream;
    }
}
