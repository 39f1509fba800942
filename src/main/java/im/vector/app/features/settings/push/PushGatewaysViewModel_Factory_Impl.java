/*
 * Adapts PushGatewaysViewModel_Factory to the PushGatewaysViewModel.Factory interface by
 * forwarding create to the delegate's get with the same initial state.
 */
package im.vector.app.features.settings.push;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class PushGatewaysViewModel_Factory_Impl implements PushGatewaysViewModel.Factory {
    private final PushGatewaysViewModel_Factory delegateFactory;

    public PushGatewaysViewModel_Factory_Impl(PushGatewaysViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public PushGatewaysViewModel create(PushGatewayViewState initialState) {
        return this.delegateFactory.get(initialState);
    }

    /**
     * Wraps one adapter in a Provider that returns that same instance each time.
     */
    public static Provider<PushGatewaysViewModel.Factory> create(PushGatewaysViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new PushGatewaysViewModel_Factory_Impl(delegateFactory));
    }
}
