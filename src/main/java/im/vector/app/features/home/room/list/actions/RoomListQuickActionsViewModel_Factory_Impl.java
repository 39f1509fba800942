/*
 * Implements the view model's Factory interface by forwarding create to the assisted factory's get
 * with the given state. The static create wraps one such adapter in an InstanceFactory, so that
 * provider always returns the same adapter object.
 */
package im.vector.app.features.home.room.list.actions;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class RoomListQuickActionsViewModel_Factory_Impl implements RoomListQuickActionsViewModel.Factory {
    private final RoomListQuickActionsViewModel_Factory delegateFactory;

    public RoomListQuickActionsViewModel_Factory_Impl(RoomListQuickActionsViewModel_Factory roomListQuickActionsViewModel_Factory) {
        this.delegateFactory = roomListQuickActionsViewModel_Factory;
    }

    @Override
    public RoomListQuickActionsViewModel create(RoomListQuickActionsState roomListQuickActionsState) {
        // The state is passed through unchanged; the delegate adds the session.
        return this.delegateFactory.get(roomListQuickActionsState);
    }

    public static Provider<RoomListQuickActionsViewModel.Factory> create(RoomListQuickActionsViewModel_Factory roomListQuickActionsViewModel_Factory) {
        return InstanceFactory.create(new RoomListQuickActionsViewModel_Factory_Impl(roomListQuickActionsViewModel_Factory));
    }
}
