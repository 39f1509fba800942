/*
 * Builds VerificationConclusionFragment instances, each receiving a controller resolved from one
 * Provider when get() is called. create starts from a Provider, while newInstance takes a
 * controller that is already built.
 */
package im.vector.app.features.crypto.verification.conclusion;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationConclusionFragment_Factory implements Factory<VerificationConclusionFragment> {
  private final Provider<VerificationConclusionController> controllerProvider;

  public VerificationConclusionFragment_Factory(
      Provider<VerificationConclusionController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VerificationConclusionFragment get() {
    // The controller is fetched once per fragment; whether fragments share one depends on the
    // Provider's binding.
    return newInstance(controllerProvider.get());
  }

  public static VerificationConclusionFragment_Factory create(
      Provider<VerificationConclusionController> controllerProvider) {
    return new VerificationConclusionFragment_Factory(controllerProvider);
  }

  public static VerificationConclusionFragment newInstance(
      VerificationConclusionController controller) {
    return new VerificationConclusionFragment(controller);
  }
}
