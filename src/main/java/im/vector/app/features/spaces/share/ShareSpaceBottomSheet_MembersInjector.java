/*
 * Dagger members injector that fills the viewModelFactory field of a ShareSpaceBottomSheet.
 * injectMembers asks the provider for a factory on each call and passes it to the static
 * injectViewModelFactory, which writes the field directly. The same static method can also be
 * called with a factory obtained elsewhere.
 */
package im.vector.app.features.spaces.share;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ShareSpaceBottomSheet_MembersInjector implements MembersInjector<ShareSpaceBottomSheet> {
  private final Provider<ShareSpaceViewModel.Factory> viewModelFactoryProvider;

  public ShareSpaceBottomSheet_MembersInjector(
      Provider<ShareSpaceViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShareSpaceBottomSheet> create(
      Provider<ShareSpaceViewModel.Factory> viewModelFactoryProvider) {
    return new ShareSpaceBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShareSpaceBottomSheet instance) {
    // The provider is queried at injection time, not when this injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ShareSpaceBottomSheet instance,
      ShareSpaceViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
