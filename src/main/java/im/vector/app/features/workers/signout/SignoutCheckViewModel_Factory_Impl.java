/*
 * Adapts SignoutCheckViewModel_Factory to the SignoutCheckViewModel.Factory interface. Callers
 * supply only the initial state, and the delegate fills in the injected Session and KeysExporter.
 */
package im.vector.app.features.workers.signout;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class SignoutCheckViewModel_Factory_Impl implements SignoutCheckViewModel.Factory {
  private final SignoutCheckViewModel_Factory delegateFactory;

  public SignoutCheckViewModel_Factory_Impl(SignoutCheckViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignoutCheckViewModel create(SignoutCheckViewState initialState) {
    // Each call builds a new view model through the delegate.
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps the adapter with InstanceFactory.create so it can be handed out as a Provider.
   */
  public static Provider<SignoutCheckViewModel.Factory> create(SignoutCheckViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SignoutCheckViewModel_Factory_Impl(delegateFactory));
  }
}
