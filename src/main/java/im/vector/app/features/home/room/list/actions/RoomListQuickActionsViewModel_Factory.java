/*
 * Assisted factory for RoomListQuickActionsViewModel. The caller passes in the initial
 * RoomListQuickActionsState when creating it, and the session comes from an injected provider. get
 * combines the two and calls newInstance, which calls the constructor.
 */
package im.vector.app.features.home.room.list.actions;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class RoomListQuickActionsViewModel_Factory {
    private final Provider<Session> sessionProvider;

    public RoomListQuickActionsViewModel_Factory(Provider<Session> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static RoomListQuickActionsViewModel_Factory create(Provider<Session> sessionProvider) {
        return new RoomListQuickActionsViewModel_Factory(sessionProvider);
    }

    public static RoomListQuickActionsViewModel newInstance(RoomListQuickActionsState roomListQuickActionsState, Session session) {
        return new RoomListQuickActionsViewModel(roomListQuickActionsState, session);
    }

    /**
     * Reads the session provider on every call, so each view model gets whatever session the
     * provider returns at that moment.
     */
    public RoomListQuickActionsViewModel get(RoomListQuickActionsState roomListQuickActionsState) {
        return newInstance(roomListQuickActionsState, this.sessionProvider.get());
    }
}
