/*
 * Implements ShareSpaceViewModel.Factory by passing each create call to a
 * ShareSpaceViewModel_Factory. The static create wraps one such implementation in an
 * InstanceFactory, so that provider always hands out that single instance.
 */
package im.vector.app.features.spaces.share;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class ShareSpaceViewModel_Factory_Impl implements ShareSpaceViewModel.Factory {
  private final ShareSpaceViewModel_Factory delegateFactory;

  public ShareSpaceViewModel_Factory_Impl(ShareSpaceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShareSpaceViewModel create(ShareSpaceViewState initialState) {
    // No work is done here beyond delegating; the session lookup happens inside the delegate.
    return delegateFactory.get(initialState);
  }

  public static Provider<ShareSpaceViewModel.Factory> create(
      ShareSpaceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareSpaceViewModel_Factory_Impl(delegateFactory));
  }
}
