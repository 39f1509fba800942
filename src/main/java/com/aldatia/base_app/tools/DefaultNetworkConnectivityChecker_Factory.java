/*
 * Dagger factory that builds a new DefaultNetworkConnectivityChecker on each get call. It hands
 * the checker whichever network callback strategy the injected provider returns at that moment.
 */
package com.aldatia.base_app.tools;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DefaultNetworkConnectivityChecker_Factory implements Factory {
    public final Provider<AldatiaNetworkCallbackStrategy> networkCallbackStrategyProvider;

    public DefaultNetworkConnectivityChecker_Factory(Provider<AldatiaNetworkCallbackStrategy> networkCallbackStrategy) {
        this.networkCallbackStrategyProvider = networkCallbackStrategy;
    }

    @Override
    public final Object get() {
        return new DefaultNetworkConnectivityChecker(networkCallbackStrategyProvider.get());
    }
}
