package im.vector.app.features.home.room.detail.timeline.reactions;

import unnamed.MembersInjector;
import unnamed.Provider2;

/**
 * Writes the bottom sheet's injected fields directly. Each injectMembers call asks both providers
 * once.
 */
public final class ViewReactionsBottomSheet_MembersInjector implements MembersInjector<ViewReactionsBottomSheet> {
    private final Provider2<ViewReactionsEpoxyController> epoxyControllerProvider;
    private final Provider2<ViewReactionsViewModel.Factory> viewReactionsViewModelFactoryProvider;

    public ViewReactionsBottomSheet_MembersInjector(Provider2<ViewReactionsViewModel.Factory> viewReactionsViewModelFactoryProvider, Provider2<ViewReactionsEpoxyController> epoxyControllerProvider) {
        this.viewReactionsViewModelFactoryProvider = viewReactionsViewModelFactoryProvider;
        this.epoxyControllerProvider = epoxyControllerProvider;
    }

    public static MembersInjector<ViewReactionsBottomSheet> create(Provider2<ViewReactionsViewModel.Factory> viewReactionsViewModelFactoryProvider, Provider2<ViewReactionsEpoxyController> epoxyControllerProvider) {
        return new ViewReactionsBottomSheet_MembersInjector(viewReactionsViewModelFactoryProvider, epoxyControllerProvider);
    }

    public void injectMembers(final ViewReactionsBottomSheet viewReactionsBottomSheet) {
        // The view model factory is set before the epoxy controller. Both static injectors assign
        // the fields directly, so those fields must stay visible within this package.
        injectViewReactionsViewModelFactory(viewReactionsBottomSheet, this.viewReactionsViewModelFactoryProvider.get());
        injectEpoxyController(viewReactionsBottomSheet, this.epoxyControllerProvider.get());
    }

    /**
     * Kept static so each field can also be set on its own without building an injector.
     */
    public static void injectViewReactionsViewModelFactory(ViewReactionsBottomSheet instance, ViewReactionsViewModel.Factory viewReactionsViewModelFactory) {
        instance.viewReactionsViewModelFactory = viewReactionsViewModelFactory;
    }

    public static void injectEpoxyController(ViewReactionsBottomSheet instance, ViewReactionsEpoxyController epoxyController) {
        instance.epoxyController = epoxyController;
    }
}
