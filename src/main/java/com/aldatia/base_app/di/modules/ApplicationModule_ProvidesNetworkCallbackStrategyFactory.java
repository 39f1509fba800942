/*
 * Chooses which network-callback strategy to hand out, based on the Android version the app runs
 * on. Both strategy providers are injected, and get() asks exactly one of them: the preferred one
 * on API level N and newer, and the fallback one on older levels. The version check runs again on
 * each get() call.
 */
package com.aldatia.base_app.di.modules;

import android.os.Build;

import com.aldatia.base_app.tools.AldatiaNetworkCallbackStrategy;
import com.aldatia.base_app.tools.FallbackNetworkCallbackStrategy;
import com.aldatia.base_app.tools.FallbackNetworkCallbackStrategy_Factory;
import com.aldatia.base_app.tools.PreferredNetworkCallbackStrategy;
import com.aldatia.base_app.tools.PreferredNetworkCallbackStrategy_Factory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApplicationModule_ProvidesNetworkCallbackStrategyFactory implements Factory {
    public final Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider;
    public final ApplicationModule module;
    public final Provider<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider;

    /**
     * The parameter order is module, then fallback, then preferred, which is not the order the
     * fields are declared in. Anyone wiring this class by position must keep the fallback provider
     * second.
     */
    public ApplicationModule_ProvidesNetworkCallbackStrategyFactory(ApplicationModule applicationModule, Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategy_Factory, Provider<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategy_Factory) {
        this.module = applicationModule;
        this.fallbackNetworkCallbackStrategyProvider = fallbackNetworkCallbackStrategy_Factory;
        this.preferredNetworkCallbackStrategyProvider = preferredNetworkCallbackStrategy_Factory;
    }

    @Override
    public final Object get() {
        AldatiaNetworkCallbackStrategy strategy;
        // The preferred strategy needs API 24 or newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Only the chosen provider's get() runs, so this call never builds the other strategy.
            strategy = this.preferredNetworkCallbackStrategyProvider.get();
        } else {
            strategy = this.fallbackNetworkCallbackStrategyProvider.get();
        }
        return strategy;
    }
}
