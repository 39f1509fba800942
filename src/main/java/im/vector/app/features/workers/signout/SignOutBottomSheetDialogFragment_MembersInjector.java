package im.vector.app.features.workers.signout;

import unnamed.Provider2;
import unnamed.y51;

/**
 * Fragments are created without constructor arguments, so the viewModelFactory field is set after
 * the fragment exists.
 */
public final class SignOutBottomSheetDialogFragment_MembersInjector implements y51<SignOutBottomSheetDialogFragment> {
  private final Provider2<SignoutCheckViewModel.Factory> viewModelFactoryProvider;

  public SignOutBottomSheetDialogFragment_MembersInjector(
      Provider2<SignoutCheckViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SignOutBottomSheetDialogFragment instance) {
    // The provider is consulted once per injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static y51<SignOutBottomSheetDialogFragment> create(
      Provider2<SignoutCheckViewModel.Factory> viewModelFactoryProvider) {
    return new SignOutBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so viewModelFactory must stay non-private and be set before the
   * fragment reads it.
   */
  public static void injectViewModelFactory(SignOutBottomSheetDialogFragment instance,
      SignoutCheckViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
