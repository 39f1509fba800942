/*
 * Dagger factory that builds a SpaceListFragment through constructor injection. It keeps providers
 * for the list view model factory and the summary controller, and get() asks both for a value and
 * passes them to newInstance. So each get() returns a new fragment, while whether the dependencies
 * are shared depends on their bindings.
 */
package im.vector.app.features.spaces;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpaceListFragment_Factory implements Factory<SpaceListFragment> {
  private final Provider<SpacesListViewModel.Factory> spaceListViewModelFactoryProvider;

  private final Provider<SpaceSummaryController> spaceControllerProvider;

  public SpaceListFragment_Factory(
      Provider<SpacesListViewModel.Factory> spaceListViewModelFactoryProvider,
      Provider<SpaceSummaryController> spaceControllerProvider) {
    this.spaceListViewModelFactoryProvider = spaceListViewModelFactoryProvider;
    this.spaceControllerProvider = spaceControllerProvider;
  }

  @Override
  public SpaceListFragment get() {
    return newInstance(spaceListViewModelFactoryProvider.get(), spaceControllerProvider.get());
  }

  public static SpaceListFragment_Factory create(
      Provider<SpacesListViewModel.Factory> spaceListViewModelFactoryProvider,
      Provider<SpaceSummaryController> spaceControllerProvider) {
    return new SpaceListFragment_Factory(spaceListViewModelFactoryProvider, spaceControllerProvider);
  }

  /**
   * Builds the fragment from ready dependencies without touching any provider, using the same
   * argument order as the fragment constructor.
   */
  public static SpaceListFragment newInstance(
      SpacesListViewModel.Factory spaceListViewModelFactory, SpaceSummaryController spaceController) {
    return new SpaceListFragment(spaceListViewModelFactory, spaceController);
  }
}
