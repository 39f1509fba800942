package im.vector.app.features.themes;

import android.content.Context;

import unnamed.Provider2;
import unnamed.Provider4;

public final class ThemeProvider_Factory implements Provider4<ThemeProvider> {
    private final Provider2<Context> contextProvider;

    public ThemeProvider_Factory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ThemeProvider get() {
        // Each get() builds a new ThemeProvider with the context the provider returns at that
        // moment.
        return newInstance(contextProvider.get());
    }

    public static ThemeProvider_Factory create(Provider2<Context> contextProvider) {
        return new ThemeProvider_Factory(contextProvider);
    }

    public static ThemeProvider newInstance(Context context) {
        return new ThemeProvider(context);
    }
}
