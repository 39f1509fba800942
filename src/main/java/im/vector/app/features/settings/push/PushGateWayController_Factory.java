/*
 * Builds PushGateWayController instances for dependency injection. It pulls a StringProvider from
 * its provider on each get call, so every call yields a new controller.
 */
package im.vector.app.features.settings.push;

import im.vector.app.core.resources.StringProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushGateWayController_Factory implements Factory<PushGateWayController> {
    private final Provider<StringProvider> stringProvider;

    public PushGateWayController_Factory(Provider<StringProvider> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public PushGateWayController get() {
        return newInstance(this.stringProvider.get());
    }

    public static PushGateWayController_Factory create(Provider<StringProvider> stringProvider) {
        return new PushGateWayController_Factory(stringProvider);
    }

    /**
     * Static path for callers that already hold a StringProvider and need no Provider lookup.
     */
    public static PushGateWayController newInstance(StringProvider stringProvider) {
        return new PushGateWayController(stringProvider);
    }
}
