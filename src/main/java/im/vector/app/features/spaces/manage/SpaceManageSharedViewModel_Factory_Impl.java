/*
 * Adapts SpaceManageSharedViewModel_Factory to SpaceManageSharedViewModel.Factory, the type that
 * SpaceManageActivity_MembersInjector writes into the activity's sharedViewModelFactory field.
 */
package im.vector.app.features.spaces.manage;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class SpaceManageSharedViewModel_Factory_Impl implements SpaceManageSharedViewModel.Factory {
  private final SpaceManageSharedViewModel_Factory delegateFactory;

  public SpaceManageSharedViewModel_Factory_Impl(
      SpaceManageSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceManageSharedViewModel create(SpaceManageViewState initialState) {
    // Passes the state through to the delegate's get, which pairs it with a Session. The static
    // create below shares this name but takes the delegate.
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps a new adapter so it fits the Provider slot that SpaceManageActivity_MembersInjector
   * takes.
   */
  public static Provider<SpaceManageSharedViewModel.Factory> create(
      SpaceManageSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceManageSharedViewModel_Factory_Impl(delegateFactory));
  }
}
