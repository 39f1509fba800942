package com.aldatia.base_app.features;

import androidx.lifecycle.ViewModel;

import im.vector.app.VectorApplication;
import im.vector.app.core.di.VectorComponent;
import im.vector.app.core.extensions.ContextKt;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Base class for view models that holds Rx subscriptions and a coroutine error handler. Subclasses
 * pass disposables to disposeOnClear, which adds them to one CompositeDisposable that onCleared
 * disposes. The Vector component is looked up once, in the constructor.
 */
public class BaseViewModel extends ViewModel {
    private final CoroutineExceptionHandler coroutineExceptionHandler;
    private final CompositeDisposable mDisposables;
    private final VectorComponent vectorComponent;

    @Override
    public void onCleared() {
        super.onCleared();
        // The guard avoids a second dispose. Once it is disposed, a CompositeDisposable
        // immediately disposes anything added to it later.
        if (this.mDisposables.isDisposed()) {
            return;
        }
        this.mDisposables.dispose();
    }

    public final CoroutineExceptionHandler getCoroutineExceptionHandler() {
        return this.coroutineExceptionHandler;
    }

    public BaseViewModel() {
        // The handler passes uncaught coroutine exceptions to Timber.
        this.coroutineExceptionHandler = new BaseViewModelExceptionHandler(CoroutineExceptionHandler.Key);
        this.mDisposables = new CompositeDisposable();
        this.vectorComponent = ContextKt.vectorComponent(VectorApplication.Companion.getAppContext());
    }

    public final VectorComponent getVectorComponent() {
        return this.vectorComponent;
    }

    public final Disposable disposeOnClear(Disposable disposable) {
        // A null argument throws here before anything is added. The same disposable is returned,
        // so calls can be chained.
        Intrinsics.checkNotNullParameter(disposable, "<this>");
        this.mDisposables.add(disposable);
        return disposable;
    }
}
