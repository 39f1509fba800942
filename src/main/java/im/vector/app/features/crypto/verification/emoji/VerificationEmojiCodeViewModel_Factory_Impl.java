/*
 * Exposes VerificationEmojiCodeViewModel_Factory through the
 * VerificationEmojiCodeViewModel.Factory interface. Callers pass only an initial state, and the
 * delegate supplies the Session.
 */
package im.vector.app.features.crypto.verification.emoji;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class VerificationEmojiCodeViewModel_Factory_Impl implements VerificationEmojiCodeViewModel.Factory {
  private final VerificationEmojiCodeViewModel_Factory delegateFactory;

  public VerificationEmojiCodeViewModel_Factory_Impl(
      VerificationEmojiCodeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerificationEmojiCodeViewModel create(VerificationEmojiCodeViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<VerificationEmojiCodeViewModel.Factory> create(
      VerificationEmojiCodeViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this one adapter on every get(), so all users share a single
    // wrapper.
    return InstanceFactory.create(new VerificationEmojiCodeViewModel_Factory_Impl(delegateFactory));
  }
}
