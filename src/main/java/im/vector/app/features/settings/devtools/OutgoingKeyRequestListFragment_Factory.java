package im.vector.app.features.settings.devtools;

import unnamed.BindingFactory;
import unnamed.DependencyProvider;

/**
 * Takes the same KeyRequestListViewModel.Factory as the incoming list fragment; only the
 * controller differs.
 */
public final class OutgoingKeyRequestListFragment_Factory implements BindingFactory<OutgoingKeyRequestListFragment> {
  private final DependencyProvider<KeyRequestListViewModel.Factory> viewModelFactoryProvider;

  private final DependencyProvider<OutgoingKeyRequestPagedController> epoxyControllerProvider;

  public OutgoingKeyRequestListFragment_Factory(
      DependencyProvider<KeyRequestListViewModel.Factory> viewModelFactoryProvider,
      DependencyProvider<OutgoingKeyRequestPagedController> epoxyControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public OutgoingKeyRequestListFragment get() {
    // Each get() resolves both providers and returns a new fragment, with nothing cached between
    // calls.
    return newInstance(viewModelFactoryProvider.get(), epoxyControllerProvider.get());
  }

  public static OutgoingKeyRequestListFragment_Factory create(
      DependencyProvider<KeyRequestListViewModel.Factory> viewModelFactoryProvider,
      DependencyProvider<OutgoingKeyRequestPagedController> epoxyControllerProvider) {
    return new OutgoingKeyRequestListFragment_Factory(viewModelFactoryProvider, epoxyControllerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static OutgoingKeyRequestListFragment newInstance(
      KeyRequestListViewModel.Factory viewModelFactory,
      OutgoingKeyRequestPagedController epoxyController) {
    return new OutgoingKeyRequestListFragment(viewModelFactory, epoxyController);
  }
}
