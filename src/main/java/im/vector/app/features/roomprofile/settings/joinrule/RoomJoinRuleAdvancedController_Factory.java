package im.vector.app.features.roomprofile.settings.joinrule;

import dagger.internal.Factory;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;
import javax.inject.Provider;

/**
 * Builds a new RoomJoinRuleAdvancedController on every call.
 */
public final class RoomJoinRuleAdvancedController_Factory implements Factory<RoomJoinRuleAdvancedController> {
  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<ColorProvider> colorProviderProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomJoinRuleAdvancedController_Factory(Provider<StringProvider> stringProviderProvider,
      Provider<ColorProvider> colorProviderProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.stringProviderProvider = stringProviderProvider;
    this.colorProviderProvider = colorProviderProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomJoinRuleAdvancedController get() {
    return newInstance(stringProviderProvider.get(), colorProviderProvider.get(), avatarRendererProvider.get());
  }

  public static RoomJoinRuleAdvancedController_Factory create(Provider<StringProvider> stringProviderProvider,
      Provider<ColorProvider> colorProviderProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomJoinRuleAdvancedController_Factory(stringProviderProvider, colorProviderProvider, avatarRendererProvider);
  }

  public static RoomJoinRuleAdvancedController newInstance(StringProvider stringProvider, ColorProvider colorProvider, AvatarRenderer avatarRenderer) {
    return new RoomJoinRuleAdvancedController(stringProvider, colorProvider, avatarRenderer);
  }
}
