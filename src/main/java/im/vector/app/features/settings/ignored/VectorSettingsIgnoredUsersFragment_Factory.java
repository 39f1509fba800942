/*
 * Builds a VectorSettingsIgnoredUsersFragment for Dagger from providers of the ignored-users view
 * model's Factory and of an IgnoredUsersController. The providers are stored at construction. Each
 * get resolves both and passes them to newInstance, so the fragment gets a factory for making its
 * view model from state later, not a ready view model.
 */
package im.vector.app.features.settings.ignored;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class VectorSettingsIgnoredUsersFragment_Factory implements Factory<VectorSettingsIgnoredUsersFragment> {
  private final Provider<IgnoredUsersViewModel.Factory> ignoredUsersViewModelFactoryProvider;

  private final Provider<IgnoredUsersController> ignoredUsersControllerProvider;

  public VectorSettingsIgnoredUsersFragment_Factory(
      Provider<IgnoredUsersViewModel.Factory> ignoredUsersViewModelFactoryProvider,
      Provider<IgnoredUsersController> ignoredUsersControllerProvider) {
    this.ignoredUsersViewModelFactoryProvider = ignoredUsersViewModelFactoryProvider;
    this.ignoredUsersControllerProvider = ignoredUsersControllerProvider;
  }

  @Override
  public VectorSettingsIgnoredUsersFragment get() {
    // Nothing is kept between calls: each get resolves both providers again and builds a new
    // fragment.
    return newInstance(ignoredUsersViewModelFactoryProvider.get(), ignoredUsersControllerProvider.get());
  }

  public static VectorSettingsIgnoredUsersFragment_Factory create(
      Provider<IgnoredUsersViewModel.Factory> ignoredUsersViewModelFactoryProvider,
      Provider<IgnoredUsersController> ignoredUsersControllerProvider) {
    return new VectorSettingsIgnoredUsersFragment_Factory(ignoredUsersViewModelFactoryProvider, ignoredUsersControllerProvider);
  }

  public static VectorSettingsIgnoredUsersFragment newInstance(
      IgnoredUsersViewModel.Factory ignoredUsersViewModelFactory,
      IgnoredUsersController ignoredUsersController) {
    return new VectorSettingsIgnoredUsersFragment(ignoredUsersViewModelFactory, ignoredUsersController);
  }
}
