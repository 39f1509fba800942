/*
 * Dagger Factory that creates a VerificationQRWaitingController from a string provider and a color
 * provider.
 */
package im.vector.app.features.crypto.verification.qrconfirmation;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class VerificationQRWaitingController_Factory implements Factory<VerificationQRWaitingController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public VerificationQRWaitingController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public VerificationQRWaitingController get() {
    // Reads both providers and builds a new controller on every call, so each injection site gets
    // its own instance.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static VerificationQRWaitingController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
    return new VerificationQRWaitingController_Factory(stringProvider, colorProvider);
  }

  /**
   * Builds a controller directly from values the caller already has, without going through any
   * Provider.
   */
  public static VerificationQRWaitingController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new VerificationQRWaitingController(stringProvider, colorProvider);
  }
}
