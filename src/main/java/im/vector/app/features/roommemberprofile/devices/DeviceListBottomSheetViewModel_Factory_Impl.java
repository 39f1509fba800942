/*
 * Exposes DeviceListBottomSheetViewModel_Factory through the
 * DeviceListBottomSheetViewModel.Factory interface: create(state, args) forwards both arguments
 * unchanged to the delegate's get, which adds the injected Session before constructing the view
 * model.
 */
package im.vector.app.features.roommemberprofile.devices;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class DeviceListBottomSheetViewModel_Factory_Impl implements DeviceListBottomSheetViewModel.Factory {
  private final DeviceListBottomSheetViewModel_Factory delegateFactory;

  public DeviceListBottomSheetViewModel_Factory_Impl(DeviceListBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeviceListBottomSheetViewModel create(DeviceListViewState initialState, DeviceListBottomSheet.Args args) {
    // Nothing is cached here; each call makes the delegate construct a new view model.
    return delegateFactory.get(initialState, args);
  }

  /**
   * Wraps a new adapter so it can be injected where a Provider of the Factory interface is
   * expected.
   */
  public static Provider<DeviceListBottomSheetViewModel.Factory> create(
      DeviceListBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceListBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
