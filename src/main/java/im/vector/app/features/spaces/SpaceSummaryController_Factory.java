package im.vector.app.features.spaces;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Builds a SpaceSummaryController from three providers. The static newInstance lets a caller skip
 * the providers and pass the three dependencies directly.
 */
public final class SpaceSummaryController_Factory implements Provider4<SpaceSummaryController> {
  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<ColorProvider> colorProvider;

  private final Provider2<StringProvider> stringProvider;

  public SpaceSummaryController_Factory(Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<ColorProvider> colorProvider, Provider2<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SpaceSummaryController get() {
    // The providers are queried on every get() and nothing is cached here. Whether two controllers
    // share a renderer depends only on the providers themselves.
    return newInstance(avatarRendererProvider.get(), colorProvider.get(), stringProvider.get());
  }

  public static SpaceSummaryController_Factory create(
      Provider2<AvatarRenderer> avatarRendererProvider, Provider2<ColorProvider> colorProvider,
      Provider2<StringProvider> stringProvider) {
    return new SpaceSummaryController_Factory(avatarRendererProvider, colorProvider, stringProvider);
  }

  public static SpaceSummaryController newInstance(AvatarRenderer avatarRenderer,
      ColorProvider colorProvider, StringProvider stringProvider) {
    return new SpaceSummaryController(avatarRenderer, colorProvider, stringProvider);
  }
}
