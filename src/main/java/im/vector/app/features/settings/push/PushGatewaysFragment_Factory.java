/*
 * Builds PushGatewaysFragment for dependency injection from two providers: a factory for its view
 * model and the Epoxy controller that renders the gateway list. Each get call pulls fresh values
 * from both providers and passes them to newInstance.
 */
package im.vector.app.features.settings.push;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushGatewaysFragment_Factory implements Factory<PushGatewaysFragment> {
    private final Provider<PushGateWayController> epoxyControllerProvider;
    private final Provider<PushGatewaysViewModel.Factory> pushGatewaysViewModelFactoryProvider;

    /**
     * Parameters come in view-model-factory then controller order, the same order newInstance and
     * the fragment constructor take them. The fields are declared the other way round, which has
     * no effect.
     */
    public PushGatewaysFragment_Factory(Provider<PushGatewaysViewModel.Factory> pushGatewaysViewModelFactoryProvider,
                                        Provider<PushGateWayController> epoxyControllerProvider) {
        this.pushGatewaysViewModelFactoryProvider = pushGatewaysViewModelFactoryProvider;
        this.epoxyControllerProvider = epoxyControllerProvider;
    }

    @Override
    public PushGatewaysFragment get() {
        return newInstance(this.pushGatewaysViewModelFactoryProvider.get(), this.epoxyControllerProvider.get());
    }

    public static PushGatewaysFragment_Factory create(Provider<PushGatewaysViewModel.Factory> pushGatewaysViewModelFactoryProvider,
                                                      Provider<PushGateWayController> epoxyControllerProvider) {
        return new PushGatewaysFragment_Factory(pushGatewaysViewModelFactoryProvider, epoxyControllerProvider);
    }

    /**
     * Static path for callers already holding both dependencies.
     */
    public static PushGatewaysFragment newInstance(PushGatewaysViewModel.Factory pushGatewaysViewModelFactory,
                                                   PushGateWayController epoxyController) {
        return new PushGatewaysFragment(pushGatewaysViewModelFactory, epoxyController);
    }
}
