/*
 * Stand-in for RxLife, which no registry here serves: ties an Observable to a lifecycle owner, answering
 * on the main thread and disposed when the owner is destroyed.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableConverter;

public class RxLife {
    public static <T> ObservableConverter<T, ObservableLife<T>> asOnMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
