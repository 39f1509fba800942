package im.vector.app.features.spaces;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

/**
 * Builds SpaceListFragment through its constructor. Both providers are read on each get(), so
 * every call creates a new fragment.
 */
public final class SpaceListFragment_Factory implements InstanceFactory<SpaceListFragment> {
  private final InstanceProvider<SpacesListViewModel.Factory> spaceListViewModelFactoryProvider;

  private final InstanceProvider<SpaceSummaryController> spaceControllerProvider;

  public SpaceListFragment_Factory(
      InstanceProvider<SpacesListViewModel.Factory> spaceListViewModelFactoryProvider,
      InstanceProvider<SpaceSummaryController> spaceControllerProvider) {
    this.spaceListViewModelFactoryProvider = spaceListViewModelFactoryProvider;
    this.spaceControllerProvider = spaceControllerProvider;
  }

  @Override
  public SpaceListFragment get() {
    return newInstance(spaceListViewModelFactoryProvider.get(), spaceControllerProvider.get());
  }

  public static SpaceListFragment_Factory create(
      InstanceProvider<SpacesListViewModel.Factory> spaceListViewModelFactoryProvider,
      InstanceProvider<SpaceSummaryController> spaceControllerProvider) {
    return new SpaceListFragment_Factory(spaceListViewModelFactoryProvider, spaceControllerProvider);
  }

  /**
   * Lets callers build the fragment from ready-made dependencies without any providers.
   */
  public static SpaceListFragment newInstance(
      SpacesListViewModel.Factory spaceListViewModelFactory, SpaceSummaryController spaceController) {
    return new SpaceListFragment(spaceListViewModelFactory, spaceController);
  }
}
