/*
 * Adapts BootstrapSharedViewModel_Factory to the BootstrapSharedViewModel.Factory interface, which
 * the bottom sheet receives through member injection. create(initialState, args) simply forwards
 * to the delegate's get.
 */
package im.vector.app.features.crypto.recover;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class BootstrapSharedViewModel_Factory_Impl implements BootstrapSharedViewModel.Factory {
  private final BootstrapSharedViewModel_Factory delegateFactory;

  public BootstrapSharedViewModel_Factory_Impl(BootstrapSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BootstrapSharedViewModel create(BootstrapViewState initialState,
      BootstrapBottomSheet.Args args) {
    return delegateFactory.get(initialState, args);
  }

  public static Provider<BootstrapSharedViewModel.Factory> create(
      BootstrapSharedViewModel_Factory delegateFactory) {
    // Wraps the adapter in a Provider that returns this one adapter object on every get, so all
    // injection sites share a single factory.
    return InstanceFactory.create(new BootstrapSharedViewModel_Factory_Impl(delegateFactory));
  }
}
