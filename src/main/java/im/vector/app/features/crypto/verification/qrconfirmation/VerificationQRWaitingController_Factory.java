package im.vector.app.features.crypto.verification.qrconfirmation;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import unnamed.am1;
import unnamed.ea0;

/**
 * Builds VerificationQRWaitingController from two held providers and keeps no controller itself.
 */
public final class VerificationQRWaitingController_Factory implements ea0<VerificationQRWaitingController> {
  private final am1<StringProvider> stringProvider;

  private final am1<ColorProvider> colorProvider;

  public VerificationQRWaitingController_Factory(am1<StringProvider> stringProvider,
      am1<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public VerificationQRWaitingController get() {
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static VerificationQRWaitingController_Factory create(
      am1<StringProvider> stringProvider, am1<ColorProvider> colorProvider) {
    return new VerificationQRWaitingController_Factory(stringProvider, colorProvider);
  }

  /**
   * Direct constructor call that needs no providers.
   */
  public static VerificationQRWaitingController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new VerificationQRWaitingController(stringProvider, colorProvider);
  }
}
