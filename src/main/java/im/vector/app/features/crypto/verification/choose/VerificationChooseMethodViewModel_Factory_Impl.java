/*
 * Adapts VerificationChooseMethodViewModel_Factory to the
 * VerificationChooseMethodViewModel.Factory interface. create(initialState) forwards to the
 * delegate's get, which adds the Session, so callers supply only the state.
 */
package im.vector.app.features.crypto.verification.choose;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class VerificationChooseMethodViewModel_Factory_Impl implements VerificationChooseMethodViewModel.Factory {
  private final VerificationChooseMethodViewModel_Factory delegateFactory;

  public VerificationChooseMethodViewModel_Factory_Impl(
      VerificationChooseMethodViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerificationChooseMethodViewModel create(VerificationChooseMethodViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<VerificationChooseMethodViewModel.Factory> create(
      VerificationChooseMethodViewModel_Factory delegateFactory) {
    // Wraps a single adapter in an InstanceFactory, so every get() on the returned Provider yields
    // that same adapter object.
    return InstanceFactory.create(new VerificationChooseMethodViewModel_Factory_Impl(delegateFactory));
  }
}
