/*
 * Holds a Session provider and builds a RoomUploadsViewModel from an initial state that the caller
 * supplies. Because the state arrives with each call rather than through injection, get takes it
 * as an argument and pairs it with a session read from the provider at that moment.
 */
package im.vector.app.features.roomprofile.uploads;

import org.gallarel.android.sdk.api.session.Session;
import javax.inject.Provider;

public final class RoomUploadsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomUploadsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public RoomUploadsViewModel get(RoomUploadsViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static RoomUploadsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomUploadsViewModel_Factory(sessionProvider);
  }

  public static RoomUploadsViewModel newInstance(RoomUploadsViewState initialState,
      Session session) {
    return new RoomUploadsViewModel(initialState, session);
  }
}
