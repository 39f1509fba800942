/*
 * Builds UserListViewModel from two inputs: a UserListViewState supplied by the caller and a
 * Session taken from sessionProvider. get asks the provider for a Session on each call and passes
 * both to newInstance. create only wraps the given provider in a new factory.
 */
package im.vector.app.features.userdirectory;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class UserListViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public UserListViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static UserListViewModel_Factory create(Provider<Session> sessionProvider) {
    return new UserListViewModel_Factory(sessionProvider);
  }

  public static UserListViewModel newInstance(UserListViewState initialState, Session session) {
    return new UserListViewModel(initialState, session);
  }

  public UserListViewModel get(UserListViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
