/*
 * Serves KeyRequestListViewModel.Factory by forwarding each state to the delegate's get, which
 * supplies the session.
 */
package im.vector.app.features.settings.devtools;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class KeyRequestListViewModel_Factory_Impl implements KeyRequestListViewModel.Factory {
  private final KeyRequestListViewModel_Factory delegateFactory;

  public KeyRequestListViewModel_Factory_Impl(KeyRequestListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeyRequestListViewModel create(KeyRequestListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Static overload of create that puts one adapter in an InstanceFactory, so that provider always
   * hands back the same adapter.
   */
  public static Provider<KeyRequestListViewModel.Factory> create(
      KeyRequestListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KeyRequestListViewModel_Factory_Impl(delegateFactory));
  }
}
