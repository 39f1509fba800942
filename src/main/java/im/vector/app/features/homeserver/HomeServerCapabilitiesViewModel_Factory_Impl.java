/*
 * Adapts the assisted factory to HomeServerCapabilitiesViewModel.Factory. create forwards the
 * given view state to the delegate's get, which adds the injected session and mapper. The static
 * create wraps one adapter in an InstanceFactory, so every lookup of that provider returns the
 * same adapter.
 */
package im.vector.app.features.homeserver;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class HomeServerCapabilitiesViewModel_Factory_Impl implements HomeServerCapabilitiesViewModel.Factory {
    private final HomeServerCapabilitiesViewModel_Factory delegateFactory;

    public HomeServerCapabilitiesViewModel_Factory_Impl(HomeServerCapabilitiesViewModel_Factory homeServerCapabilitiesViewModel_Factory) {
        this.delegateFactory = homeServerCapabilitiesViewModel_Factory;
    }

    @Override
    public HomeServerCapabilitiesViewModel create(HomeServerCapabilitiesViewState homeServerCapabilitiesViewState) {
        // Each call builds a new view model, since the delegate's get reads its providers anew
        // every time.
        return this.delegateFactory.get(homeServerCapabilitiesViewState);
    }

    public static Provider<HomeServerCapabilitiesViewModel.Factory> create(HomeServerCapabilitiesViewModel_Factory homeServerCapabilitiesViewModel_Factory) {
        return InstanceFactory.create(new HomeServerCapabilitiesViewModel_Factory_Impl(homeServerCapabilitiesViewModel_Factory));
    }
}
