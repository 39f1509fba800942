/*
 * Creates DeviceTrustInfoActionFragment objects: get() pulls a DimensionConverter and a
 * DeviceTrustInfoEpoxyController from the stored providers, and newInstance passes them to the
 * fragment constructor in that order. create() and newInstance are static entry points that avoid
 * going through an instance.
 */
package im.vector.app.features.roommemberprofile.devices;

import im.vector.app.core.utils.DimensionConverter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeviceTrustInfoActionFragment_Factory implements Factory<DeviceTrustInfoActionFragment> {
  private final Provider<DimensionConverter> dimensionConverterProvider;

  /**
   * Typed to DeviceTrustInfoEpoxyController rather than the device-list controller, so this
   * fragment cannot be given a DeviceListEpoxyController.
   */
  private final Provider<DeviceTrustInfoEpoxyController> epoxyControllerProvider;

  public DeviceTrustInfoActionFragment_Factory(Provider<DimensionConverter> dimensionConverterProvider,
      Provider<DeviceTrustInfoEpoxyController> epoxyControllerProvider) {
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public DeviceTrustInfoActionFragment get() {
    // Both providers are queried again on every call.
    return newInstance(dimensionConverterProvider.get(), epoxyControllerProvider.get());
  }

  public static DeviceTrustInfoActionFragment_Factory create(
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<DeviceTrustInfoEpoxyController> epoxyControllerProvider) {
    return new DeviceTrustInfoActionFragment_Factory(dimensionConverterProvider, epoxyControllerProvider);
  }

  public static DeviceTrustInfoActionFragment newInstance(DimensionConverter dimensionConverter,
      DeviceTrustInfoEpoxyController epoxyController) {
    return new DeviceTrustInfoActionFragment(dimensionConverter, epoxyController);
  }
}
