/*
 * Fills the four injected fields of a RoomListQuickActionsBottomSheet from Dagger providers: the
 * shared recycler view pool, the view model factory, the epoxy controller and the navigator.
 * create wraps the providers in an injector. injectMembers then pulls one value from each provider
 * and hands it to the matching static setter, which writes the field directly. The setters are
 * public and static, so other code can also set a single field without an injector. The fields are
 * assigned after construction rather than passed in, so they stay unset until injectMembers runs
 * on the sheet.
 */
package im.vector.app.features.home.room.list.actions;

import androidx.recyclerview.widget.RecyclerView;

import im.vector.app.features.navigation.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RoomListQuickActionsBottomSheet_MembersInjector implements MembersInjector<RoomListQuickActionsBottomSheet> {
    /**
     * Each provider is asked for a value once per injectMembers call. Whether that value is new or
     * shared depends on the provider's binding.
     */
    private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;
    private final Provider<RoomListQuickActionsViewModel.Factory> roomListActionsViewModelFactoryProvider;
    private final Provider<RoomListQuickActionsEpoxyController> roomListActionsEpoxyControllerProvider;
    private final Provider<Navigator> navigatorProvider;

    public RoomListQuickActionsBottomSheet_MembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
                                                           Provider<RoomListQuickActionsViewModel.Factory> roomListActionsViewModelFactoryProvider, Provider<RoomListQuickActionsEpoxyController> roomListActionsEpoxyControllerProvider,
                                                           Provider<Navigator> navigatorProvider) {
        this.sharedViewPoolProvider = sharedViewPoolProvider;
        this.roomListActionsViewModelFactoryProvider = roomListActionsViewModelFactoryProvider;
        this.roomListActionsEpoxyControllerProvider = roomListActionsEpoxyControllerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * The fields are set in a fixed order: view pool, view model factory, epoxy controller,
     * navigator. Each provider's get runs just before its field is written, so a provider that
     * throws leaves the later fields unset.
     */
    public void injectMembers(RoomListQuickActionsBottomSheet roomListQuickActionsBottomSheet) {
        injectSharedViewPool(roomListQuickActionsBottomSheet, this.sharedViewPoolProvider.get());
        injectRoomListActionsViewModelFactory(roomListQuickActionsBottomSheet, this.roomListActionsViewModelFactoryProvider.get());
        injectRoomListActionsEpoxyController(roomListQuickActionsBottomSheet, this.roomListActionsEpoxyControllerProvider.get());
        injectNavigator(roomListQuickActionsBottomSheet, this.navigatorProvider.get());
    }

    public static MembersInjector<RoomListQuickActionsBottomSheet> create(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider, Provider<RoomListQuickActionsViewModel.Factory> roomListActionsViewModelFactoryProvider, Provider<RoomListQuickActionsEpoxyController> roomListActionsEpoxyControllerProvider, Provider<Navigator> navigatorProvider) {
        return new RoomListQuickActionsBottomSheet_MembersInjector(sharedViewPoolProvider, roomListActionsViewModelFactoryProvider, roomListActionsEpoxyControllerProvider, navigatorProvider);
    }

    /**
     * Writes the field directly with no null check, so the field must be visible to this package.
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
