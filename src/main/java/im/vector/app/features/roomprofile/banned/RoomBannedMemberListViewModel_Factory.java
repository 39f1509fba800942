/*
 * Builds RoomBannedMemberListViewModel objects from a caller-supplied
 * RoomBannedMemberListViewState together with a StringProvider and a Session taken from stored
 * providers.
 */
package im.vector.app.features.roomprofile.banned;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class RoomBannedMemberListViewModel_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public RoomBannedMemberListViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  public static RoomBannedMemberListViewModel_Factory create(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new RoomBannedMemberListViewModel_Factory(stringProvider, sessionProvider);
  }

  public static RoomBannedMemberListViewModel newInstance(RoomBannedMemberListViewState initialState,
      StringProvider stringProvider, Session session) {
    return new RoomBannedMemberListViewModel(initialState, stringProvider, session);
  }

  /**
   * Only the state varies per call. Both providers are read every time, and their values are
   * passed in the order newInstance expects: state, strings, session. The class does not implement
   * Factory because get needs that argument.
   */
  public RoomBannedMemberListViewModel get(RoomBannedMemberListViewState initialState) {
    return newInstance(initialState, stringProvider.get(), sessionProvider.get());
  }
}
