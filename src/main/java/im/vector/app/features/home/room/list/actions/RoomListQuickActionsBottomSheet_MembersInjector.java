package im.vector.app.features.home.room.list.actions;

import androidx.recyclerview.widget.RecyclerView;

import im.vector.app.features.navigation.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Writes the bottom sheet's four injected fields directly, so those fields must stay visible to
 * this package.
 */
public final class RoomListQuickActionsBottomSheet_MembersInjector implements MembersInjector<RoomListQuickActionsBottomSheet> {
    private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;
    private final Provider<RoomListQuickActionsViewModel.Factory> roomListActionsViewModelFactoryProvider;
    private final Provider<RoomListQuickActionsEpoxyController> roomListActionsEpoxyControllerProvider;
    private final Provider<Navigator> navigatorProvider;

    public RoomListQuickActionsBottomSheet_MembersInjector(Provider<RecyclerView.RecycledViewPool> provider2,
                                                           Provider<RoomListQuickActionsViewModel.Factory> provider22, Provider<RoomListQuickActionsEpoxyController> provider23,
                                                           Provider<Navigator> provider24) {
        this.sharedViewPoolProvider = provider2;
        this.roomListActionsViewModelFactoryProvider = provider22;
        this.roomListActionsEpoxyControllerProvider = provider23;
        this.navigatorProvider = provider24;
    }

    /**
     * Each provider's get() runs once per injection, so whether sheets share a pool, controller or
     * navigator depends on how each provider is scoped.
     */
    public void injectMembers(RoomListQuickActionsBottomSheet roomListQuickActionsBottomSheet) {
        injectSharedViewPool(roomListQuickActionsBottomSheet, this.sharedViewPoolProvider.get());
        injectRoomListActionsViewModelFactory(roomListQuickActionsBottomSheet, this.roomListActionsViewModelFactoryProvider.get());
        injectRoomListActionsEpoxyController(roomListQuickActionsBottomSheet, this.roomListActionsEpoxyControllerProvider.get());
        injectNavigator(roomListQuickActionsBottomSheet, this.navigatorProvider.get());
    }

    /**
     * The parameters keep the same order as the constructor: view pool, view model factory, epoxy
     * controller, navigator.
     */
    public static MembersInjector<RoomListQuickActionsBottomSheet> create(Provider<RecyclerView.RecycledViewPool> provider2, Provider<RoomListQuickActionsViewModel.Factory> provider22, Provider<RoomListQuickActionsEpoxyController> provider23, Provider<Navigator> provider24) {
        return new RoomListQuickActionsBottomSheet_MembersInjector(provider2, provider22, provider23, provider24);
    }

    /**
     * The static setters allow one field to be injected alone, without building the whole
     * injector.
     */
    public static void injectNavigator(RoomListQuickActionsBottomSheet roomListQuickActionsBottomSheet, Navigator navigator) {
        roomListQuickActionsBottomSheet.navigator = navigator;
    }

    public static void injectRoomListActionsEpoxyController(RoomListQuickActionsBottomSheet roomListQuickActionsBottomSheet, RoomListQuickActionsEpoxyController roomListQuickActionsEpoxyController) {
        roomListQuickActionsBottomSheet.roomListActionsEpoxyController = roomListQuickActionsEpoxyController;
    }

    public static void injectRoomListActionsViewModelFactory(RoomListQuickActionsBottomSheet roomListQuickActionsBottomSheet, RoomListQuickActionsViewModel.Factory factory) {
        roomListQuickActionsBottomSheet.roomListActionsViewModelFactory = factory;
    }

    public static void injectSharedViewPool(RoomListQuickActionsBottomSheet roomListQuickActionsBottomSheet, RecyclerView.RecycledViewPool recycledViewPool) {
        roomListQuickActionsBottomSheet.sharedViewPool = recycledViewPool;
    }
}
