package im.vector.app.features.settings.ignored;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * The fragment receives a view-model factory rather than a view model, because
 * IgnoredUsersViewModel needs an IgnoredUsersViewState when it is created.
 */
public final class VectorSettingsIgnoredUsersFragment_Factory implements Provider4<VectorSettingsIgnoredUsersFragment> {
  private final Provider2<IgnoredUsersViewModel.Factory> ignoredUsersViewModelFactoryProvider;

  private final Provider2<IgnoredUsersController> ignoredUsersControllerProvider;

  public VectorSettingsIgnoredUsersFragment_Factory(
      Provider2<IgnoredUsersViewModel.Factory> ignoredUsersViewModelFactoryProvider,
      Provider2<IgnoredUsersController> ignoredUsersControllerProvider) {
    this.ignoredUsersViewModelFactoryProvider = ignoredUsersViewModelFactoryProvider;
    this.ignoredUsersControllerProvider = ignoredUsersControllerProvider;
  }

  @Override
  public VectorSettingsIgnoredUsersFragment get() {
    // Both providers are resolved again on every call, and a new fragment is returned each time.
    return newInstance(ignoredUsersViewModelFactoryProvider.get(), ignoredUsersControllerProvider.get());
  }

  public static VectorSettingsIgnoredUsersFragment_Factory create(
      Provider2<IgnoredUsersViewModel.Factory> ignoredUsersViewModelFactoryProvider,
      Provider2<IgnoredUsersController> ignoredUsersControllerProvider) {
    return new VectorSettingsIgnoredUsersFragment_Factory(ignoredUsersViewModelFactoryProvider, ignoredUsersControllerProvider);
  }

  /**
   * Direct construction used by get(). The argument order matches the fragment constructor.
   */
  public static VectorSettingsIgnoredUsersFragment newInstance(
      IgnoredUsersViewModel.Factory ignoredUsersViewModelFactory,
      IgnoredUsersController ignoredUsersController) {
    return new VectorSettingsIgnoredUsersFragment(ignoredUsersViewModelFactory, ignoredUsersController);
  }
}
