/*
 * Implements KeyRequestViewModel.Factory by handing each create(state) call to the delegate
 * factory's get.
 */
package im.vector.app.features.settings.devtools;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class KeyRequestViewModel_Factory_Impl implements KeyRequestViewModel.Factory {
  private final KeyRequestViewModel_Factory delegateFactory;

  public KeyRequestViewModel_Factory_Impl(KeyRequestViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeyRequestViewModel create(KeyRequestViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps a single adapter in InstanceFactory; that provider's get returns the same adapter every
   * time.
   */
  public static Provider<KeyRequestViewModel.Factory> create(
      KeyRequestViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KeyRequestViewModel_Factory_Impl(delegateFactory));
  }
}
