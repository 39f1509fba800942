/*
 * Fills three fields of a SpaceInviteBottomSheet: an AvatarRenderer, a SpaceCardRenderer and the
 * view model factory. injectMembers resolves each provider and hands the value to a static setter
 * that writes the field directly. The fields must therefore be reachable from this package. The
 * static setters can also be called alone to set one field without going through the providers.
 */
package im.vector.app.features.spaces.invite;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.matrixto.SpaceCardRenderer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SpaceInviteBottomSheet_MembersInjector implements MembersInjector<SpaceInviteBottomSheet> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<SpaceCardRenderer> spaceCardRendererProvider;

  private final Provider<SpaceInviteBottomSheetViewModel.Factory> viewModelFactoryProvider;

  public SpaceInviteBottomSheet_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider,
      Provider<SpaceInviteBottomSheetViewModel.Factory> viewModelFactoryProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SpaceInviteBottomSheet> create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider,
      Provider<SpaceInviteBottomSheetViewModel.Factory> viewModelFactoryProvider) {
    return new SpaceInviteBottomSheet_MembersInjector(avatarRendererProvider, spaceCardRendererProvider, viewModelFactoryProvider);
  }

  /**
   * Fields are filled in a fixed order: avatar renderer, then card renderer, then view model
   * factory. Each provider's get runs exactly once per injected instance, so a provider that
   * creates new objects gives every sheet its own.
   */
  @Override
  public void injectMembers(SpaceInviteBottomSheet instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectSpaceCardRenderer(instance, spaceCardRendererProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAvatarRenderer(SpaceInviteBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectSpaceCardRenderer(SpaceInviteBottomSheet instance,
      SpaceCardRenderer spaceCardRenderer) {
    instance.spaceCardRenderer = spaceCardRenderer;
  }

  public static void injectViewModelFactory(SpaceInviteBottomSheet instance,
      SpaceInviteBottomSheetViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
