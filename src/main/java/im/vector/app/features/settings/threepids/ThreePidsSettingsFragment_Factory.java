package im.vector.app.features.settings.threepids;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The fragment receives a view-model factory, because the view model needs its initial state when it is created.
 */
public final class ThreePidsSettingsFragment_Factory implements Factory<ThreePidsSettingsFragment> {
  private final Provider<ThreePidsSettingsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ThreePidsSettingsController> epoxyControllerProvider;

  public ThreePidsSettingsFragment_Factory(Provider<ThreePidsSettingsViewModel.Factory> viewModelFactoryProvider, Provider<ThreePidsSettingsController> epoxyControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public ThreePidsSettingsFragment get() {
    return newInstance(viewModelFactoryProvider.get(), epoxyControllerProvider.get());
  }

  public static ThreePidsSettingsFragment_Factory create(Provider<ThreePidsSettingsViewModel.Factory> viewModelFactoryProvider, Provider<ThreePidsSettingsController> epoxyControllerProvider) {
    return new ThreePidsSettingsFragment_Factory(viewModelFactoryProvider, epoxyControllerProvider);
  }

  public static ThreePidsSettingsFragment newInstance(ThreePidsSettingsViewModel.Factory viewModelFactory, ThreePidsSettingsController epoxyController) {
    return new ThreePidsSettingsFragment(viewModelFactory, epoxyController);
  }
}
