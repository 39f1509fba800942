package im.vector.app.features.settings.devtools;

import unnamed.BindingFactory;
import unnamed.DependencyProvider;

/**
 * Shares KeyRequestListViewModel.Factory with the outgoing list fragment; only the paged
 * controller type differs.
 */
public final class IncomingKeyRequestListFragment_Factory implements BindingFactory<IncomingKeyRequestListFragment> {
  private final DependencyProvider<KeyRequestListViewModel.Factory> viewModelFactoryProvider;

  private final DependencyProvider<IncomingKeyRequestPagedController> epoxyControllerProvider;

  public IncomingKeyRequestListFragment_Factory(
      DependencyProvider<KeyRequestListViewModel.Factory> viewModelFactoryProvider,
      DependencyProvider<IncomingKeyRequestPagedController> epoxyControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public IncomingKeyRequestListFragment get() {
    // Both dependencies are resolved on each call, which produces a new fragment every time.
    return newInstance(viewModelFactoryProvider.get(), epoxyControllerProvider.get());
  }

  public static IncomingKeyRequestListFragment_Factory create(
      DependencyProvider<KeyRequestListViewModel.Factory> viewModelFactoryProvider,
      DependencyProvider<IncomingKeyRequestPagedController> epoxyControllerProvider) {
    return new IncomingKeyRequestListFragment_Factory(viewModelFactoryProvider, epoxyControllerProvider);
  }

  /**
   * Static path that bypasses the providers when the dependencies are already at hand.
   */
  public static IncomingKeyRequestListFragment newInstance(
      KeyRequestListViewModel.Factory viewModelFactory,
      IncomingKeyRequestPagedController epoxyController) {
    return new IncomingKeyRequestListFragment(viewModelFactory, epoxyController);
  }
}
