package im.vector.app.features.roomprofile;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * The fragment takes all its dependencies through its constructor, so it can only be built when
 * all four values are available.
 */
public final class RoomProfileFragment_Factory implements Provider4<RoomProfileFragment> {
  private final Provider2<RoomProfileController> roomProfileControllerProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

  /**
   * The fragment is given a view-model factory, not a view model, because the view model needs an
   * initial state that only exists later.
   */
  private final Provider2<RoomProfileViewModel.Factory> roomProfileViewModelFactoryProvider;

  public RoomProfileFragment_Factory(Provider2<RoomProfileController> roomProfileControllerProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider2<RoomProfileViewModel.Factory> roomProfileViewModelFactoryProvider) {
    this.roomProfileControllerProvider = roomProfileControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
    this.roomProfileViewModelFactoryProvider = roomProfileViewModelFactoryProvider;
  }

  @Override
  public RoomProfileFragment get() {
    // Each call returns a new fragment. Values are fetched in argument order, so if a later
    // provider throws, the values already fetched are discarded.
    return newInstance(roomProfileControllerProvider.get(), avatarRendererProvider.get(), roomDetailPendingActionStoreProvider.get(), roomProfileViewModelFactoryProvider.get());
  }

  public static RoomProfileFragment_Factory create(
      Provider2<RoomProfileController> roomProfileControllerProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider2<RoomProfileViewModel.Factory> roomProfileViewModelFactoryProvider) {
    return new RoomProfileFragment_Factory(roomProfileControllerProvider, avatarRendererProvider, roomDetailPendingActionStoreProvider, roomProfileViewModelFactoryProvider);
  }

  public static RoomProfileFragment newInstance(RoomProfileController roomProfileController,
      AvatarRenderer avatarRenderer, RoomDetailPendingActionStore roomDetailPendingActionStore,
      RoomProfileViewModel.Factory roomProfileViewModelFactory) {
    return new RoomProfileFragment(roomProfileController, avatarRenderer, roomDetailPendingActionStore, roomProfileViewModelFactory);
  }
}
