package com.aldatia.base_app.tools;

import android.content.Context;

import unnamed.Provider2;
import unnamed.Provider4;

public final class FallbackNetworkCallbackStrategy_Factory implements Provider4 {
    public final Provider2<Context> contextProvider;
    public final Provider2<AldatiaNetworkInfoReceiver> receiverProvider;

    public FallbackNetworkCallbackStrategy_Factory(Provider2<Context> contextProvider, AldatiaNetworkInfoReceiver_Factory receiver) {
        this.contextProvider = contextProvider;
        this.receiverProvider = receiver;
    }

    @Override
    public final Object get() {
        return new FallbackNetworkCallbackStrategy(contextProvider.get(), receiverProvider.get());
    }
}
