/*
 * Holds a tag handler and a fully-read handler in final fields. The constructor throws through
 * Kotlin's parameter checks if either is null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class RoomEventHandlers {
    public final RoomTagHandler roomTagHandler;
    public final RoomFullyReadHandler roomFullyReadHandler;

    public RoomEventHandlers(RoomTagHandler roomTagHandler, RoomFullyReadHandler roomFullyReadHandler) {
        Intrinsics.checkNotNullParameter(roomTagHandler, "roomTagHandler");
        Intrinsics.checkNotNullParameter(roomFullyReadHandler, "roomFullyReadHandler");
        this.roomTagHandler = roomTagHandler;
        this.roomFullyReadHandler = roomFullyReadHandler;
    }
}
