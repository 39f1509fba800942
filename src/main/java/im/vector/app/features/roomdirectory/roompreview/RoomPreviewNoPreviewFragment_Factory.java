package im.vector.app.features.roomdirectory.roompreview;

import im.vector.app.features.home.AvatarRenderer;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Each get() builds a new RoomPreviewNoPreviewFragment and passes both dependencies to its
 * constructor.
 */
public final class RoomPreviewNoPreviewFragment_Factory implements Provider4<RoomPreviewNoPreviewFragment> {
  private final Provider2<RoomPreviewViewModel.Factory> roomPreviewViewModelFactoryProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  public RoomPreviewNoPreviewFragment_Factory(
      Provider2<RoomPreviewViewModel.Factory> roomPreviewViewModelFactoryProvider,
      Provider2<AvatarRenderer> avatarRendererProvider) {
    this.roomPreviewViewModelFactoryProvider = roomPreviewViewModelFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomPreviewNoPreviewFragment get() {
    // Both providers are read on every call, not once when this factory is built. Each fragment
    // gets whatever the providers hand out at that moment.
    return newInstance(roomPreviewViewModelFactoryProvider.get(), avatarRendererProvider.get());
  }

  public static RoomPreviewNoPreviewFragment_Factory create(
      Provider2<RoomPreviewViewModel.Factory> roomPreviewViewModelFactoryProvider,
      Provider2<AvatarRenderer> avatarRendererProvider) {
    return new RoomPreviewNoPreviewFragment_Factory(roomPreviewViewModelFactoryProvider, avatarRendererProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the fragment without going through the
   * providers.
   */
  public static RoomPreviewNoPreviewFragment newInstance(RoomPreviewViewModel.Factory roomPreviewViewModelFactory,
      AvatarRenderer avatarRenderer) {
    return new RoomPreviewNoPreviewFragment(roomPreviewViewModelFactory, avatarRenderer);
  }
}
