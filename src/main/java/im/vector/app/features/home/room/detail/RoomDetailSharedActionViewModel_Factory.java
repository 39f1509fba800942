/*
 * Dagger factory for RoomDetailSharedActionViewModel. The factory is a single shared instance,
 * while get and newInstance each build a new view model with no dependencies.
 */
package im.vector.app.features.home.room.detail;

import dagger.internal.Factory;

public final class RoomDetailSharedActionViewModel_Factory implements Factory<RoomDetailSharedActionViewModel> {
    @Override
    public RoomDetailSharedActionViewModel get() {
        return newInstance();
    }

    public static RoomDetailSharedActionViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RoomDetailSharedActionViewModel newInstance() {
        return new RoomDetailSharedActionViewModel();
    }

    /**
     * The holder delays creating INSTANCE until create first uses it, and every later call to
     * create returns that same object.
     */
    public static final class InstanceHolder {
        private static final RoomDetailSharedActionViewModel_Factory INSTANCE = new RoomDetailSharedActionViewModel_Factory();

        private InstanceHolder() {}
    }
}
