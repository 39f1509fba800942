/*
 * Dagger factory that builds a RoomListQuickActionsEpoxyController from three providers: an avatar
 * renderer, a color provider and a string provider. get asks the providers for values in that
 * order and passes them to newInstance, so each call to get yields a new controller. create is the
 * static entry point that wires the providers in. newInstance lets callers build a controller from
 * values they already hold.
 */
package im.vector.app.features.home.room.list.actions;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomListQuickActionsEpoxyController_Factory implements Factory<RoomListQuickActionsEpoxyController> {
    private final Provider<AvatarRenderer> avatarRendererProvider;
    private final Provider<ColorProvider> colorProvider;
    private final Provider<StringProvider> stringProvider;

    public RoomListQuickActionsEpoxyController_Factory(Provider<AvatarRenderer> avatarRendererProvider, Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider) {
        this.avatarRendererProvider = avatarRendererProvider;
        this.colorProvider = colorProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public RoomListQuickActionsEpoxyController get() {
        return newInstance(this.avatarRendererProvider.get(), this.colorProvider.get(), this.stringProvider.get());
    }

    public static RoomListQuickActionsEpoxyController_Factory create(Provider<AvatarRenderer> avatarRendererProvider, Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider) {
        return new RoomListQuickActionsEpoxyController_Factory(avatarRendererProvider, colorProvider, stringProvider);
    }

    /**
     * A plain constructor call with no caching or null checks. The argument order must match the
     * controller's constructor.
     */
    public static RoomListQuickActionsEpoxyController newInstance(AvatarRenderer avatarRenderer, ColorProvider colorProvider, StringProvider stringProvider) {
        return new RoomListQuickActionsEpoxyController(avatarRenderer, colorProvider, stringProvider);
    }
}
