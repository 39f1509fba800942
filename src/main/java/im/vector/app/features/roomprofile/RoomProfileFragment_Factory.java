/*
 * Supplies RoomProfileFragment objects to Dagger through constructor injection with four
 * dependencies. One of them is RoomProfileViewModel.Factory, which the fragment can later use to
 * build its view model from an initial state. get resolves the four providers and calls
 * newInstance. create only stores providers, so nothing is resolved until get runs.
 */
package im.vector.app.features.roomprofile;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomProfileFragment_Factory implements Factory<RoomProfileFragment> {
  private final Provider<RoomProfileController> roomProfileControllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

  private final Provider<RoomProfileViewModel.Factory> roomProfileViewModelFactoryProvider;

  public RoomProfileFragment_Factory(Provider<RoomProfileController> roomProfileControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider<RoomProfileViewModel.Factory> roomProfileViewModelFactoryProvider) {
    this.roomProfileControllerProvider = roomProfileControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
    this.roomProfileViewModelFactoryProvider = roomProfileViewModelFactoryProvider;
  }

  @Override
  public RoomProfileFragment get() {
    // Each call builds a new fragment. The controller provider is resolved per call, so whether
    // fragments share a controller depends on that provider's binding.
    return newInstance(roomProfileControllerProvider.get(), avatarRendererProvider.get(), roomDetailPendingActionStoreProvider.get(), roomProfileViewModelFactoryProvider.get());
  }

  public static RoomProfileFragment_Factory create(
      Provider<RoomProfileController> roomProfileControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider<RoomProfileViewModel.Factory> roomProfileViewModelFactoryProvider) {
    return new RoomProfileFragment_Factory(roomProfileControllerProvider, avatarRendererProvider, roomDetailPendingActionStoreProvider, roomProfileViewModelFactoryProvider);
  }

  /**
   * Plain constructor call. Argument order must match the fragment constructor, where the
   * controller comes first and the view-model factory last.
   */
  public static RoomProfileFragment newInstance(RoomProfileController roomProfileController,
      AvatarRenderer avatarRenderer, RoomDetailPendingActionStore roomDetailPendingActionStore,
      RoomProfileViewModel.Factory roomProfileViewModelFactory) {
    return new RoomProfileFragment(roomProfileController, avatarRenderer, roomDetailPendingActionStore, roomProfileViewModelFactory);
  }
}
