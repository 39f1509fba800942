/*
 * Builds KeyRequestsFragment with a KeyRequestViewModel.Factory drawn from the single held
 * provider, so the fragment receives it through its constructor.
 */
package im.vector.app.features.settings.devtools;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KeyRequestsFragment_Factory implements Factory<KeyRequestsFragment> {
  private final Provider<KeyRequestViewModel.Factory> viewModelFactoryProvider;

  public KeyRequestsFragment_Factory(
      Provider<KeyRequestViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public KeyRequestsFragment get() {
    // Reads the provider and returns a new fragment on each call.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static KeyRequestsFragment_Factory create(
      Provider<KeyRequestViewModel.Factory> viewModelFactoryProvider) {
    return new KeyRequestsFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * Builds from a resolved factory; get delegates here.
   */
  public static KeyRequestsFragment newInstance(KeyRequestViewModel.Factory viewModelFactory) {
    return new KeyRequestsFragment(viewModelFactory);
  }
}
