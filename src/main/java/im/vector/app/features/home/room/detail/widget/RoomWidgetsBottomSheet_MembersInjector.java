/*
 * Fills the three injected fields of a RoomWidgetsBottomSheet. injectMembers pulls one value from
 * each stored Provider and passes it to the matching static setter, which assigns the sheet's
 * field directly. The static create and inject methods let callers build the injector, or set one
 * field, without an existing instance. Because the fields are written directly, they must be
 * visible from this package.
 */
package im.vector.app.features.home.room.detail.widget;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.features.navigation.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RoomWidgetsBottomSheet_MembersInjector implements MembersInjector<RoomWidgetsBottomSheet> {
    private final Provider<ColorProvider> colorProvider;
    private final Provider<RoomWidgetsController> epoxyControllerProvider;
    private final Provider<Navigator> navigatorProvider;

    /**
     * Parameter order is controller, color, navigator, which differs from the field order; create
     * passes them in this same order.
     */
    public RoomWidgetsBottomSheet_MembersInjector(Provider<RoomWidgetsController> epoxyControllerProvider, Provider<ColorProvider> colorProvider, Provider<Navigator> navigatorProvider) {
        this.epoxyControllerProvider = epoxyControllerProvider;
        this.colorProvider = colorProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static void injectColorProvider(RoomWidgetsBottomSheet roomWidgetsBottomSheet, ColorProvider colorProvider) {
        roomWidgetsBottomSheet.colorProvider = colorProvider;
    }

    public static void injectEpoxyController(RoomWidgetsBottomSheet roomWidgetsBottomSheet, RoomWidgetsController roomWidgetsController) {
        roomWidgetsBottomSheet.epoxyController = roomWidgetsController;
    }

    public static void injectNavigator(RoomWidgetsBottomSheet roomWidgetsBottomSheet, Navigator navigator) {
        roomWidgetsBottomSheet.navigator = navigator;
    }

    public static MembersInjector<RoomWidgetsBottomSheet> create(Provider<RoomWidgetsController> epoxyControllerProvider, Provider<ColorProvider> colorProvider, Provider<Navigator> navigatorProvider) {
        return new RoomWidgetsBottomSheet_MembersInjector(epoxyControllerProvider, colorProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(RoomWidgetsBottomSheet roomWidgetsBottomSheet) {
        // Each injection calls get() on its provider anew, so whether the sheet shares an instance
        // depends on how that provider scopes it.
        injectEpoxyController(roomWidgetsBottomSheet, this.epoxyControllerProvider.get());
        injectColorProvider(roomWidgetsBottomSheet, this.colorProvider.get());
        injectNavigator(roomWidgetsBottomSheet, this.navigatorProvider.get());
    }
}
