/*
 * Builds VerificationEmojiCodeFragment instances from a view-model factory Provider and a
 * controller Provider. get() resolves both and calls newInstance, which passes them to the
 * fragment constructor. The fragment holds VerificationEmojiCodeViewModel.Factory, so it can
 * create its view model from an initial state when it needs one.
 */
package im.vector.app.features.crypto.verification.emoji;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationEmojiCodeFragment_Factory implements Factory<VerificationEmojiCodeFragment> {
  private final Provider<VerificationEmojiCodeViewModel.Factory> viewModelFactoryProvider;

  private final Provider<VerificationEmojiCodeController> controllerProvider;

  public VerificationEmojiCodeFragment_Factory(
      Provider<VerificationEmojiCodeViewModel.Factory> viewModelFactoryProvider,
      Provider<VerificationEmojiCodeController> controllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VerificationEmojiCodeFragment get() {
    // Both Providers are resolved in this order on every call, and what reaches the fragment is
    // the view-model factory, not a view model.
    return newInstance(viewModelFactoryProvider.get(), controllerProvider.get());
  }

  public static VerificationEmojiCodeFragment_Factory create(
      Provider<VerificationEmojiCodeViewModel.Factory> viewModelFactoryProvider,
      Provider<VerificationEmojiCodeController> controllerProvider) {
    return new VerificationEmojiCodeFragment_Factory(viewModelFactoryProvider, controllerProvider);
  }

  public static VerificationEmojiCodeFragment newInstance(
      VerificationEmojiCodeViewModel.Factory viewModelFactory,
      VerificationEmojiCodeController controller) {
    return new VerificationEmojiCodeFragment(viewModelFactory, controller);
  }
}
