package im.vector.app.features.settings.crosssigning;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Both the controller and the view-model factory are resolved on every get(). Whether fragments
 * share them depends only on the providers passed in.
 */
public final class CrossSigningSettingsFragment_Factory implements Provider4<CrossSigningSettingsFragment> {
  private final Provider2<CrossSigningSettingsController> controllerProvider;

  private final Provider2<CrossSigningSettingsViewModel.Factory> viewModelFactoryProvider;

  public CrossSigningSettingsFragment_Factory(
      Provider2<CrossSigningSettingsController> controllerProvider,
      Provider2<CrossSigningSettingsViewModel.Factory> viewModelFactoryProvider) {
    this.controllerProvider = controllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CrossSigningSettingsFragment get() {
    return newInstance(controllerProvider.get(), viewModelFactoryProvider.get());
  }

  public static CrossSigningSettingsFragment_Factory create(
      Provider2<CrossSigningSettingsController> controllerProvider,
      Provider2<CrossSigningSettingsViewModel.Factory> viewModelFactoryProvider) {
    return new CrossSigningSettingsFragment_Factory(controllerProvider, viewModelFactoryProvider);
  }

  /**
   * Builds the fragment from dependencies that are already resolved, bypassing both providers.
   */
  public static CrossSigningSettingsFragment newInstance(CrossSigningSettingsController controller,
      CrossSigningSettingsViewModel.Factory viewModelFactory) {
    return new CrossSigningSettingsFragment(controller, viewModelFactory);
  }
}
