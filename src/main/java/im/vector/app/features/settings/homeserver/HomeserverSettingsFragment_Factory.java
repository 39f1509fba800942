package im.vector.app.features.settings.homeserver;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * The fragment receives a view-model factory, not a view model, because
 * HomeserverSettingsViewModel needs a HomeServerSettingsViewState that this class never has.
 */
public final class HomeserverSettingsFragment_Factory implements Provider4<HomeserverSettingsFragment> {
  private final Provider2<HomeserverSettingsViewModel.Factory> homeserverSettingsViewModelFactoryProvider;

  private final Provider2<HomeserverSettingsController> homeserverSettingsControllerProvider;

  public HomeserverSettingsFragment_Factory(
      Provider2<HomeserverSettingsViewModel.Factory> homeserverSettingsViewModelFactoryProvider,
      Provider2<HomeserverSettingsController> homeserverSettingsControllerProvider) {
    this.homeserverSettingsViewModelFactoryProvider = homeserverSettingsViewModelFactoryProvider;
    this.homeserverSettingsControllerProvider = homeserverSettingsControllerProvider;
  }

  @Override
  public HomeserverSettingsFragment get() {
    // Both providers are resolved again on every call, and a new fragment is returned each time.
    return newInstance(homeserverSettingsViewModelFactoryProvider.get(), homeserverSettingsControllerProvider.get());
  }

  public static HomeserverSettingsFragment_Factory create(
      Provider2<HomeserverSettingsViewModel.Factory> homeserverSettingsViewModelFactoryProvider,
      Provider2<HomeserverSettingsController> homeserverSettingsControllerProvider) {
    return new HomeserverSettingsFragment_Factory(homeserverSettingsViewModelFactoryProvider, homeserverSettingsControllerProvider);
  }

  /**
   * Direct construction used by get(). The argument order must match the fragment constructor.
   */
  public static HomeserverSettingsFragment newInstance(
      HomeserverSettingsViewModel.Factory homeserverSettingsViewModelFactory,
      HomeserverSettingsController homeserverSettingsController) {
    return new HomeserverSettingsFragment(homeserverSettingsViewModelFactory, homeserverSettingsController);
  }
}
