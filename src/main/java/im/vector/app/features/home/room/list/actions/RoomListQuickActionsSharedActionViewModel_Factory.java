/*
 * Dagger factory for RoomListQuickActionsSharedActionViewModel, which takes no dependencies. One
 * shared factory instance serves every request, while each get still builds a new view model.
 */
package im.vector.app.features.home.room.list.actions;

import dagger.internal.Factory;

public final class RoomListQuickActionsSharedActionViewModel_Factory implements Factory<RoomListQuickActionsSharedActionViewModel> {

    /**
     * Holder idiom: the nested class is loaded, and INSTANCE built, only on the first create call.
     */
    public static final class InstanceHolder {
        private static final RoomListQuickActionsSharedActionViewModel_Factory INSTANCE = new RoomListQuickActionsSharedActionViewModel_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public RoomListQuickActionsSharedActionViewModel get() {
        return newInstance();
    }

    public static RoomListQuickActionsSharedActionViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RoomListQuickActionsSharedActionViewModel newInstance() {
        return new RoomListQuickActionsSharedActionViewModel();
    }
}
