/*
 * Supplies RoomWidgetsController instances for dependency injection: get() reads a StringProvider
 * and a ColorProvider from the stored providers and passes them to newInstance, which calls the
 * controller's constructor. newInstance can also be called directly with ready values.
 */
package im.vector.app.features.home.room.detail.widget;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomWidgetsController_Factory implements Factory<RoomWidgetsController> {
    private final Provider<ColorProvider> colorProvider;
    private final Provider<StringProvider> stringProvider;

    public RoomWidgetsController_Factory(Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
        this.stringProvider = stringProvider;
        this.colorProvider = colorProvider;
    }

    public static RoomWidgetsController_Factory create(Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
        return new RoomWidgetsController_Factory(stringProvider, colorProvider);
    }

    public static RoomWidgetsController newInstance(StringProvider stringProvider, ColorProvider colorProvider) {
        return new RoomWidgetsController(stringProvider, colorProvider);
    }

    @Override
    public RoomWidgetsController get() {
        // No caching happens here: each get() fetches both dependencies again and returns a new
        // controller.
        return newInstance(this.stringProvider.get(), this.colorProvider.get());
    }
}
