/*
 * Produces GossipingEventsPaperTrailFragment, handing it a view-model factory and a
 * GossipingTrailPagedEpoxyController. Both are pulled from providers stored at construction, and
 * only when get runs.
 */
package im.vector.app.features.settings.devtools;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GossipingEventsPaperTrailFragment_Factory implements Factory<GossipingEventsPaperTrailFragment> {
  private final Provider<GossipingEventsPaperTrailViewModel.Factory> viewModelFactoryProvider;

  private final Provider<GossipingTrailPagedEpoxyController> epoxyControllerProvider;

  public GossipingEventsPaperTrailFragment_Factory(
      Provider<GossipingEventsPaperTrailViewModel.Factory> viewModelFactoryProvider,
      Provider<GossipingTrailPagedEpoxyController> epoxyControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public GossipingEventsPaperTrailFragment get() {
    // Each call reads both providers and returns a new fragment; the arguments keep the
    // constructor's order, view-model factory then controller.
    return newInstance(viewModelFactoryProvider.get(), epoxyControllerProvider.get());
  }

  /**
   * Same as the constructor; nothing is resolved yet.
   */
  public static GossipingEventsPaperTrailFragment_Factory create(
      Provider<GossipingEventsPaperTrailViewModel.Factory> viewModelFactoryProvider,
      Provider<GossipingTrailPagedEpoxyController> epoxyControllerProvider) {
    return new GossipingEventsPaperTrailFragment_Factory(viewModelFactoryProvider, epoxyControllerProvider);
  }

  /**
   * Builds from resolved objects; get is a thin wrapper over this.
   */
  public static GossipingEventsPaperTrailFragment newInstance(
      GossipingEventsPaperTrailViewModel.Factory viewModelFactory,
      GossipingTrailPagedEpoxyController epoxyController) {
    return new GossipingEventsPaperTrailFragment(viewModelFactory, epoxyController);
  }
}
