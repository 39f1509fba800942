/*
 * Creates IncomingKeyRequestListFragment with a KeyRequestListViewModel.Factory and an
 * IncomingKeyRequestPagedController, both resolved from providers at get time;
 * OutgoingKeyRequestListFragment_Factory uses the same view-model factory type.
 */
package im.vector.app.features.settings.devtools;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IncomingKeyRequestListFragment_Factory implements Factory<IncomingKeyRequestListFragment> {
  private final Provider<KeyRequestListViewModel.Factory> viewModelFactoryProvider;

  private final Provider<IncomingKeyRequestPagedController> epoxyControllerProvider;

  public IncomingKeyRequestListFragment_Factory(
      Provider<KeyRequestListViewModel.Factory> viewModelFactoryProvider,
      Provider<IncomingKeyRequestPagedController> epoxyControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public IncomingKeyRequestListFragment get() {
    // Both providers are read per call, view-model factory first, yielding a new fragment each
    // time.
    return newInstance(viewModelFactoryProvider.get(), epoxyControllerProvider.get());
  }

  /**
   * Equivalent to the constructor; neither provider is called here.
   */
  public static IncomingKeyRequestListFragment_Factory create(
      Provider<KeyRequestListViewModel.Factory> viewModelFactoryProvider,
      Provider<IncomingKeyRequestPagedController> epoxyControllerProvider) {
    return new IncomingKeyRequestListFragment_Factory(viewModelFactoryProvider, epoxyControllerProvider);
  }

  /**
   * Builds from resolved objects; get delegates here.
   */
  public static IncomingKeyRequestListFragment newInstance(
      KeyRequestListViewModel.Factory viewModelFactory,
      IncomingKeyRequestPagedController epoxyController) {
    return new IncomingKeyRequestListFragment(viewModelFactory, epoxyController);
  }
}
