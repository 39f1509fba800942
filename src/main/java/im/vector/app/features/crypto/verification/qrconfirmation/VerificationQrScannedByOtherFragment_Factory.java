/*
 * Dagger Factory that creates a VerificationQrScannedByOtherFragment, passing the fragment its
 * controller through the constructor.
 */
package im.vector.app.features.crypto.verification.qrconfirmation;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class VerificationQrScannedByOtherFragment_Factory implements Factory<VerificationQrScannedByOtherFragment> {
  private final Provider<VerificationQrScannedByOtherController> controllerProvider;

  public VerificationQrScannedByOtherFragment_Factory(
      Provider<VerificationQrScannedByOtherController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VerificationQrScannedByOtherFragment get() {
    // Asks the provider for a controller on each call, so every fragment built here gets whatever
    // instance that provider returns.
    return newInstance(controllerProvider.get());
  }

  public static VerificationQrScannedByOtherFragment_Factory create(
      Provider<VerificationQrScannedByOtherController> controllerProvider) {
    return new VerificationQrScannedByOtherFragment_Factory(controllerProvider);
  }

  /**
   * Builds a fragment around a controller the caller supplies.
   */
  public static VerificationQrScannedByOtherFragment newInstance(
      VerificationQrScannedByOtherController controller) {
    return new VerificationQrScannedByOtherFragment(controller);
  }
}
