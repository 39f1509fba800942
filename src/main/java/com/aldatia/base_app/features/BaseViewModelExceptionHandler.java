package com.aldatia.base_app.features;

import kotlin.coroutines.CoroutineContext;

import unnamed.jp;
import unnamed.kj2;
import unnamed.v;

public final class BaseViewModelExceptionHandler extends v implements jp {
    public BaseViewModelExceptionHandler(jp.a key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        // The exception is passed to kj2.a.d and is not rethrown from this handler.
        kj2.a.d(exception);
    }
}
