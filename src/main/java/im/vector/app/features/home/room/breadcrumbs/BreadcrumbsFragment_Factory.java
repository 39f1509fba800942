package im.vector.app.features.home.room.breadcrumbs;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * The fragment gets a view-model factory, since BreadcrumbsViewModel needs its initial state when
 * it is created.
 */
public final class BreadcrumbsFragment_Factory implements Factory<BreadcrumbsFragment> {
  private final Provider<BreadcrumbsController> breadcrumbsControllerProvider;

  private final Provider<BreadcrumbsViewModel.Factory> breadcrumbsViewModelFactoryProvider;

  public BreadcrumbsFragment_Factory(Provider<BreadcrumbsController> breadcrumbsControllerProvider,
      Provider<BreadcrumbsViewModel.Factory> breadcrumbsViewModelFactoryProvider) {
    this.breadcrumbsControllerProvider = breadcrumbsControllerProvider;
    this.breadcrumbsViewModelFactoryProvider = breadcrumbsViewModelFactoryProvider;
  }

  @Override
  public BreadcrumbsFragment get() {
    return newInstance(breadcrumbsControllerProvider.get(), breadcrumbsViewModelFactoryProvider.get());
  }

  public static BreadcrumbsFragment_Factory create(
      Provider<BreadcrumbsController> breadcrumbsControllerProvider,
      Provider<BreadcrumbsViewModel.Factory> breadcrumbsViewModelFactoryProvider) {
    return new BreadcrumbsFragment_Factory(breadcrumbsControllerProvider, breadcrumbsViewModelFactoryProvider);
  }

  public static BreadcrumbsFragment newInstance(BreadcrumbsController breadcrumbsController,
      BreadcrumbsViewModel.Factory breadcrumbsViewModelFactory) {
    return new BreadcrumbsFragment(breadcrumbsController, breadcrumbsViewModelFactory);
  }
}
