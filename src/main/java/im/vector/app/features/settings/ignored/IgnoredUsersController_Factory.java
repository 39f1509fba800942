package im.vector.app.features.settings.ignored;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Builds IgnoredUsersController from a string provider and an avatar renderer provider.
 */
public final class IgnoredUsersController_Factory implements Provider4<IgnoredUsersController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  public IgnoredUsersController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<AvatarRenderer> avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public IgnoredUsersController get() {
    // Both providers are queried on every call, so instance sharing depends on the providers, not
    // on this class.
    return newInstance(stringProvider.get(), avatarRendererProvider.get());
  }

  public static IgnoredUsersController_Factory create(Provider2<StringProvider> stringProvider,
      Provider2<AvatarRenderer> avatarRendererProvider) {
    return new IgnoredUsersController_Factory(stringProvider, avatarRendererProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies. get() delegates here.
   */
  public static IgnoredUsersController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer) {
    return new IgnoredUsersController(stringProvider, avatarRenderer);
  }
}
