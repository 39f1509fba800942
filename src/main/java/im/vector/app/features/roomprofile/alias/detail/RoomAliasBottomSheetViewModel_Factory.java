/*
 * Builds RoomAliasBottomSheetViewModel objects from a caller-supplied RoomAliasBottomSheetState
 * plus a Session drawn from the stored provider.
 */
package im.vector.app.features.roomprofile.alias.detail;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class RoomAliasBottomSheetViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomAliasBottomSheetViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static RoomAliasBottomSheetViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomAliasBottomSheetViewModel_Factory(sessionProvider);
  }

  public static RoomAliasBottomSheetViewModel newInstance(RoomAliasBottomSheetState initialState,
      Session session) {
    return new RoomAliasBottomSheetViewModel(initialState, session);
  }

  /**
   * The state comes from the caller rather than a provider, so this method takes an argument and
   * the class implements no Factory interface. The session provider is read on every call.
   */
  public RoomAliasBottomSheetViewModel get(RoomAliasBottomSheetState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
