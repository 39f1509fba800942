/*
 * Supplies RoomAliasFragment instances to Dagger. It holds providers for the view-model factory,
 * the controller and the avatar renderer, and on each get() takes one value from each and hands
 * them to the fragment constructor via newInstance. The fragment therefore receives its
 * dependencies through its constructor rather than through field injection.
 */
package im.vector.app.features.roomprofile.alias;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomAliasFragment_Factory implements Factory<RoomAliasFragment> {
  private final Provider<RoomAliasViewModel.Factory> viewModelFactoryProvider;

  private final Provider<RoomAliasController> controllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomAliasFragment_Factory(Provider<RoomAliasViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomAliasController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomAliasFragment get() {
    // Each call resolves all three providers anew, so a fragment built here gets whatever
    // controller instance the controller binding hands out at that moment.
    return newInstance(viewModelFactoryProvider.get(), controllerProvider.get(), avatarRendererProvider.get());
  }

  public static RoomAliasFragment_Factory create(Provider<RoomAliasViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomAliasController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomAliasFragment_Factory(viewModelFactoryProvider, controllerProvider, avatarRendererProvider);
  }

  public static RoomAliasFragment newInstance(RoomAliasViewModel.Factory viewModelFactory,
      RoomAliasController controller, AvatarRenderer avatarRenderer) {
    return new RoomAliasFragment(viewModelFactory, controller, avatarRenderer);
  }
}
