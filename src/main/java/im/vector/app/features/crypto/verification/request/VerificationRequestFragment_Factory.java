package im.vector.app.features.crypto.verification.request;

import unnamed.am1;
import unnamed.ea0;

/**
 * Builds VerificationRequestFragment with a controller taken from the held provider.
 */
public final class VerificationRequestFragment_Factory implements ea0<VerificationRequestFragment> {
  private final am1<VerificationRequestController> controllerProvider;

  public VerificationRequestFragment_Factory(
      am1<VerificationRequestController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VerificationRequestFragment get() {
    return newInstance(controllerProvider.get());
  }

  public static VerificationRequestFragment_Factory create(
      am1<VerificationRequestController> controllerProvider) {
    return new VerificationRequestFragment_Factory(controllerProvider);
  }

  /**
   * Direct constructor call that needs no provider.
   */
  public static VerificationRequestFragment newInstance(
      VerificationRequestController controller) {
    return new VerificationRequestFragment(controller);
  }
}
