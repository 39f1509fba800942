package im.vector.app.features.roomprofile.alias;

import javax.inject.Provider;
import unnamed.Session2;

/**
 * Not a provider itself, because the initial state changes per call. Only the session comes from a
 * provider.
 */
public final class RoomAliasViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  public RoomAliasViewModel_Factory(Provider<Session2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static RoomAliasViewModel_Factory create(Provider<Session2> sessionProvider) {
    return new RoomAliasViewModel_Factory(sessionProvider);
  }

  public static RoomAliasViewModel newInstance(RoomAliasViewState initialState, Session2 session) {
    return new RoomAliasViewModel(initialState, session);
  }

  /**
   * The session is fetched again on every call.
   */
  public RoomAliasViewModel get(RoomAliasViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
