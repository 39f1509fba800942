package im.vector.app.features.spaces.manage;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Builds a SpaceManageRoomsFragment. The view model factory comes first and the controller second,
 * matching the fragment constructor.
 */
public final class SpaceManageRoomsFragment_Factory implements Provider4<SpaceManageRoomsFragment> {
  private final Provider2<SpaceManageRoomsViewModel.Factory> viewModelFactoryProvider;

  private final Provider2<SpaceManageRoomsController> epoxyControllerProvider;

  public SpaceManageRoomsFragment_Factory(
      Provider2<SpaceManageRoomsViewModel.Factory> viewModelFactoryProvider,
      Provider2<SpaceManageRoomsController> epoxyControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public SpaceManageRoomsFragment get() {
    // Both providers are asked on every get(), so each fragment receives whatever instances they
    // return at that moment.
    return newInstance(viewModelFactoryProvider.get(), epoxyControllerProvider.get());
  }

  public static SpaceManageRoomsFragment_Factory create(
      Provider2<SpaceManageRoomsViewModel.Factory> viewModelFactoryProvider,
      Provider2<SpaceManageRoomsController> epoxyControllerProvider) {
    return new SpaceManageRoomsFragment_Factory(viewModelFactoryProvider, epoxyControllerProvider);
  }

  public static SpaceManageRoomsFragment newInstance(
      SpaceManageRoomsViewModel.Factory viewModelFactory,
      SpaceManageRoomsController epoxyController) {
    return new SpaceManageRoomsFragment(viewModelFactory, epoxyController);
  }
}
