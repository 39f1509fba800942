/*
 * Builds ReAuthViewModel instances that pair a ReAuthState from the caller with a Session taken
 * from the stored provider. get reads the provider on every call and passes both values to
 * newInstance, which calls the view model's constructor.
 */
package im.vector.app.features.auth;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class ReAuthViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public ReAuthViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  /**
   * The Session is fetched at each call, not once at construction.
   */
  public ReAuthViewModel get(ReAuthState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static ReAuthViewModel_Factory create(Provider<Session> sessionProvider) {
    return new ReAuthViewModel_Factory(sessionProvider);
  }

  public static ReAuthViewModel newInstance(ReAuthState initialState, Session session) {
    return new ReAuthViewModel(initialState, session);
  }
}
