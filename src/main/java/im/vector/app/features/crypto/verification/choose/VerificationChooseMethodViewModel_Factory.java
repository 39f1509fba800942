/*
 * Combines a stored Session Provider with an initial state supplied by the caller to build
 * VerificationChooseMethodViewModel. It does not implement Factory<T>, since the view model needs
 * that runtime argument. VerificationChooseMethodViewModel_Factory_Impl reaches it through
 * get(initialState).
 */
package im.vector.app.features.crypto.verification.choose;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class VerificationChooseMethodViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public VerificationChooseMethodViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static VerificationChooseMethodViewModel_Factory create(Provider<Session> sessionProvider) {
    return new VerificationChooseMethodViewModel_Factory(sessionProvider);
  }

  public static VerificationChooseMethodViewModel newInstance(VerificationChooseMethodViewState initialState,
      Session session) {
    return new VerificationChooseMethodViewModel(initialState, session);
  }

  /**
   * The session is looked up on each call, while initialState is passed straight through
   * unchanged.
   */
  public VerificationChooseMethodViewModel get(VerificationChooseMethodViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
