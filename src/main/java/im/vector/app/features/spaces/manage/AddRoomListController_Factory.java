/*
 * Dagger factory that builds an AddRoomListController from an AvatarRenderer provider. get
 * resolves the provider on each call and passes the result to newInstance, so every get returns a
 * new controller. newInstance lets callers supply the renderer directly.
 */
package im.vector.app.features.spaces.manage;

import im.vector.app.features.home.AvatarRenderer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddRoomListController_Factory implements Factory<AddRoomListController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AddRoomListController_Factory(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public AddRoomListController get() {
    return newInstance(avatarRendererProvider.get());
  }

  public static AddRoomListController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new AddRoomListController_Factory(avatarRendererProvider);
  }

  public static AddRoomListController newInstance(AvatarRenderer avatarRenderer) {
    return new AddRoomListController(avatarRenderer);
  }
}
