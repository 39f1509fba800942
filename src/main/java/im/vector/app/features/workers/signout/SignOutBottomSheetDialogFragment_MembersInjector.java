/*
 * Fills the viewModelFactory field of a SignOutBottomSheetDialogFragment from a provider.
 * injectMembers resolves the provider when injection runs and passes the result to the static
 * injectViewModelFactory, which writes the field directly, so that field must stay non-private for
 * this assignment to compile.
 */
package im.vector.app.features.workers.signout;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SignOutBottomSheetDialogFragment_MembersInjector implements MembersInjector<SignOutBottomSheetDialogFragment> {
  private final Provider<SignoutCheckViewModel.Factory> viewModelFactoryProvider;

  public SignOutBottomSheetDialogFragment_MembersInjector(
      Provider<SignoutCheckViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The provider is queried once for each fragment injected.
   */
  @Override
  public void injectMembers(SignOutBottomSheetDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<SignOutBottomSheetDialogFragment> create(
      Provider<SignoutCheckViewModel.Factory> viewModelFactoryProvider) {
    return new SignOutBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(SignOutBottomSheetDialogFragment instance,
      SignoutCheckViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
