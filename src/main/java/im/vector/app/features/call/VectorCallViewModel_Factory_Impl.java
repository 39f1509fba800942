/*
 * Adapts VectorCallViewModel_Factory to VectorCallViewModel.Factory. Each create(initialState)
 * call is forwarded to the delegate's get with the same state.
 */
package im.vector.app.features.call;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class VectorCallViewModel_Factory_Impl implements VectorCallViewModel.Factory {
  private final VectorCallViewModel_Factory delegateFactory;

  public VectorCallViewModel_Factory_Impl(VectorCallViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VectorCallViewModel create(VectorCallViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * InstanceFactory returns this one adapter on every get(), so every place that asks for the
   * Factory receives the same object.
   */
  public static Provider<VectorCallViewModel.Factory> create(VectorCallViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorCallViewModel_Factory_Impl(delegateFactory));
  }
}
