package im.vector.app.features.settings.devtools;

import javax.inject.Provider;
import unnamed.UserSession;

/**
 * One view model factory serves both key request lists; the caller passes the initial state, and
 * the session comes from the provider.
 */
public final class KeyRequestListViewModel_Factory {
  private final Provider<UserSession> sessionProvider;

  public KeyRequestListViewModel_Factory(Provider<UserSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static KeyRequestListViewModel_Factory create(Provider<UserSession> sessionProvider) {
    return new KeyRequestListViewModel_Factory(sessionProvider);
  }

  public static KeyRequestListViewModel newInstance(KeyRequestListViewState initialState,
      UserSession session) {
    return new KeyRequestListViewModel(initialState, session);
  }

  public KeyRequestListViewModel get(KeyRequestListViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
