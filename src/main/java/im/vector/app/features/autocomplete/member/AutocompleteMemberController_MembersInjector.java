/*
 * Writes an AvatarRenderer into the avatarRenderer field of an AutocompleteMemberController that
 * already exists. injectMembers takes a renderer from the stored provider and hands it to the
 * static injectAvatarRenderer. The controller factory also calls that static method directly, so
 * both paths use the same write.
 */
package im.vector.app.features.autocomplete.member;

import im.vector.app.features.home.AvatarRenderer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AutocompleteMemberController_MembersInjector implements MembersInjector<AutocompleteMemberController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AutocompleteMemberController_MembersInjector(
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<AutocompleteMemberController> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteMemberController_MembersInjector(avatarRendererProvider);
  }

  @Override
  public void injectMembers(AutocompleteMemberController instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static void injectAvatarRenderer(AutocompleteMemberController instance,
      AvatarRenderer avatarRenderer) {
    // This is a plain field assignment, so the field has to be visible from this package.
    instance.avatarRenderer = avatarRenderer;
  }
}
