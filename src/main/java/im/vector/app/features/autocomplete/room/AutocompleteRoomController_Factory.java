/*
 * Supplies AutocompleteRoomController for Dagger by passing a renderer from the provider straight
 * into the constructor. No field injection follows, so the controller holds its renderer from the
 * moment it is built.
 */
package im.vector.app.features.autocomplete.room;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AutocompleteRoomController_Factory implements Factory<AutocompleteRoomController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AutocompleteRoomController_Factory(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public AutocompleteRoomController get() {
    return newInstance(avatarRendererProvider.get());
  }

  public static AutocompleteRoomController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteRoomController_Factory(avatarRendererProvider);
  }

  /**
   * Static, so code that already holds a renderer can build a controller without going through a
   * provider.
   */
  public static AutocompleteRoomController newInstance(AvatarRenderer avatarRenderer) {
    return new AutocompleteRoomController(avatarRenderer);
  }
}
