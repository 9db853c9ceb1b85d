/*
 * Collects every Rx subscription in one CompositeDisposable so a single dispose call ends them
 * all.
 */
package com.lantalio.smdms.controller.retrofit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the subscriptions of the app's background work (day start, day close, server calls, the
 * scheme unzip) so they can be ended together when the app's main screen goes away.
 */
public class DisposableManager {

    private static CompositeDisposable compositeDisposable;

    private DisposableManager() {
    }

    public static void add(Disposable disposable) {
        getCompositeDisposable().add(disposable);
    }

    /**
     * Ends every running subscription; later add calls start a new set.
     */
    public static void dispose() {
        getCompositeDisposable().dispose();
    }

    private static synchronized CompositeDisposable getCompositeDisposable() {
        // A disposed CompositeDisposable disposes anything added to it at once, so after dispose a
        // fresh one is made for new work.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }
}
