// Stand-in for mvvmhabit's BaseViewModel: an AndroidViewModel with the model, Rx subscriptions
// (addSubscribe, cleared in onCleared = k) and UI requests for its screen (u/o loading, x/startActivity/w, p finish).
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Unlike the library's, this view model has no lifecycle callbacks and no RxBus register or remove
 * hooks, and no screen here adds it as a lifecycle observer.
 */
public class BaseViewModel<M> extends AndroidViewModel {
    protected M model;
    final SingleLiveEvent<Boolean> dialogEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Intent> startEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Object> finishEvent = new SingleLiveEvent<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(Application application) {
        super(application);
    }

    private static <T> void emit(MutableLiveData<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    public void u() {
        emit(dialogEvent, true);
    }

    public void o() {
        emit(dialogEvent, false);
    }

    public void p() {
        emit(finishEvent, null);
    }

    public void x(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getApplication(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        w(intent);
    }

    public void w(Intent intent) {
        emit(startEvent, intent);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        k();
    }

    protected void k() {
        disposables.clear();
    }
}
