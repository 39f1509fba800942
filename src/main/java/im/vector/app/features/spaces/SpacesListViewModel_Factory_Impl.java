/*
 * Adapts SpacesListViewModel_Factory to the SpacesListViewModel.Factory interface by forwarding
 * each create call, with its initial state, to the wrapped factory's get.
 */
package im.vector.app.features.spaces;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class SpacesListViewModel_Factory_Impl implements SpacesListViewModel.Factory {
  private final SpacesListViewModel_Factory delegateFactory;

  public SpacesListViewModel_Factory_Impl(SpacesListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpacesListViewModel create(SpaceListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so the returned provider hands out that same
   * adapter on every get.
   */
  public static Provider<SpacesListViewModel.Factory> create(SpacesListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpacesListViewModel_Factory_Impl(delegateFactory));
  }
}
