/*
 * Implements GossipingEventsPaperTrailViewModel.Factory by passing each requested state straight
 * to the delegate factory's get, which adds the session.
 */
package im.vector.app.features.settings.devtools;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class GossipingEventsPaperTrailViewModel_Factory_Impl implements GossipingEventsPaperTrailViewModel.Factory {
  private final GossipingEventsPaperTrailViewModel_Factory delegateFactory;

  public GossipingEventsPaperTrailViewModel_Factory_Impl(
      GossipingEventsPaperTrailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GossipingEventsPaperTrailViewModel create(GossipingEventsPaperTrailState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<GossipingEventsPaperTrailViewModel.Factory> create(
      GossipingEventsPaperTrailViewModel_Factory delegateFactory) {
    // Wraps one adapter in InstanceFactory, so every lookup through the returned provider yields
    // that same adapter.
    return InstanceFactory.create(new GossipingEventsPaperTrailViewModel_Factory_Impl(delegateFactory));
  }
}
