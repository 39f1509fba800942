/*
 * Supplies SpaceManageRoomsFragment for Dagger by drawing a view model factory and an epoxy
 * controller from its providers and passing them to the fragment constructor.
 */
package im.vector.app.features.spaces.manage;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SpaceManageRoomsFragment_Factory implements Factory<SpaceManageRoomsFragment> {
  private final Provider<SpaceManageRoomsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<SpaceManageRoomsController> epoxyControllerProvider;

  public SpaceManageRoomsFragment_Factory(
      Provider<SpaceManageRoomsViewModel.Factory> viewModelFactoryProvider,
      Provider<SpaceManageRoomsController> epoxyControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public SpaceManageRoomsFragment get() {
    // The view model factory is fetched before the controller, and each call constructs a separate
    // fragment.
    return newInstance(viewModelFactoryProvider.get(), epoxyControllerProvider.get());
  }

  public static SpaceManageRoomsFragment_Factory create(
      Provider<SpaceManageRoomsViewModel.Factory> viewModelFactoryProvider,
      Provider<SpaceManageRoomsController> epoxyControllerProvider) {
    return new SpaceManageRoomsFragment_Factory(viewModelFactoryProvider, epoxyControllerProvider);
  }

  public static SpaceManageRoomsFragment newInstance(
      SpaceManageRoomsViewModel.Factory viewModelFactory,
      SpaceManageRoomsController epoxyController) {
    // Argument order matches the fragment constructor, with the view model factory first and the
    // controller second. This is the reverse of the other fragment factories in this package.
    return new SpaceManageRoomsFragment(viewModelFactory, epoxyController);
  }
}
