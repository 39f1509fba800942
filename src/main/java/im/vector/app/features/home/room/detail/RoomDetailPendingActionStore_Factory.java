/*
 * Dagger factory for RoomDetailPendingActionStore. The factory is one shared instance, and every
 * call to get or newInstance returns a new, separate store.
 */
package im.vector.app.features.home.room.detail;

import dagger.internal.Factory;

public final class RoomDetailPendingActionStore_Factory implements Factory<RoomDetailPendingActionStore> {
    @Override
    public RoomDetailPendingActionStore get() {
        return newInstance();
    }

    public static RoomDetailPendingActionStore_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RoomDetailPendingActionStore newInstance() {
        return new RoomDetailPendingActionStore();
    }

    /**
     * INSTANCE is created when this holder class is first used, so create always returns the same
     * factory.
     */
    public static final class InstanceHolder {
        private static final RoomDetailPendingActionStore_Factory INSTANCE = new RoomDetailPendingActionStore_Factory();

        private InstanceHolder() {}
    }
}
