/*
 * Dagger factory that builds an AutocompleteGroupController with its no-argument constructor, then
 * sets its avatar renderer field through the members injector, so each get() returns an injected
 * controller.
 */
package im.vector.app.features.autocomplete.group;

import im.vector.app.features.home.AvatarRenderer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutocompleteGroupController_Factory implements Factory<AutocompleteGroupController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;
  
  public AutocompleteGroupController_Factory(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public AutocompleteGroupController get() {
    AutocompleteGroupController instance = newInstance();
    // The renderer is not a constructor argument, so it is injected after construction, and a
    // renderer is requested from the provider on every get().
    AutocompleteGroupController_MembersInjector.injectAvatarRenderer(instance, avatarRendererProvider.get());
    return instance;
  }

  public static AutocompleteGroupController_Factory create(Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteGroupController_Factory(avatarRendererProvider);
  }

  /**
   * Returns a controller whose avatarRenderer is not set yet; callers of this path must inject it
   * themselves.
   */
  public static AutocompleteGroupController newInstance() {
    return new AutocompleteGroupController();
  }
}
