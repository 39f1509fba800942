package im.vector.app.features.autocomplete.room;

import im.vector.app.features.home.AvatarRenderer;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Unlike the member controller, the renderer goes through the constructor, so no controller exists
 * without it.
 */
public final class AutocompleteRoomController_Factory implements Provider4<AutocompleteRoomController> {
  private final Provider2<AvatarRenderer> avatarRendererProvider;

  public AutocompleteRoomController_Factory(Provider2<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public AutocompleteRoomController get() {
    // Queries the renderer provider on every call, and every call returns a new controller.
    return newInstance(avatarRendererProvider.get());
  }

  public static AutocompleteRoomController_Factory create(
      Provider2<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteRoomController_Factory(avatarRendererProvider);
  }

  public static AutocompleteRoomController newInstance(AvatarRenderer avatarRenderer) {
    return new AutocompleteRoomController(avatarRenderer);
  }
}
