/*
 * Builds a DeactivateAccountViewModel from an initial state given by the caller and a Session read
 * from the stored provider. Because get(state) takes an argument, this class is not a Dagger
 * Factory; the Impl adapter calls it, and newInstance makes the actual constructor call.
 */
package im.vector.app.features.settings.account.deactivation;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class DeactivateAccountViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public DeactivateAccountViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static DeactivateAccountViewModel_Factory create(Provider<Session> sessionProvider) {
    return new DeactivateAccountViewModel_Factory(sessionProvider);
  }

  public static DeactivateAccountViewModel newInstance(DeactivateAccountViewState initialState,
      Session session) {
    return new DeactivateAccountViewModel(initialState, session);
  }

  public DeactivateAccountViewModel get(DeactivateAccountViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
