package im.vector.app.features.settings.devices;

import unnamed.BindingFactory;
import unnamed.DependencyProvider;

/**
 * Holds providers rather than instances, so dependencies are resolved on each get() rather than
 * when the factory is built.
 */
public final class VectorSettingsDevicesFragment_Factory implements BindingFactory<VectorSettingsDevicesFragment> {
  private final DependencyProvider<DevicesViewModel.Factory> devicesViewModelFactoryProvider;

  private final DependencyProvider<DevicesController> devicesControllerProvider;

  public VectorSettingsDevicesFragment_Factory(
      DependencyProvider<DevicesViewModel.Factory> devicesViewModelFactoryProvider,
      DependencyProvider<DevicesController> devicesControllerProvider) {
    this.devicesViewModelFactoryProvider = devicesViewModelFactoryProvider;
    this.devicesControllerProvider = devicesControllerProvider;
  }

  @Override
  public VectorSettingsDevicesFragment get() {
    // Every call returns a new fragment.
    return newInstance(devicesViewModelFactoryProvider.get(), devicesControllerProvider.get());
  }

  public static VectorSettingsDevicesFragment_Factory create(
      DependencyProvider<DevicesViewModel.Factory> devicesViewModelFactoryProvider,
      DependencyProvider<DevicesController> devicesControllerProvider) {
    return new VectorSettingsDevicesFragment_Factory(devicesViewModelFactoryProvider, devicesControllerProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; it bypasses the providers
   * entirely.
   */
  public static VectorSettingsDevicesFragment newInstance(DevicesViewModel.Factory devicesViewModelFactory,
      DevicesController devicesController) {
    return new VectorSettingsDevicesFragment(devicesViewModelFactory, devicesController);
  }
}
