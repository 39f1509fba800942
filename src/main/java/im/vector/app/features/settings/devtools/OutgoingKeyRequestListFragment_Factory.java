/*
 * Creates OutgoingKeyRequestListFragment with a KeyRequestListViewModel.Factory and an
 * OutgoingKeyRequestPagedController, both pulled from providers only when get runs; it mirrors the
 * incoming list factory apart from the controller type.
 */
package im.vector.app.features.settings.devtools;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OutgoingKeyRequestListFragment_Factory implements Factory<OutgoingKeyRequestListFragment> {
  private final Provider<KeyRequestListViewModel.Factory> viewModelFactoryProvider;

  private final Provider<OutgoingKeyRequestPagedController> epoxyControllerProvider;

  public OutgoingKeyRequestListFragment_Factory(
      Provider<KeyRequestListViewModel.Factory> viewModelFactoryProvider,
      Provider<OutgoingKeyRequestPagedController> epoxyControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public OutgoingKeyRequestListFragment get() {
    // Reads both providers in constructor order, view-model factory first, and returns a new
    // fragment each call.
    return newInstance(viewModelFactoryProvider.get(), epoxyControllerProvider.get());
  }

  /**
   * Same as the constructor; no provider is called yet.
   */
  public static OutgoingKeyRequestListFragment_Factory create(
      Provider<KeyRequestListViewModel.Factory> viewModelFactoryProvider,
      Provider<OutgoingKeyRequestPagedController> epoxyControllerProvider) {
    return new OutgoingKeyRequestListFragment_Factory(viewModelFactoryProvider, epoxyControllerProvider);
  }

  /**
   * Builds from resolved objects; get funnels through here.
   */
  public static OutgoingKeyRequestListFragment newInstance(
      KeyRequestListViewModel.Factory viewModelFactory,
      OutgoingKeyRequestPagedController epoxyController) {
    return new OutgoingKeyRequestListFragment(viewModelFactory, epoxyController);
  }
}
