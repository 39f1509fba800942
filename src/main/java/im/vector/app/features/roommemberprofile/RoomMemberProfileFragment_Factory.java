/*
 * Creates RoomMemberProfileFragment objects with four constructor dependencies. get() asks each
 * stored provider for one value, in the order view-model factory, controller, avatar renderer,
 * pending-action store, and passes them to newInstance, which calls the fragment constructor in
 * that same order. create() builds the factory from providers, while newInstance lets a caller
 * that already holds the four objects skip the providers entirely.
 */
package im.vector.app.features.roommemberprofile;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomMemberProfileFragment_Factory implements Factory<RoomMemberProfileFragment> {
  private final Provider<RoomMemberProfileViewModel.Factory> viewModelFactoryProvider;

  /**
   * Asked once per get(); if this provider is backed by RoomMemberProfileController_Factory, each
   * fragment receives a newly constructed controller.
   */
  private final Provider<RoomMemberProfileController> roomMemberProfileControllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

  public RoomMemberProfileFragment_Factory(Provider<RoomMemberProfileViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomMemberProfileController> roomMemberProfileControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.roomMemberProfileControllerProvider = roomMemberProfileControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
  }

  @Override
  public RoomMemberProfileFragment get() {
    return newInstance(viewModelFactoryProvider.get(), roomMemberProfileControllerProvider.get(), avatarRendererProvider.get(), roomDetailPendingActionStoreProvider.get());
  }

  public static RoomMemberProfileFragment_Factory create(
      Provider<RoomMemberProfileViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomMemberProfileController> roomMemberProfileControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider) {
    return new RoomMemberProfileFragment_Factory(viewModelFactoryProvider, roomMemberProfileControllerProvider, avatarRendererProvider, roomDetailPendingActionStoreProvider);
  }

  /**
   * All four parameters have distinct types, so passing them in the wrong order fails to compile
   * rather than handing the fragment the wrong object.
   */
  public static RoomMemberProfileFragment newInstance(
      RoomMemberProfileViewModel.Factory viewModelFactory,
      RoomMemberProfileController roomMemberProfileController, AvatarRenderer avatarRenderer,
      RoomDetailPendingActionStore roomDetailPendingActionStore) {
    return new RoomMemberProfileFragment(viewModelFactory, roomMemberProfileController, avatarRenderer, roomDetailPendingActionStore);
  }
}
