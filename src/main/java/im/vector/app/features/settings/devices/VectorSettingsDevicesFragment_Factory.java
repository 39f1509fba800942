/*
 * Builds VectorSettingsDevicesFragment by passing it a DevicesViewModel.Factory and a
 * DevicesController taken from two providers, so the fragment gets its collaborators through its
 * constructor.
 */
package im.vector.app.features.settings.devices;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VectorSettingsDevicesFragment_Factory implements Factory<VectorSettingsDevicesFragment> {
  private final Provider<DevicesViewModel.Factory> devicesViewModelFactoryProvider;

  private final Provider<DevicesController> devicesControllerProvider;

  public VectorSettingsDevicesFragment_Factory(
      Provider<DevicesViewModel.Factory> devicesViewModelFactoryProvider,
      Provider<DevicesController> devicesControllerProvider) {
    this.devicesViewModelFactoryProvider = devicesViewModelFactoryProvider;
    this.devicesControllerProvider = devicesControllerProvider;
  }

  @Override
  public VectorSettingsDevicesFragment get() {
    // Both providers are queried on every call, so each get returns a new fragment; the argument
    // order matches the constructor.
    return newInstance(devicesViewModelFactoryProvider.get(), devicesControllerProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; it stores the providers without calling
   * them.
   */
  public static VectorSettingsDevicesFragment_Factory create(
      Provider<DevicesViewModel.Factory> devicesViewModelFactoryProvider,
      Provider<DevicesController> devicesControllerProvider) {
    return new VectorSettingsDevicesFragment_Factory(devicesViewModelFactoryProvider, devicesControllerProvider);
  }

  public static VectorSettingsDevicesFragment newInstance(DevicesViewModel.Factory devicesViewModelFactory,
      DevicesController devicesController) {
    return new VectorSettingsDevicesFragment(devicesViewModelFactory, devicesController);
  }
}
