/*
 * Wraps an Android Context so callers can ask whether the light theme is active, passing that
 * context to ThemeUtils for the check.
 */
package im.vector.app.features.themes;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeProvider {
    private final Context context;

    public ThemeProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    public final boolean isLightTheme() {
        return ThemeUtils.INSTANCE.isLightTheme(context);
    }
}
