/*
 * Builds VerificationChooseMethodFragment instances, handing each one a view-model factory and a
 * controller. Only Providers are stored, and get() resolves them on every call before delegating
 * to newInstance, which calls the fragment constructor. The fragment receives a factory rather
 * than a view model, because the view model is made from an initial state passed to
 * VerificationChooseMethodViewModel.Factory.create at a later point.
 */
package im.vector.app.features.crypto.verification.choose;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationChooseMethodFragment_Factory implements Factory<VerificationChooseMethodFragment> {
  private final Provider<VerificationChooseMethodViewModel.Factory> verificationChooseMethodViewModelFactoryProvider;

  private final Provider<VerificationChooseMethodController> controllerProvider;

  public VerificationChooseMethodFragment_Factory(
      Provider<VerificationChooseMethodViewModel.Factory> verificationChooseMethodViewModelFactoryProvider,
      Provider<VerificationChooseMethodController> controllerProvider) {
    this.verificationChooseMethodViewModelFactoryProvider = verificationChooseMethodViewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VerificationChooseMethodFragment get() {
    // Each get() asks controllerProvider again, so two fragments share one controller only if that
    // Provider returns a shared instance.
    return newInstance(verificationChooseMethodViewModelFactoryProvider.get(), controllerProvider.get());
  }

  public static VerificationChooseMethodFragment_Factory create(
      Provider<VerificationChooseMethodViewModel.Factory> verificationChooseMethodViewModelFactoryProvider,
      Provider<VerificationChooseMethodController> controllerProvider) {
    return new VerificationChooseMethodFragment_Factory(verificationChooseMethodViewModelFactoryProvider, controllerProvider);
  }

  public static VerificationChooseMethodFragment newInstance(
      VerificationChooseMethodViewModel.Factory verificationChooseMethodViewModelFactory,
      VerificationChooseMethodController controller) {
    return new VerificationChooseMethodFragment(verificationChooseMethodViewModelFactory, controller);
  }
}
