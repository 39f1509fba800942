/*
 * Builds AutocompleteMemberController objects for Dagger in two steps. get() first calls the
 * no-argument constructor, then sets the avatar renderer field through the members injector. The
 * renderer therefore arrives after construction rather than as a constructor argument.
 */
package im.vector.app.features.autocomplete.member;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AutocompleteMemberController_Factory implements Factory<AutocompleteMemberController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AutocompleteMemberController_Factory(
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public AutocompleteMemberController get() {
    // Construction must come first because the renderer is written into the created object.
    // Calling newInstance() alone skips that write.
    AutocompleteMemberController instance = newInstance();
    // A renderer is requested from the provider on every get(), so whether controllers share one
    // renderer depends on how that provider is scoped.
    AutocompleteMemberController_MembersInjector.injectAvatarRenderer(instance, avatarRendererProvider.get());
    return instance;
  }

  public static AutocompleteMemberController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteMemberController_Factory(avatarRendererProvider);
  }

  public static AutocompleteMemberController newInstance() {
    return new AutocompleteMemberController();
  }
}
