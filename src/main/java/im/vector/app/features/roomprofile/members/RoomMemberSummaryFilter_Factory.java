package im.vector.app.features.roomprofile.members;

import dagger.internal.Factory;

/**
 * create() returns one shared factory; each get() constructs a new RoomMemberSummaryFilter.
 */
public final class RoomMemberSummaryFilter_Factory implements Factory<RoomMemberSummaryFilter> {
    @Override
    public RoomMemberSummaryFilter get() {
        return newInstance();
    }

    public static RoomMemberSummaryFilter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RoomMemberSummaryFilter newInstance() {
        return new RoomMemberSummaryFilter();
    }

    public static final class InstanceHolder {
        private static final RoomMemberSummaryFilter_Factory INSTANCE = new RoomMemberSummaryFilter_Factory();

        private InstanceHolder() {}
    }
}
