/* Part of the RxLife stand-in (see RxLife.java). */
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /**
     * Only this two-consumer subscribe exists here; the library's class also has other overloads,
     * such as one taking an Observer.
     */
    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Disposable disposable = upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose();
            }
        });
        return disposable;
    }
}
