/*
 * Builds CrossSigningSettingsFragment from a controller and a view-model factory, each held as a
 * Provider. get() resolves both and hands them to newInstance, which calls the fragment
 * constructor; create() wires the providers in.
 */
package im.vector.app.features.settings.crosssigning;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CrossSigningSettingsFragment_Factory implements Factory<CrossSigningSettingsFragment> {
  private final Provider<CrossSigningSettingsController> controllerProvider;

  /**
   * Holds the interface type. CrossSigningSettingsViewModel_Factory_Impl.create returns a provider
   * of exactly this type, so its result can be passed here.
   */
  private final Provider<CrossSigningSettingsViewModel.Factory> viewModelFactoryProvider;

  public CrossSigningSettingsFragment_Factory(
      Provider<CrossSigningSettingsController> controllerProvider,
      Provider<CrossSigningSettingsViewModel.Factory> viewModelFactoryProvider) {
    this.controllerProvider = controllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CrossSigningSettingsFragment get() {
    // Reads the controller provider before the view-model factory provider, matching the
    // constructor's argument order.
    return newInstance(controllerProvider.get(), viewModelFactoryProvider.get());
  }

  public static CrossSigningSettingsFragment_Factory create(
      Provider<CrossSigningSettingsController> controllerProvider,
      Provider<CrossSigningSettingsViewModel.Factory> viewModelFactoryProvider) {
    return new CrossSigningSettingsFragment_Factory(controllerProvider, viewModelFactoryProvider);
  }

  public static CrossSigningSettingsFragment newInstance(CrossSigningSettingsController controller,
      CrossSigningSettingsViewModel.Factory viewModelFactory) {
    return new CrossSigningSettingsFragment(controller, viewModelFactory);
  }
}
