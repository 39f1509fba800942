/*
 * Adapts ReAuthViewModel_Factory to the ReAuthViewModel.Factory interface by forwarding each
 * initial state to the delegate's get. The static create wraps one new adapter in a Dagger
 * InstanceFactory, so every get() on that provider returns that same adapter.
 */
package im.vector.app.features.auth;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class ReAuthViewModel_Factory_Impl implements ReAuthViewModel.Factory {
  private final ReAuthViewModel_Factory delegateFactory;

  public ReAuthViewModel_Factory_Impl(ReAuthViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReAuthViewModel create(ReAuthState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<ReAuthViewModel.Factory> create(ReAuthViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReAuthViewModel_Factory_Impl(delegateFactory));
  }
}
