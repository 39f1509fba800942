/*
 * Adapts the view-model factory interface to the delegate above: create(initialState) forwards to
 * the delegate's get, which adds the session. The static create wraps a single adapter in an
 * InstanceFactory, so that provider hands back the same adapter every time.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ViewEditHistoryViewModel_Factory_Impl implements ViewEditHistoryViewModel.Factory {
  private final ViewEditHistoryViewModel_Factory delegateFactory;

  public ViewEditHistoryViewModel_Factory_Impl(ViewEditHistoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewEditHistoryViewModel create(ViewEditHistoryViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<ViewEditHistoryViewModel.Factory> create(ViewEditHistoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ViewEditHistoryViewModel_Factory_Impl(delegateFactory));
  }
}
