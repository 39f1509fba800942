package com.aldatia.base_app.features;

import kotlin.coroutines.CoroutineContext;

import unnamed.jp;
import unnamed.v;

public final class BaseViewModelExceptionHandler extends v implements jp {
    public BaseViewModelExceptionHandler(jp.a key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        // The exception is passed to Timber.Forest.e and is not rethrown from this handler.
        Timber.Forest.e(exception);
    }
}
