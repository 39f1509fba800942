/*
 * Builds RoomPreviewNoPreviewFragment objects through Dagger's Factory interface. The instance
 * get() takes one value from each of the two stored providers and hands them to the static
 * newInstance, which calls the fragment constructor with the same two arguments. create() is a
 * static way to build the factory itself.
 */
package im.vector.app.features.roomdirectory.roompreview;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomPreviewNoPreviewFragment_Factory implements Factory<RoomPreviewNoPreviewFragment> {
  /**
   * Supplies the view-model factory passed as the fragment's first constructor argument; it is
   * asked for a value once per get() call.
   */
  private final Provider<RoomPreviewViewModel.Factory> roomPreviewViewModelFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomPreviewNoPreviewFragment_Factory(
      Provider<RoomPreviewViewModel.Factory> roomPreviewViewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.roomPreviewViewModelFactoryProvider = roomPreviewViewModelFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomPreviewNoPreviewFragment get() {
    // Each call asks both providers again, so whether two fragments share a renderer depends on
    // how those providers are bound.
    return newInstance(roomPreviewViewModelFactoryProvider.get(), avatarRendererProvider.get());
  }

  public static RoomPreviewNoPreviewFragment_Factory create(
      Provider<RoomPreviewViewModel.Factory> roomPreviewViewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomPreviewNoPreviewFragment_Factory(roomPreviewViewModelFactoryProvider, avatarRendererProvider);
  }

  public static RoomPreviewNoPreviewFragment newInstance(RoomPreviewViewModel.Factory roomPreviewViewModelFactory,
      AvatarRenderer avatarRenderer) {
    return new RoomPreviewNoPreviewFragment(roomPreviewViewModelFactory, avatarRenderer);
  }
}
