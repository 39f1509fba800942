package com.aldatia.base_app.di.modules;

import android.os.Build;

import com.aldatia.base_app.tools.AldatiaNetworkCallbackStrategy;
import com.aldatia.base_app.tools.FallbackNetworkCallbackStrategy;
import com.aldatia.base_app.tools.PreferredNetworkCallbackStrategy;

import dagger.Module;
import dagger.Provides;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * App-wide bindings that depend on the device rather than on a feature.
 */
@Module
public final class ApplicationModule {

    /**
     * The preferred strategy needs API 24; older devices get the fallback. Only the chosen
     * provider is invoked.
     */
    @Provides
    @Singleton
    public final AldatiaNetworkCallbackStrategy providesNetworkCallbackStrategy(
            Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategy,
            Provider<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategy) {
        if (Build.VERSION.SDK_INT >= 24) {
            return preferredNetworkCallbackStrategy.get();
        }
        return fallbackNetworkCallbackStrategy.get();
    }
}
