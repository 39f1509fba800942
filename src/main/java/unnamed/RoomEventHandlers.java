package unnamed;

/**
 * Groups the two room handlers; both are set once at construction and never reassigned.
 */
public final class RoomEventHandlers {
    public final RoomTagHandler roomTagHandler;
    public final RoomFullyReadHandler roomFullyReadHandler;

    public RoomEventHandlers(RoomTagHandler roomTagHandler, RoomFullyReadHandler roomFullyReadHandler) {
        ht0.f(roomTagHandler, "roomTagHandler");
        ht0.f(roomFullyReadHandler, "roomFullyReadHandler");
        this.roomTagHandler = roomTagHandler;
        this.roomFullyReadHandler = roomFullyReadHandler;
    }
}
