package im.vector.app.features.spaces.share;

import unnamed.am1;
import unnamed.gs0;

/**
 * Adapts ShareSpaceViewModel_Factory to the ShareSpaceViewModel.Factory interface.
 */
public final class ShareSpaceViewModel_Factory_Impl implements ShareSpaceViewModel.Factory {
  private final ShareSpaceViewModel_Factory delegateFactory;

  public ShareSpaceViewModel_Factory_Impl(ShareSpaceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShareSpaceViewModel create(ShareSpaceViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps one Impl around the given delegate, so every create call goes through that delegate.
   */
  public static am1<ShareSpaceViewModel.Factory> create(
      ShareSpaceViewModel_Factory delegateFactory) {
    return gs0.a(new ShareSpaceViewModel_Factory_Impl(delegateFactory));
  }
}
