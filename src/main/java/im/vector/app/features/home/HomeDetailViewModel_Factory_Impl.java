package im.vector.app.features.home;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Adapts the delegate to HomeDetailViewModel.Factory so callers need only supply the initial state.
 */
public final class HomeDetailViewModel_Factory_Impl implements HomeDetailViewModel.Factory {
  private final HomeDetailViewModel_Factory delegateFactory;

  public HomeDetailViewModel_Factory_Impl(HomeDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeDetailViewModel create(HomeDetailViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<HomeDetailViewModel.Factory> create(HomeDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeDetailViewModel_Factory_Impl(delegateFactory));
  }
}
