/*
 * Dagger Factory that creates a VerificationRequestController from a string provider and a color
 * provider obtained through injected Providers.
 */
package im.vector.app.features.crypto.verification.request;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class VerificationRequestController_Factory implements Factory<VerificationRequestController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public VerificationRequestController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public VerificationRequestController get() {
    // Reads both providers at call time and builds a new controller, so repeated calls return
    // separate instances.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static VerificationRequestController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
    return new VerificationRequestController_Factory(stringProvider, colorProvider);
  }

  /**
   * Builds a controller directly from values the caller already has, without any Provider.
   */
  public static VerificationRequestController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new VerificationRequestController(stringProvider, colorProvider);
  }
}
