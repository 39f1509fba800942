package im.vector.app.features.settings.account.deactivation;

import javax.inject.Provider;
import unnamed.Session2;

/**
 * Only the session comes from a provider. The initial view state must be supplied by the caller
 * for each view model, so there is no no-argument get().
 */
public final class DeactivateAccountViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  public DeactivateAccountViewModel_Factory(Provider<Session2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static DeactivateAccountViewModel_Factory create(Provider<Session2> sessionProvider) {
    return new DeactivateAccountViewModel_Factory(sessionProvider);
  }

  public static DeactivateAccountViewModel newInstance(DeactivateAccountViewState initialState,
      Session2 session) {
    return new DeactivateAccountViewModel(initialState, session);
  }

  /**
   * The session is fetched from its provider on each call.
   */
  public DeactivateAccountViewModel get(DeactivateAccountViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
