/*
 * Sets the viewModelFactory field on an already created DeviceListBottomSheet. injectMembers
 * fetches the factory from the stored provider and writes it through the static
 * injectViewModelFactory, which can also be called directly with a factory the caller already
 * holds.
 */
package im.vector.app.features.roommemberprofile.devices;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceListBottomSheet_MembersInjector implements MembersInjector<DeviceListBottomSheet> {
  private final Provider<DeviceListBottomSheetViewModel.Factory> viewModelFactoryProvider;

  public DeviceListBottomSheet_MembersInjector(
      Provider<DeviceListBottomSheetViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeviceListBottomSheet> create(
      Provider<DeviceListBottomSheetViewModel.Factory> viewModelFactoryProvider) {
    return new DeviceListBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(DeviceListBottomSheet instance,
      DeviceListBottomSheetViewModel.Factory viewModelFactory) {
    // Overwrites any earlier value, so injecting twice leaves the most recently supplied factory
    // in place.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(DeviceListBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
