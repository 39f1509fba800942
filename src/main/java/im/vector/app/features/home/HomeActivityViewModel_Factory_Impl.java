/*
 * Adapts HomeActivityViewModel_Factory to the HomeActivityViewModel.Factory interface by
 * forwarding create to the delegate's get.
 */
package im.vector.app.features.home;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class HomeActivityViewModel_Factory_Impl implements HomeActivityViewModel.Factory {
  private final HomeActivityViewModel_Factory delegateFactory;

  public HomeActivityViewModel_Factory_Impl(HomeActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeActivityViewModel create(HomeActivityViewState initialState, HomeActivityArgs args) {
    return delegateFactory.get(initialState, args);
  }

  public static Provider<HomeActivityViewModel.Factory> create(HomeActivityViewModel_Factory delegateFactory) {
    // InstanceFactory yields this same adapter on every get, so all injection points share one
    // wrapper around the delegate.
    return InstanceFactory.create(new HomeActivityViewModel_Factory_Impl(delegateFactory));
  }
}
