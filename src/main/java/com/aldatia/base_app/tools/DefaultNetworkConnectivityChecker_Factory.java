package com.aldatia.base_app.tools;

import unnamed.Provider2;
import unnamed.Provider4;

public final class DefaultNetworkConnectivityChecker_Factory implements Provider4 {
    public final Provider2<AldatiaNetworkCallbackStrategy> networkCallbackStrategyProvider;

    public DefaultNetworkConnectivityChecker_Factory(Provider2<AldatiaNetworkCallbackStrategy> networkCallbackStrategy) {
        this.networkCallbackStrategyProvider = networkCallbackStrategy;
    }

    @Override
    public final Object get() {
        return new DefaultNetworkConnectivityChecker(networkCallbackStrategyProvider.get());
    }
}
