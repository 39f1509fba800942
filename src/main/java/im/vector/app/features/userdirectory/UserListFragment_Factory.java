/*
 * Dagger factory for UserListFragment. It holds providers for the list controller, the dimension
 * converter and the capabilities view-model factory. get takes one value from each provider, in
 * that order, and newInstance hands them to the fragment constructor. create builds the factory
 * from the same three providers.
 */
package im.vector.app.features.userdirectory;

import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.homeserver.HomeServerCapabilitiesViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserListFragment_Factory implements Factory<UserListFragment> {
  private final Provider<UserListController> userListControllerProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<HomeServerCapabilitiesViewModel.Factory> homeServerCapabilitiesViewModelFactoryProvider;

  public UserListFragment_Factory(Provider<UserListController> userListControllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<HomeServerCapabilitiesViewModel.Factory> homeServerCapabilitiesViewModelFactoryProvider) {
    this.userListControllerProvider = userListControllerProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.homeServerCapabilitiesViewModelFactoryProvider = homeServerCapabilitiesViewModelFactoryProvider;
  }

  /**
   * Each call asks userListControllerProvider for a value, so the fragment gets whatever
   * controller that binding supplies, which may be a new one each time.
   */
  @Override
  public UserListFragment get() {
    return newInstance(userListControllerProvider.get(), dimensionConverterProvider.get(), homeServerCapabilitiesViewModelFactoryProvider.get());
  }

  public static UserListFragment_Factory create(
      Provider<UserListController> userListControllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<HomeServerCapabilitiesViewModel.Factory> homeServerCapabilitiesViewModelFactoryProvider) {
    return new UserListFragment_Factory(userListControllerProvider, dimensionConverterProvider, homeServerCapabilitiesViewModelFactoryProvider);
  }

  /**
   * Calls the constructor directly with ready objects, skipping the providers; the fragment
   * receives the view-model factory itself, not a view model.
   */
  public static UserListFragment newInstance(UserListController userListController,
      DimensionConverter dimensionConverter,
      HomeServerCapabilitiesViewModel.Factory homeServerCapabilitiesViewModelFactory) {
    return new UserListFragment(userListController, dimensionConverter, homeServerCapabilitiesViewModelFactory);
  }
}
