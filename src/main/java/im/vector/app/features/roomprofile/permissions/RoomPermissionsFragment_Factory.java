package im.vector.app.features.roomprofile.permissions;

import dagger.internal.Factory;
import im.vector.app.features.home.AvatarRenderer;
import javax.inject.Provider;

/**
 * Builds a RoomPermissionsFragment with its view-model factory, controller and avatar renderer passed through the constructor.
 */
public final class RoomPermissionsFragment_Factory implements Factory<RoomPermissionsFragment> {
  private final Provider<RoomPermissionsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<RoomPermissionsController> controllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomPermissionsFragment_Factory(Provider<RoomPermissionsViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomPermissionsController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomPermissionsFragment get() {
    return newInstance(viewModelFactoryProvider.get(), controllerProvider.get(), avatarRendererProvider.get());
  }

  public static RoomPermissionsFragment_Factory create(Provider<RoomPermissionsViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomPermissionsController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomPermissionsFragment_Factory(viewModelFactoryProvider, controllerProvider, avatarRendererProvider);
  }

  public static RoomPermissionsFragment newInstance(RoomPermissionsViewModel.Factory viewModelFactory, RoomPermissionsController controller, AvatarRenderer avatarRenderer) {
    return new RoomPermissionsFragment(viewModelFactory, controller, avatarRenderer);
  }
}
