/*
 * Resolver that maps a space id to the SessionConfig of the room that the getter returns for it.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceSummaryProvider implements Resolver2
{
    public final RoomGetter roomGetter;
    
    public SpaceSummaryProvider(final RoomGetter roomGetter) {
        Intrinsics.checkNotNullParameter(roomGetter, "roomGetter");
        this.roomGetter = roomGetter;
    }
    
    @Override
    public final SessionConfig resolve(final String s) {
        Intrinsics.checkNotNullParameter(s, "spaceId");
        final SessionDataSource c = this.roomGetter.getRoom(s);
        // An unknown id gives null rather than an exception, so callers must handle a null result.
        if (c == null) {
            return null;
        }
        return c.getSessionConfig();
    }
}
