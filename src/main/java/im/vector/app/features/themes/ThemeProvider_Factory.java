/*
 * Builds ThemeProvider objects for Dagger. Each get call pulls a Context from the stored provider
 * and passes it to newInstance, so every get returns a new ThemeProvider.
 */
package im.vector.app.features.themes;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ThemeProvider_Factory implements Factory<ThemeProvider> {
    private final Provider<Context> contextProvider;

    public ThemeProvider_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ThemeProvider get() {
        return newInstance(contextProvider.get());
    }

    public static ThemeProvider_Factory create(Provider<Context> contextProvider) {
        return new ThemeProvider_Factory(contextProvider);
    }

    /**
     * Builds a ThemeProvider directly when a Context is already at hand and no provider is needed.
     */
    public static ThemeProvider newInstance(Context context) {
        return new ThemeProvider(context);
    }
}
