/*
 * Exposes CallTransferViewModel_Factory through the CallTransferViewModel.Factory interface by
 * forwarding create to the delegate's get.
 */
package im.vector.app.features.call.transfer;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class CallTransferViewModel_Factory_Impl implements CallTransferViewModel.Factory {
  private final CallTransferViewModel_Factory delegateFactory;

  public CallTransferViewModel_Factory_Impl(CallTransferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CallTransferViewModel create(CallTransferViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so the returned provider hands out that same
   * factory object on every get.
   */
  public static Provider<CallTransferViewModel.Factory> create(
      CallTransferViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CallTransferViewModel_Factory_Impl(delegateFactory));
  }
}
