/*
 * Creates VerificationEmojiCodeViewModel from the caller's initial state plus a Session drawn from
 * a stored Provider. The static newInstance takes both values directly, while get(initialState)
 * looks up the Session first. VerificationEmojiCodeViewModel_Factory_Impl calls get(initialState).
 */
package im.vector.app.features.crypto.verification.emoji;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class VerificationEmojiCodeViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public VerificationEmojiCodeViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static VerificationEmojiCodeViewModel_Factory create(Provider<Session> sessionProvider) {
    return new VerificationEmojiCodeViewModel_Factory(sessionProvider);
  }

  public static VerificationEmojiCodeViewModel newInstance(VerificationEmojiCodeViewState initialState,
      Session session) {
    return new VerificationEmojiCodeViewModel(initialState, session);
  }

  public VerificationEmojiCodeViewModel get(VerificationEmojiCodeViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
