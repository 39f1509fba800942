/*
 * Adapts DevicesViewModel_Factory to the DevicesViewModel.Factory interface by forwarding create
 * to the delegate's get.
 */
package im.vector.app.features.settings.devices;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class DevicesViewModel_Factory_Impl implements DevicesViewModel.Factory {
    private final DevicesViewModel_Factory delegateFactory;

    public DevicesViewModel_Factory_Impl(DevicesViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public DevicesViewModel create(DevicesViewState initialState) {
        // The initial state is passed straight through; every other dependency comes from the
        // delegate's providers.
        return delegateFactory.get(initialState);
    }

    /**
     * Wraps one Impl instance as a Provider through InstanceFactory.
     */
    public static Provider<DevicesViewModel.Factory> create(DevicesViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new DevicesViewModel_Factory_Impl(delegateFactory));
    }
}
