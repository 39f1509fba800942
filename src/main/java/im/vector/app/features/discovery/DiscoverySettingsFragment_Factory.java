/*
 * Supplies DiscoverySettingsFragment instances to Dagger from two providers, one for the settings
 * controller and one for the view model factory. get resolves both and hands them to newInstance,
 * which calls the fragment constructor; create only stores the providers.
 */
package im.vector.app.features.discovery;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DiscoverySettingsFragment_Factory implements Factory<DiscoverySettingsFragment> {
  private final Provider<DiscoverySettingsController> controllerProvider;

  private final Provider<DiscoverySettingsViewModel.Factory> viewModelFactoryProvider;

  public DiscoverySettingsFragment_Factory(
      Provider<DiscoverySettingsController> controllerProvider,
      Provider<DiscoverySettingsViewModel.Factory> viewModelFactoryProvider) {
    this.controllerProvider = controllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DiscoverySettingsFragment get() {
    // Both providers are read at every call, so each fragment receives whatever they return at
    // that moment, for example a fresh controller from DiscoverySettingsController_Factory.get.
    return newInstance(controllerProvider.get(), viewModelFactoryProvider.get());
  }

  public static DiscoverySettingsFragment_Factory create(
      Provider<DiscoverySettingsController> controllerProvider,
      Provider<DiscoverySettingsViewModel.Factory> viewModelFactoryProvider) {
    return new DiscoverySettingsFragment_Factory(controllerProvider, viewModelFactoryProvider);
  }

  public static DiscoverySettingsFragment newInstance(DiscoverySettingsController controller,
      DiscoverySettingsViewModel.Factory viewModelFactory) {
    return new DiscoverySettingsFragment(controller, viewModelFactory);
  }
}
