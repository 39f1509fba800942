/*
 * Builds SpaceAddRoomFragment instances for Dagger. The constructor stores four providers, get()
 * draws one value from each and passes them to newInstance, and newInstance calls the fragment
 * constructor. Three of the providers share the type AddRoomListController, so the space, room and
 * dm controllers are told apart only by argument position.
 */
package im.vector.app.features.spaces.manage;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SpaceAddRoomFragment_Factory implements Factory<SpaceAddRoomFragment> {
  /**
   * The space, room and dm controller providers have the same type, so the constructor and create
   * take them only by position. Passing them in another order still compiles but hands the wrong
   * controller to each list.
   */
  private final Provider<AddRoomListController> spaceEpoxyControllerProvider;

  private final Provider<AddRoomListController> roomEpoxyControllerProvider;

  private final Provider<AddRoomListController> dmEpoxyControllerProvider;

  private final Provider<SpaceAddRoomsViewModel.Factory> viewModelFactoryProvider;

  public SpaceAddRoomFragment_Factory(
      Provider<AddRoomListController> spaceEpoxyControllerProvider,
      Provider<AddRoomListController> roomEpoxyControllerProvider,
      Provider<AddRoomListController> dmEpoxyControllerProvider,
      Provider<SpaceAddRoomsViewModel.Factory> viewModelFactoryProvider) {
    this.spaceEpoxyControllerProvider = spaceEpoxyControllerProvider;
    this.roomEpoxyControllerProvider = roomEpoxyControllerProvider;
    this.dmEpoxyControllerProvider = dmEpoxyControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SpaceAddRoomFragment get() {
    // Queries each provider on every call, so whether two fragments share a controller depends on
    // how those providers are scoped.
    return newInstance(spaceEpoxyControllerProvider.get(), roomEpoxyControllerProvider.get(), dmEpoxyControllerProvider.get(), viewModelFactoryProvider.get());
  }

  public static SpaceAddRoomFragment_Factory create(
      Provider<AddRoomListController> spaceEpoxyControllerProvider,
      Provider<AddRoomListController> roomEpoxyControllerProvider,
      Provider<AddRoomListController> dmEpoxyControllerProvider,
      Provider<SpaceAddRoomsViewModel.Factory> viewModelFactoryProvider) {
    return new SpaceAddRoomFragment_Factory(spaceEpoxyControllerProvider, roomEpoxyControllerProvider, dmEpoxyControllerProvider, viewModelFactoryProvider);
  }

  public static SpaceAddRoomFragment newInstance(AddRoomListController spaceEpoxyController,
      AddRoomListController roomEpoxyController, AddRoomListController dmEpoxyController,
      SpaceAddRoomsViewModel.Factory viewModelFactory) {
    return new SpaceAddRoomFragment(spaceEpoxyController, roomEpoxyController, dmEpoxyController, viewModelFactory);
  }
}
