/*
 * Dagger factory for VerificationNotMeFragment. It passes a VerificationNotMeController, resolved
 * from its provider, to the fragment constructor.
 */
package im.vector.app.features.crypto.verification.cancel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationNotMeFragment_Factory implements Factory<VerificationNotMeFragment> {
  private final Provider<VerificationNotMeController> controllerProvider;

  public VerificationNotMeFragment_Factory(Provider<VerificationNotMeController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VerificationNotMeFragment get() {
    // The controller is resolved on each call, so a new fragment receives whatever controller
    // instance the binding yields at that time.
    return newInstance(controllerProvider.get());
  }

  public static VerificationNotMeFragment_Factory create(
      Provider<VerificationNotMeController> controllerProvider) {
    return new VerificationNotMeFragment_Factory(controllerProvider);
  }

  public static VerificationNotMeFragment newInstance(VerificationNotMeController controller) {
    return new VerificationNotMeFragment(controller);
  }
}
