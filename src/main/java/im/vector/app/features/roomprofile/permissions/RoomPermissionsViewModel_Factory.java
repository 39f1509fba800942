package im.vector.app.features.roomprofile.permissions;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

/**
 * Not a provider itself, because the initial state changes per call. Only the session comes from a provider.
 */
public final class RoomPermissionsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomPermissionsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static RoomPermissionsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomPermissionsViewModel_Factory(sessionProvider);
  }

  public static RoomPermissionsViewModel newInstance(RoomPermissionsViewState initialState, Session session) {
    return new RoomPermissionsViewModel(initialState, session);
  }

  public RoomPermissionsViewModel get(RoomPermissionsViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
