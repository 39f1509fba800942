/*
 * Constructs RoomBannedMemberListController objects for Dagger by combining an avatar renderer, a
 * string provider and a RoomMemberSummaryFilter. The three providers are kept from construction.
 * Each get() resolves them and passes the results to newInstance, which calls the controller
 * constructor.
 */
package im.vector.app.features.roomprofile.banned;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.roomprofile.members.RoomMemberSummaryFilter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomBannedMemberListController_Factory implements Factory<RoomBannedMemberListController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider;

  public RoomBannedMemberListController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider,
      Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider;
  }

  @Override
  public RoomBannedMemberListController get() {
    // A new controller is built per call. Whether the renderer, strings or filter are shared
    // between controllers depends on how those providers are bound.
    return newInstance(avatarRendererProvider.get(), stringProvider.get(), roomMemberSummaryFilterProvider.get());
  }

  public static RoomBannedMemberListController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider,
      Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
    return new RoomBannedMemberListController_Factory(avatarRendererProvider, stringProvider, roomMemberSummaryFilterProvider);
  }

  /**
   * The third parameter is named memberSummaryFilter here but arrives from
   * roomMemberSummaryFilterProvider in get().
   */
  public static RoomBannedMemberListController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider, RoomMemberSummaryFilter memberSummaryFilter) {
    return new RoomBannedMemberListController(avatarRenderer, stringProvider, memberSummaryFilter);
  }
}
