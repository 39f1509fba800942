/*
 * Creates RoomAliasViewModel objects when a caller supplies the initial view state. The Session
 * comes from the stored provider while the state is passed in per call, so get takes an argument
 * and the class does not implement Factory.
 */
package im.vector.app.features.roomprofile.alias;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class RoomAliasViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomAliasViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static RoomAliasViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomAliasViewModel_Factory(sessionProvider);
  }

  public static RoomAliasViewModel newInstance(RoomAliasViewState initialState, Session session) {
    return new RoomAliasViewModel(initialState, session);
  }

  public RoomAliasViewModel get(RoomAliasViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
