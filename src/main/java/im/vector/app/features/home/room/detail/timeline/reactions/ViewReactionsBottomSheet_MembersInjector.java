/*
 * Fills the two injected fields of the reactions bottom sheet: the view model factory and the list
 * controller. The providers are passed in at construction, and each injectMembers call asks both
 * for a value, the factory first and then the controller. The static inject methods write one
 * field directly, so they work without an instance of this class.
 */
package im.vector.app.features.home.room.detail.timeline.reactions;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewReactionsBottomSheet_MembersInjector implements MembersInjector<ViewReactionsBottomSheet> {
    private final Provider<ViewReactionsEpoxyController> epoxyControllerProvider;
    private final Provider<ViewReactionsViewModel.Factory> viewReactionsViewModelFactoryProvider;

    /**
     * The constructor takes the factory provider first, although the fields are declared in the
     * other order; create() keeps that same argument order.
     */
    public ViewReactionsBottomSheet_MembersInjector(Provider<ViewReactionsViewModel.Factory> viewReactionsViewModelFactoryProvider, Provider<ViewReactionsEpoxyController> epoxyControllerProvider) {
        this.viewReactionsViewModelFactoryProvider = viewReactionsViewModelFactoryProvider;
        this.epoxyControllerProvider = epoxyControllerProvider;
    }

    public static MembersInjector<ViewReactionsBottomSheet> create(Provider<ViewReactionsViewModel.Factory> viewReactionsViewModelFactoryProvider, Provider<ViewReactionsEpoxyController> epoxyControllerProvider) {
        return new ViewReactionsBottomSheet_MembersInjector(viewReactionsViewModelFactoryProvider, epoxyControllerProvider);
    }

    public void injectMembers(final ViewReactionsBottomSheet viewReactionsBottomSheet) {
        // Provider get() is called on every injection, so whether two sheets share a factory or a
        // controller depends on what the providers return.
        injectViewReactionsViewModelFactory(viewReactionsBottomSheet, this.viewReactionsViewModelFactoryProvider.get());
        injectEpoxyController(viewReactionsBottomSheet, this.epoxyControllerProvider.get());
    }

    public static void injectViewReactionsViewModelFactory(ViewReactionsBottomSheet instance, ViewReactionsViewModel.Factory viewReactionsViewModelFactory) {
        instance.viewReactionsViewModelFactory = viewReactionsViewModelFactory;
    }

    public static void injectEpoxyController(ViewReactionsBottomSheet instance, ViewReactionsEpoxyController epoxyController) {
        instance.epoxyController = epoxyController;
    }
}
