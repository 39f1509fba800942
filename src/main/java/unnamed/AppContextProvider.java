/*
 * Supplies the Android Context held by a ContextHolder, passing it through
 * AppSettingsLauncher.requireNonNull before returning it on each get call.
 */
package unnamed;

import android.content.Context;

public final class AppContextProvider implements ContextSource<Context> {
    public final ContextHolder module;

    public AppContextProvider(ContextHolder module) {
        this.module = module;
    }

    @Override
    public final Context get() {
        Context context = this.module.context;
        AppSettingsLauncher.requireNonNull(context);
        return context;
    }
}
