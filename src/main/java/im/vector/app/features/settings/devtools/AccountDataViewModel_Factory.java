package im.vector.app.features.settings.devtools;

import javax.inject.Provider;
import unnamed.UserSession;

/**
 * Not a BindingFactory because the initial state exists only at runtime: get takes it from the
 * caller, and the session comes from the provider.
 */
public final class AccountDataViewModel_Factory {
  private final Provider<UserSession> sessionProvider;

  public AccountDataViewModel_Factory(Provider<UserSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static AccountDataViewModel_Factory create(Provider<UserSession> sessionProvider) {
    return new AccountDataViewModel_Factory(sessionProvider);
  }

  public static AccountDataViewModel newInstance(AccountDataViewState initialState,
      UserSession session) {
    return new AccountDataViewModel(initialState, session);
  }

  public AccountDataViewModel get(AccountDataViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
