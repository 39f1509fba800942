package im.vector.app.features.crypto.verification.cancel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for VerificationCancelFragment. It passes a VerificationCancelController,
 * resolved from its provider, to the fragment constructor.
 */
public final class VerificationCancelFragment_Factory implements Factory<VerificationCancelFragment> {
  private final Provider<VerificationCancelController> controllerProvider;

  public VerificationCancelFragment_Factory(Provider<VerificationCancelController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VerificationCancelFragment get() {
    // The controller is resolved on each call, so a new fragment receives whatever controller
    // instance the binding yields at that time.
    return newInstance(controllerProvider.get());
  }

  public static VerificationCancelFragment_Factory create(
      Provider<VerificationCancelController> controllerProvider) {
    return new VerificationCancelFragment_Factory(controllerProvider);
  }

  public static VerificationCancelFragment newInstance(VerificationCancelController controller) {
    return new VerificationCancelFragment(controller);
  }
}
