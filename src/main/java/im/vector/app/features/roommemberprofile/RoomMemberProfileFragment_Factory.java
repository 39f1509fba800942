package im.vector.app.features.roommemberprofile;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * All four dependencies go through the RoomMemberProfileFragment constructor. Creating the
 * fragment here therefore needs no separate field injection for them.
 */
public final class RoomMemberProfileFragment_Factory implements Provider4<RoomMemberProfileFragment> {
  private final Provider2<RoomMemberProfileViewModel.Factory> viewModelFactoryProvider;

  private final Provider2<RoomMemberProfileController> roomMemberProfileControllerProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

  public RoomMemberProfileFragment_Factory(Provider2<RoomMemberProfileViewModel.Factory> viewModelFactoryProvider,
      Provider2<RoomMemberProfileController> roomMemberProfileControllerProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.roomMemberProfileControllerProvider = roomMemberProfileControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
  }

  @Override
  public RoomMemberProfileFragment get() {
    // The four providers are read once per call, in constructor order. Whether fragments share one
    // controller depends only on what roomMemberProfileControllerProvider hands out.
    return newInstance(viewModelFactoryProvider.get(), roomMemberProfileControllerProvider.get(), avatarRendererProvider.get(), roomDetailPendingActionStoreProvider.get());
  }

  public static RoomMemberProfileFragment_Factory create(
      Provider2<RoomMemberProfileViewModel.Factory> viewModelFactoryProvider,
      Provider2<RoomMemberProfileController> roomMemberProfileControllerProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider) {
    return new RoomMemberProfileFragment_Factory(viewModelFactoryProvider, roomMemberProfileControllerProvider, avatarRendererProvider, roomDetailPendingActionStoreProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the fragment without the providers.
   * The arguments go straight to the constructor.
   */
  public static RoomMemberProfileFragment newInstance(
      RoomMemberProfileViewModel.Factory viewModelFactory,
      RoomMemberProfileController roomMemberProfileController, AvatarRenderer avatarRenderer,
      RoomDetailPendingActionStore roomDetailPendingActionStore) {
    return new RoomMemberProfileFragment(viewModelFactory, roomMemberProfileController, avatarRenderer, roomDetailPendingActionStore);
  }
}
