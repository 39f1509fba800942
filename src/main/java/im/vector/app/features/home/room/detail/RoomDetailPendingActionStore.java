package im.vector.app.features.home.room.detail;

/**
 * Singleton hand-over between screens: a profile screen leaves an action here before it closes,
 * and the room screen takes it when it comes back to the foreground.
 */
public final class RoomDetailPendingActionStore {
    private RoomDetailPendingAction data;

    public final RoomDetailPendingAction getData() {
        return this.data;
    }

    public final void setData(RoomDetailPendingAction data) {
        this.data = data;
    }
}
