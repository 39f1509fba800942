package im.vector.app.features.themes;

import android.content.Context;

import unnamed.ht0;

public final class ThemeProvider {
    private final Context context;

    /**
     * Every theme query goes back to this stored context; nothing is cached here.
     */
    public ThemeProvider(Context context) {
        ht0.f(context, "context");

        this.context = context;
    }

    public final boolean isLightTheme() {
        return ThemeUtils.INSTANCE.isLightTheme(context);
    }
}
