package im.vector.app.features.home.room.breadcrumbs;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class BreadcrumbsViewModel_Factory_Impl implements BreadcrumbsViewModel.Factory {
  private final BreadcrumbsViewModel_Factory delegateFactory;

  public BreadcrumbsViewModel_Factory_Impl(BreadcrumbsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BreadcrumbsViewModel create(BreadcrumbsViewState initialState) {
    // Each create call goes through the delegate, so every view model gets its own session lookup.
    return delegateFactory.get(initialState);
  }

  /**
   * Hands back the impl wrapped in a Provider by InstanceFactory.create, so callers receive a Provider rather than the
   * factory itself.
   */
  public static Provider<BreadcrumbsViewModel.Factory> create(BreadcrumbsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BreadcrumbsViewModel_Factory_Impl(delegateFactory));
  }
}
