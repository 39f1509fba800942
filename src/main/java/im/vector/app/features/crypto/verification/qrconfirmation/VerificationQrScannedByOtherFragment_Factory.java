package im.vector.app.features.crypto.verification.qrconfirmation;

import unnamed.am1;
import unnamed.ea0;

/**
 * Builds VerificationQrScannedByOtherFragment around a controller taken from the held provider.
 */
public final class VerificationQrScannedByOtherFragment_Factory implements ea0<VerificationQrScannedByOtherFragment> {
  private final am1<VerificationQrScannedByOtherController> controllerProvider;

  public VerificationQrScannedByOtherFragment_Factory(
      am1<VerificationQrScannedByOtherController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VerificationQrScannedByOtherFragment get() {
    return newInstance(controllerProvider.get());
  }

  public static VerificationQrScannedByOtherFragment_Factory create(
      am1<VerificationQrScannedByOtherController> controllerProvider) {
    return new VerificationQrScannedByOtherFragment_Factory(controllerProvider);
  }

  /**
   * Direct constructor call that needs no provider.
   */
  public static VerificationQrScannedByOtherFragment newInstance(
      VerificationQrScannedByOtherController controller) {
    return new VerificationQrScannedByOtherFragment(controller);
  }
}
