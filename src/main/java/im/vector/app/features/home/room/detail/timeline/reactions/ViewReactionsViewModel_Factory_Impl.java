/*
 * Adapts the delegate factory to the ViewReactionsViewModel.Factory interface:
 * create(initialState) forwards straight to the delegate's get.
 */
package im.vector.app.features.home.room.detail.timeline.reactions;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ViewReactionsViewModel_Factory_Impl implements ViewReactionsViewModel.Factory {
    private final ViewReactionsViewModel_Factory delegateFactory;

    public ViewReactionsViewModel_Factory_Impl(ViewReactionsViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ViewReactionsViewModel create(DisplayReactionsViewState initialState) {
        return this.delegateFactory.get(initialState);
    }

    /**
     * Wraps one new Impl in an InstanceFactory, so the returned provider gives back that same
     * adapter every time it is asked.
     */
    public static Provider<ViewReactionsViewModel.Factory> create(ViewReactionsViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new ViewReactionsViewModel_Factory_Impl(delegateFactory));
    }
}
