package im.vector.app.features.roomprofile.banned;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.roomprofile.members.RoomMemberSummaryFilter;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Produces a new RoomBannedMemberListController on every get(). It pulls the avatar renderer,
 * strings and member filter from their providers each time.
 */
public final class RoomBannedMemberListController_Factory implements Provider4<RoomBannedMemberListController> {
  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider;

  public RoomBannedMemberListController_Factory(Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<StringProvider> stringProvider,
      Provider2<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider;
  }

  @Override
  public RoomBannedMemberListController get() {
    return newInstance(avatarRendererProvider.get(), stringProvider.get(), roomMemberSummaryFilterProvider.get());
  }

  public static RoomBannedMemberListController_Factory create(
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<StringProvider> stringProvider,
      Provider2<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
    return new RoomBannedMemberListController_Factory(avatarRendererProvider, stringProvider, roomMemberSummaryFilterProvider);
  }

  /**
   * The parameter is named memberSummaryFilter here and roomMemberSummaryFilterProvider in the
   * factory. Both are the constructor's third argument.
   */
  public static RoomBannedMemberListController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider, RoomMemberSummaryFilter memberSummaryFilter) {
    return new RoomBannedMemberListController(avatarRenderer, stringProvider, memberSummaryFilter);
  }
}
