package im.vector.app.features.spaces;

import unnamed.InstanceFactory;
import unnamed.Provider2;

/**
 * Adapts SpacesListViewModel.Factory to the delegate. create forwards the initial state unchanged.
 */
public final class SpacesListViewModel_Factory_Impl implements SpacesListViewModel.Factory {
  private final SpacesListViewModel_Factory delegateFactory;

  public SpacesListViewModel_Factory_Impl(SpacesListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpacesListViewModel create(SpaceListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider2<SpacesListViewModel.Factory> create(SpacesListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpacesListViewModel_Factory_Impl(delegateFactory));
  }
}
