/*
 * Dagger Factory that creates a VerificationRequestFragment, passing the fragment a controller
 * from the injected provider through its constructor.
 */
package im.vector.app.features.crypto.verification.request;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class VerificationRequestFragment_Factory implements Factory<VerificationRequestFragment> {
  private final Provider<VerificationRequestController> controllerProvider;

  public VerificationRequestFragment_Factory(
      Provider<VerificationRequestController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VerificationRequestFragment get() {
    // Reads the controller provider on each call, so each new fragment gets whatever instance that
    // provider returns.
    return newInstance(controllerProvider.get());
  }

  public static VerificationRequestFragment_Factory create(
      Provider<VerificationRequestController> controllerProvider) {
    return new VerificationRequestFragment_Factory(controllerProvider);
  }

  /**
   * Builds a fragment around a controller the caller supplies.
   */
  public static VerificationRequestFragment newInstance(
      VerificationRequestController controller) {
    return new VerificationRequestFragment(controller);
  }
}
