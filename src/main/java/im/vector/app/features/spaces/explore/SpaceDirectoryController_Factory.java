package im.vector.app.features.spaces.explore;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import unnamed.Provider2;
import unnamed.Provider3;

/**
 * Builds SpaceDirectoryController from four dependencies. Each get() reads all four providers
 * again and constructs a new controller.
 */
public final class SpaceDirectoryController_Factory implements Provider3<SpaceDirectoryController> {
  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<ColorProvider> colorProvider;

  private final Provider2<ErrorFormatter> errorFormatterProvider;

  public SpaceDirectoryController_Factory(Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<StringProvider> stringProvider, Provider2<ColorProvider> colorProvider,
      Provider2<ErrorFormatter> errorFormatterProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public SpaceDirectoryController get() {
    // Providers are read left to right, in the same order as the constructor parameters.
    return newInstance(avatarRendererProvider.get(), stringProvider.get(), colorProvider.get(), errorFormatterProvider.get());
  }

  public static SpaceDirectoryController_Factory create(
      Provider2<AvatarRenderer> avatarRendererProvider, Provider2<StringProvider> stringProvider,
      Provider2<ColorProvider> colorProvider, Provider2<ErrorFormatter> errorFormatterProvider) {
    return new SpaceDirectoryController_Factory(avatarRendererProvider, stringProvider, colorProvider, errorFormatterProvider);
  }

  public static SpaceDirectoryController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider, ColorProvider colorProvider, ErrorFormatter errorFormatter) {
    return new SpaceDirectoryController(avatarRenderer, stringProvider, colorProvider, errorFormatter);
  }
}
