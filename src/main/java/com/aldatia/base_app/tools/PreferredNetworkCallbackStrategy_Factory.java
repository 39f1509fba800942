package com.aldatia.base_app.tools;

import android.content.Context;

import dagger.internal.InstanceFactory;
import unnamed.ValueSource;

public final class PreferredNetworkCallbackStrategy_Factory implements InstanceFactory {

    public final ValueSource<Context> contextProvider;

    public PreferredNetworkCallbackStrategy_Factory( ValueSource<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
            Context context = contextProvider.get();
            return new PreferredNetworkCallbackStrategy(context);
    }

}
