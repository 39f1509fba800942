/*
 * Builds SpaceSummaryController instances for injection from an AvatarRenderer, a ColorProvider
 * and a StringProvider held in three stored providers. The static create only wraps the providers
 * into a factory. get resolves all three and passes them to newInstance, which is the single place
 * the controller's constructor is called, so both paths build the controller the same way.
 */
package im.vector.app.features.spaces;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SpaceSummaryController_Factory implements Factory<SpaceSummaryController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<StringProvider> stringProvider;

  public SpaceSummaryController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SpaceSummaryController get() {
    // Each call asks all three providers again, so whether controllers share these dependencies
    // depends on how the providers are scoped.
    return newInstance(avatarRendererProvider.get(), colorProvider.get(), stringProvider.get());
  }

  public static SpaceSummaryController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<ColorProvider> colorProvider,
      Provider<StringProvider> stringProvider) {
    return new SpaceSummaryController_Factory(avatarRendererProvider, colorProvider, stringProvider);
  }

  public static SpaceSummaryController newInstance(AvatarRenderer avatarRenderer,
      ColorProvider colorProvider, StringProvider stringProvider) {
    return new SpaceSummaryController(avatarRenderer, colorProvider, stringProvider);
  }
}
