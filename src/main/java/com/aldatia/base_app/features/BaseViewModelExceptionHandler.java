package com.aldatia.base_app.features;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;
import timber.log.Timber;

public final class BaseViewModelExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public BaseViewModelExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        // The exception is passed to Timber.Forest.e and is not rethrown from this handler.
        Timber.Forest.e(exception);
    }
}
