/*
 * Returns the Context held by the given module after passing it to
 * AppSettingsLauncher.requireNonNull, reading the module afresh on every get call.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements ContextSource {
    public final ContextHolder3 module;

    public ContextProvider(ContextHolder3 contextHolder3) {
        this.module = contextHolder3;
    }

    @Override // unnamed.ContextSource
    public final Object get() {
        Context context = this.module.context;
        AppSettingsLauncher.requireNonNull(context);
        return context;
    }
}
