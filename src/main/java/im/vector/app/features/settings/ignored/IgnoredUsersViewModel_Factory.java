/*
 * Creates an IgnoredUsersViewModel from an initial state supplied by the caller and a Session from
 * an injected provider. Since the state cannot be injected, get takes it as an argument instead of
 * this class implementing Factory.
 */
package im.vector.app.features.settings.ignored;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class IgnoredUsersViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public IgnoredUsersViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static IgnoredUsersViewModel_Factory create(Provider<Session> sessionProvider) {
    return new IgnoredUsersViewModel_Factory(sessionProvider);
  }

  public static IgnoredUsersViewModel newInstance(IgnoredUsersViewState initialState,
      Session session) {
    return new IgnoredUsersViewModel(initialState, session);
  }

  public IgnoredUsersViewModel get(IgnoredUsersViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
