/*
 * Dagger members injector that fills the avatarRenderer field of an existing
 * AutocompleteGroupController from a provider; its static helper is also called by the
 * controller's factory right after construction.
 */
package im.vector.app.features.autocomplete.group;

import im.vector.app.features.home.AvatarRenderer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AutocompleteGroupController_MembersInjector implements MembersInjector<AutocompleteGroupController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;
  
  public AutocompleteGroupController_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public void injectMembers(AutocompleteGroupController instance) {
    // Requests a renderer from the provider on each call, then assigns it through the static
    // helper.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static MembersInjector<AutocompleteGroupController> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteGroupController_MembersInjector(avatarRendererProvider);
  }

  public static void injectAvatarRenderer(AutocompleteGroupController instance,
      AvatarRenderer avatarRenderer) {
    // Writes the field directly, so avatarRenderer must be reachable from this package rather than
    // private.
    instance.avatarRenderer = avatarRenderer;
  }
}
