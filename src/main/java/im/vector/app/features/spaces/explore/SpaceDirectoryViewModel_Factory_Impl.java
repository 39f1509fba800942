/*
 * Exposes SpaceDirectoryViewModel_Factory through the SpaceDirectoryViewModel.Factory interface:
 * create(initialState) simply calls the delegate's get with that state.
 */
package im.vector.app.features.spaces.explore;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class SpaceDirectoryViewModel_Factory_Impl implements SpaceDirectoryViewModel.Factory {
  private final SpaceDirectoryViewModel_Factory delegateFactory;

  public SpaceDirectoryViewModel_Factory_Impl(SpaceDirectoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceDirectoryViewModel create(SpaceDirectoryState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<SpaceDirectoryViewModel.Factory> create(
      SpaceDirectoryViewModel_Factory delegateFactory) {
    // InstanceFactory wraps the one adapter built here, so the returned provider hands out that
    // same instance on every get.
    return InstanceFactory.create(new SpaceDirectoryViewModel_Factory_Impl(delegateFactory));
  }
}
