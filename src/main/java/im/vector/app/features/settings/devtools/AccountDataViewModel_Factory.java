/*
 * Builds AccountDataViewModel from a state the caller passes and a Session drawn from the
 * provider; it implements no factory interface, and AccountDataViewModel_Factory_Impl exposes it
 * as AccountDataViewModel.Factory.
 */
package im.vector.app.features.settings.devtools;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class AccountDataViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public AccountDataViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static AccountDataViewModel_Factory create(Provider<Session> sessionProvider) {
    return new AccountDataViewModel_Factory(sessionProvider);
  }

  public static AccountDataViewModel newInstance(AccountDataViewState initialState,
      Session session) {
    return new AccountDataViewModel(initialState, session);
  }

  /**
   * The session is fetched anew on each call.
   */
  public AccountDataViewModel get(AccountDataViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
