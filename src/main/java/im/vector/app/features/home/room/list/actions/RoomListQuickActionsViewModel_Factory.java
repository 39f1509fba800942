package im.vector.app.features.home.room.list.actions;

import javax.inject.Provider;
import unnamed.Session2;

/**
 * The caller supplies the state on each get(), and only the session comes from the provider,
 * resolved again on every call.
 */
public final class RoomListQuickActionsViewModel_Factory {
    private final Provider<Session2> sessionProvider;

    public RoomListQuickActionsViewModel_Factory(Provider<Session2> provider2) {
        this.sessionProvider = provider2;
    }

    public static RoomListQuickActionsViewModel_Factory create(Provider<Session2> provider2) {
        return new RoomListQuickActionsViewModel_Factory(provider2);
    }

    public static RoomListQuickActionsViewModel newInstance(RoomListQuickActionsState roomListQuickActionsState, Session2 session) {
        return new RoomListQuickActionsViewModel(roomListQuickActionsState, session);
    }

    public RoomListQuickActionsViewModel get(RoomListQuickActionsState roomListQuickActionsState) {
        return newInstance(roomListQuickActionsState, this.sessionProvider.get());
    }
}
