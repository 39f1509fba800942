/*
 * Dagger Factory that creates a VerificationQrScannedByOtherController, passing it a string
 * provider and a color provider read from the injected Providers each time one is built.
 */
package im.vector.app.features.crypto.verification.qrconfirmation;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class VerificationQrScannedByOtherController_Factory implements Factory<VerificationQrScannedByOtherController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public VerificationQrScannedByOtherController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public VerificationQrScannedByOtherController get() {
    // Gets both dependencies at call time and builds a new controller, so each call returns a
    // separate instance.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static VerificationQrScannedByOtherController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
    return new VerificationQrScannedByOtherController_Factory(stringProvider, colorProvider);
  }

  /**
   * Builds a controller directly from values the caller already holds.
   */
  public static VerificationQrScannedByOtherController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new VerificationQrScannedByOtherController(stringProvider, colorProvider);
  }
}
