package im.vector.app.features.roommemberprofile.devices;

import im.vector.app.core.utils.DimensionConverter;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Each get() returns a new DeviceListFragment. It asks epoxyControllerProvider for the controller
 * at that moment.
 */
public final class DeviceListFragment_Factory implements Provider4<DeviceListFragment> {
  private final Provider2<DimensionConverter> dimensionConverterProvider;

  private final Provider2<DeviceListEpoxyController> epoxyControllerProvider;

  public DeviceListFragment_Factory(Provider2<DimensionConverter> dimensionConverterProvider,
      Provider2<DeviceListEpoxyController> epoxyControllerProvider) {
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public DeviceListFragment get() {
    return newInstance(dimensionConverterProvider.get(), epoxyControllerProvider.get());
  }

  public static DeviceListFragment_Factory create(
      Provider2<DimensionConverter> dimensionConverterProvider,
      Provider2<DeviceListEpoxyController> epoxyControllerProvider) {
    return new DeviceListFragment_Factory(dimensionConverterProvider, epoxyControllerProvider);
  }

  /**
   * Takes the converter and controller directly, bypassing both providers.
   */
  public static DeviceListFragment newInstance(DimensionConverter dimensionConverter,
      DeviceListEpoxyController epoxyController) {
    return new DeviceListFragment(dimensionConverter, epoxyController);
  }
}
