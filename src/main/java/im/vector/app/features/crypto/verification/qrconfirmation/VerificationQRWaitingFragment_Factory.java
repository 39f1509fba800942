package im.vector.app.features.crypto.verification.qrconfirmation;

import unnamed.am1;
import unnamed.ea0;

/**
 * Builds VerificationQRWaitingFragment with a controller read from the held provider.
 */
public final class VerificationQRWaitingFragment_Factory implements ea0<VerificationQRWaitingFragment> {
  private final am1<VerificationQRWaitingController> controllerProvider;

  public VerificationQRWaitingFragment_Factory(
      am1<VerificationQRWaitingController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VerificationQRWaitingFragment get() {
    return newInstance(controllerProvider.get());
  }

  public static VerificationQRWaitingFragment_Factory create(
      am1<VerificationQRWaitingController> controllerProvider) {
    return new VerificationQRWaitingFragment_Factory(controllerProvider);
  }

  /**
   * Direct constructor call that needs no provider.
   */
  public static VerificationQRWaitingFragment newInstance(
      VerificationQRWaitingController controller) {
    return new VerificationQRWaitingFragment(controller);
  }
}
