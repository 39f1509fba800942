/*
 * Dagger Factory that creates a VerificationQRWaitingFragment, handing it a controller taken from
 * the injected provider.
 */
package im.vector.app.features.crypto.verification.qrconfirmation;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class VerificationQRWaitingFragment_Factory implements Factory<VerificationQRWaitingFragment> {
  private final Provider<VerificationQRWaitingController> controllerProvider;

  public VerificationQRWaitingFragment_Factory(
      Provider<VerificationQRWaitingController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VerificationQRWaitingFragment get() {
    // Asks the provider for a controller on each call, so every new fragment receives whatever
    // instance that provider returns.
    return newInstance(controllerProvider.get());
  }

  public static VerificationQRWaitingFragment_Factory create(
      Provider<VerificationQRWaitingController> controllerProvider) {
    return new VerificationQRWaitingFragment_Factory(controllerProvider);
  }

  /**
   * Builds a fragment around a controller the caller supplies, without going through a Provider.
   */
  public static VerificationQRWaitingFragment newInstance(
      VerificationQRWaitingController controller) {
    return new VerificationQRWaitingFragment(controller);
  }
}
