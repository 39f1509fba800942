/*
 * Dagger factory that builds a new FallbackNetworkCallbackStrategy on each get call. It passes in
 * the injected Context and a receiver from the receiver factory.
 * AldatiaNetworkInfoReceiver_Factory itself creates a new receiver per call, so no two strategies
 * share a receiver.
 */
package com.aldatia.base_app.tools;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FallbackNetworkCallbackStrategy_Factory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<AldatiaNetworkInfoReceiver> receiverProvider;

    public FallbackNetworkCallbackStrategy_Factory(Provider<Context> contextProvider, AldatiaNetworkInfoReceiver_Factory receiver) {
        this.contextProvider = contextProvider;
        this.receiverProvider = receiver;
    }

    @Override
    public final Object get() {
        return new FallbackNetworkCallbackStrategy(contextProvider.get(), receiverProvider.get());
    }
}
