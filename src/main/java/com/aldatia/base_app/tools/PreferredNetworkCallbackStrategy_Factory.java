/*
 * Dagger factory that builds a PreferredNetworkCallbackStrategy from the Context supplied by the
 * injected provider.
 */
package com.aldatia.base_app.tools;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PreferredNetworkCallbackStrategy_Factory implements Factory {

    public final Provider<Context> contextProvider;

    public PreferredNetworkCallbackStrategy_Factory( Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
            // Each get() call reads the provider again and returns a new instance.
            Context context = contextProvider.get();
            return new PreferredNetworkCallbackStrategy(context);
    }

}
