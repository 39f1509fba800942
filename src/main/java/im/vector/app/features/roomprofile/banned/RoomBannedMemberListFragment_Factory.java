/*
 * Creates RoomBannedMemberListFragment instances with constructor-injected dependencies: a
 * view-model factory, a RoomBannedMemberListController and an avatar renderer. The providers are
 * stored once, and every get() resolves all three and routes them through newInstance into the
 * fragment constructor.
 */
package im.vector.app.features.roomprofile.banned;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomBannedMemberListFragment_Factory implements Factory<RoomBannedMemberListFragment> {
  private final Provider<RoomBannedMemberListViewModel.Factory> viewModelFactoryProvider;

  /**
   * Although it is named roomMemberListControllerProvider, it supplies the banned-member
   * controller type, which the fragment constructor receives as its second argument.
   */
  private final Provider<RoomBannedMemberListController> roomMemberListControllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomBannedMemberListFragment_Factory(Provider<RoomBannedMemberListViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomBannedMemberListController> roomMemberListControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.roomMemberListControllerProvider = roomMemberListControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomBannedMemberListFragment get() {
    // The fragment gets the view-model factory, not a view model, so building the view model still
    // needs a RoomBannedMemberListViewState supplied later.
    return newInstance(viewModelFactoryProvider.get(), roomMemberListControllerProvider.get(), avatarRendererProvider.get());
  }

  public static RoomBannedMemberListFragment_Factory create(
      Provider<RoomBannedMemberListViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomBannedMemberListController> roomMemberListControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomBannedMemberListFragment_Factory(viewModelFactoryProvider, roomMemberListControllerProvider, avatarRendererProvider);
  }

  public static RoomBannedMemberListFragment newInstance(RoomBannedMemberListViewModel.Factory viewModelFactory,
      RoomBannedMemberListController roomMemberListController, AvatarRenderer avatarRenderer) {
    return new RoomBannedMemberListFragment(viewModelFactory, roomMemberListController, avatarRenderer);
  }
}
