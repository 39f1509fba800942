package im.vector.app.features.workers.signout;

import unnamed.Provider2;
import unnamed.gs0;

/**
 * Adapts the delegate to SignoutCheckViewModel.Factory. create forwards the initial state
 * unchanged.
 */
public final class SignoutCheckViewModel_Factory_Impl implements SignoutCheckViewModel.Factory {
  private final SignoutCheckViewModel_Factory delegateFactory;

  public SignoutCheckViewModel_Factory_Impl(SignoutCheckViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignoutCheckViewModel create(SignoutCheckViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps the adapter with gs0.a so it can be handed out as a Provider2.
   */
  public static Provider2<SignoutCheckViewModel.Factory> create(SignoutCheckViewModel_Factory delegateFactory) {
    return gs0.a(new SignoutCheckViewModel_Factory_Impl(delegateFactory));
  }
}
