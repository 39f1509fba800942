package im.vector.app.features.roomprofile.members;

import dagger.internal.Factory;

/**
 * create() returns one shared factory; each get() constructs a new RoomMemberSummaryComparator.
 */
public final class RoomMemberSummaryComparator_Factory implements Factory<RoomMemberSummaryComparator> {
    @Override
    public RoomMemberSummaryComparator get() {
        return newInstance();
    }

    public static RoomMemberSummaryComparator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RoomMemberSummaryComparator newInstance() {
        return new RoomMemberSummaryComparator();
    }

    public static final class InstanceHolder {
        private static final RoomMemberSummaryComparator_Factory INSTANCE = new RoomMemberSummaryComparator_Factory();

        private InstanceHolder() {}
    }
}
