/*
 * Creates DeviceListFragment objects through Dagger's Factory interface: get() fetches a
 * DimensionConverter and a DeviceListEpoxyController from the stored providers and passes them to
 * newInstance, which calls the fragment constructor with both.
 */
package im.vector.app.features.roommemberprofile.devices;

import im.vector.app.core.utils.DimensionConverter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeviceListFragment_Factory implements Factory<DeviceListFragment> {
  private final Provider<DimensionConverter> dimensionConverterProvider;

  /**
   * Asked on each get(), so each fragment is handed whatever controller this provider returns at
   * that moment.
   */
  private final Provider<DeviceListEpoxyController> epoxyControllerProvider;

  public DeviceListFragment_Factory(Provider<DimensionConverter> dimensionConverterProvider,
      Provider<DeviceListEpoxyController> epoxyControllerProvider) {
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public DeviceListFragment get() {
    return newInstance(dimensionConverterProvider.get(), epoxyControllerProvider.get());
  }

  public static DeviceListFragment_Factory create(
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<DeviceListEpoxyController> epoxyControllerProvider) {
    return new DeviceListFragment_Factory(dimensionConverterProvider, epoxyControllerProvider);
  }

  /**
   * Lets callers that already hold both objects build a fragment without any provider.
   */
  public static DeviceListFragment newInstance(DimensionConverter dimensionConverter,
      DeviceListEpoxyController epoxyController) {
    return new DeviceListFragment(dimensionConverter, epoxyController);
  }
}
