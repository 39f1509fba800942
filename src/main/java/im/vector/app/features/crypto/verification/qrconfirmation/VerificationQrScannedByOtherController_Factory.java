package im.vector.app.features.crypto.verification.qrconfirmation;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import unnamed.am1;
import unnamed.ea0;

/**
 * Builds VerificationQrScannedByOtherController from the string and colour providers. It holds no
 * controller of its own.
 */
public final class VerificationQrScannedByOtherController_Factory implements ea0<VerificationQrScannedByOtherController> {
  private final am1<StringProvider> stringProvider;

  private final am1<ColorProvider> colorProvider;

  public VerificationQrScannedByOtherController_Factory(am1<StringProvider> stringProvider,
      am1<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public VerificationQrScannedByOtherController get() {
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static VerificationQrScannedByOtherController_Factory create(
      am1<StringProvider> stringProvider, am1<ColorProvider> colorProvider) {
    return new VerificationQrScannedByOtherController_Factory(stringProvider, colorProvider);
  }

  /**
   * Direct constructor call. The argument order matches the controller's constructor.
   */
  public static VerificationQrScannedByOtherController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new VerificationQrScannedByOtherController(stringProvider, colorProvider);
  }
}
