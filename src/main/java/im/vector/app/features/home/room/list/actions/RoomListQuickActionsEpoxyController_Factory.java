package im.vector.app.features.home.room.list.actions;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Every get() builds a new controller, resolving all three providers at that call rather than at
 * construction.
 */
public final class RoomListQuickActionsEpoxyController_Factory implements Factory<RoomListQuickActionsEpoxyController> {
    private final Provider<AvatarRenderer> avatarRendererProvider;
    private final Provider<ColorProvider> colorProvider;
    private final Provider<StringProvider> stringProvider;

    public RoomListQuickActionsEpoxyController_Factory(Provider<AvatarRenderer> provider2, Provider<ColorProvider> provider22, Provider<StringProvider> provider23) {
        this.avatarRendererProvider = provider2;
        this.colorProvider = provider22;
        this.stringProvider = provider23;
    }

    @Override
    public RoomListQuickActionsEpoxyController get() {
        return newInstance(this.avatarRendererProvider.get(), this.colorProvider.get(), this.stringProvider.get());
    }

    public static RoomListQuickActionsEpoxyController_Factory create(Provider<AvatarRenderer> provider2, Provider<ColorProvider> provider22, Provider<StringProvider> provider23) {
        return new RoomListQuickActionsEpoxyController_Factory(provider2, provider22, provider23);
    }

    /**
     * The arguments follow the controller constructor order: avatar renderer, color provider,
     * string provider.
     */
    public static RoomListQuickActionsEpoxyController newInstance(AvatarRenderer avatarRenderer, ColorProvider colorProvider2, StringProvider stringProvider2) {
        return new RoomListQuickActionsEpoxyController(avatarRenderer, colorProvider2, stringProvider2);
    }
}
