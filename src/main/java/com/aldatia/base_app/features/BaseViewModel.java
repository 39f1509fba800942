package com.aldatia.base_app.features;

import androidx.lifecycle.ViewModel;

import im.vector.app.VectorApplication;
import im.vector.app.core.di.VectorComponent;
import im.vector.app.core.extensions.ContextKt;

import unnamed.g20;
import kotlin.jvm.internal.Intrinsics;
import unnamed.jp;
import unnamed.qm;

public class BaseViewModel extends ViewModel {
    private final jp coroutineExceptionHandler;
    private final qm mDisposables;
    private final VectorComponent vectorComponent;

    @Override
    public void onCleared() {
        super.onCleared();
        // Returns early when mDisposables.a_4 is true; otherwise disposes everything registered
        // through disposeOnClear.
        if (this.mDisposables.a_4) {
            return;
        }
        this.mDisposables.dispose();
    }

    public final jp getCoroutineExceptionHandler$app_ca805Release() {
        return this.coroutineExceptionHandler;
    }

    public BaseViewModel() {
        int ignored = jp.c;
        // Each view model gets its own handler instance.
        this.coroutineExceptionHandler = new BaseViewModelExceptionHandler(jp.a.a);
        this.mDisposables = new qm();
        this.vectorComponent = ContextKt.vectorComponent(VectorApplication.Companion.getAppContext());
    }

    public final VectorComponent getVectorComponent() {
        return this.vectorComponent;
    }

    /**
     * Registers the receiver with mDisposables so onCleared disposes it, and returns it for
     * chaining.
     */
    public final g20 disposeOnClear$app_ca805Release(g20 $this$disposeOnClear) {
        Intrinsics.checkNotNullParameter($this$disposeOnClear, "<this>");
        this.mDisposables.b($this$disposeOnClear);
        return $this$disposeOnClear;
    }
}
