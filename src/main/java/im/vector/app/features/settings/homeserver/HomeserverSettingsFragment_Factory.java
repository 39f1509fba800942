/*
 * Builds a HomeserverSettingsFragment for Dagger from a provider of the view model's Factory and a
 * provider of the settings controller. The providers are only stored at construction. The get
 * method resolves both and hands them to newInstance, so the fragment receives a factory for
 * making its view model later, not a view model.
 */
package im.vector.app.features.settings.homeserver;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HomeserverSettingsFragment_Factory implements Factory<HomeserverSettingsFragment> {
  private final Provider<HomeserverSettingsViewModel.Factory> homeserverSettingsViewModelFactoryProvider;

  private final Provider<HomeserverSettingsController> homeserverSettingsControllerProvider;

  public HomeserverSettingsFragment_Factory(
      Provider<HomeserverSettingsViewModel.Factory> homeserverSettingsViewModelFactoryProvider,
      Provider<HomeserverSettingsController> homeserverSettingsControllerProvider) {
    this.homeserverSettingsViewModelFactoryProvider = homeserverSettingsViewModelFactoryProvider;
    this.homeserverSettingsControllerProvider = homeserverSettingsControllerProvider;
  }

  @Override
  public HomeserverSettingsFragment get() {
    // Nothing is cached here: every get resolves both providers and builds a new fragment around
    // what they return.
    return newInstance(homeserverSettingsViewModelFactoryProvider.get(), homeserverSettingsControllerProvider.get());
  }

  public static HomeserverSettingsFragment_Factory create(
      Provider<HomeserverSettingsViewModel.Factory> homeserverSettingsViewModelFactoryProvider,
      Provider<HomeserverSettingsController> homeserverSettingsControllerProvider) {
    return new HomeserverSettingsFragment_Factory(homeserverSettingsViewModelFactoryProvider, homeserverSettingsControllerProvider);
  }

  public static HomeserverSettingsFragment newInstance(
      HomeserverSettingsViewModel.Factory homeserverSettingsViewModelFactory,
      HomeserverSettingsController homeserverSettingsController) {
    // The argument order must match the fragment's constructor, with the view model factory first
    // and the controller second.
    return new HomeserverSettingsFragment(homeserverSettingsViewModelFactory, homeserverSettingsController);
  }
}
