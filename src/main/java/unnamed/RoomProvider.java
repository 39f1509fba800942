/*
 * Holds a non-null RoomGetter as a RoomFeature, and nests a factory interface that creates
 * instances from a room id.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class RoomProvider implements RoomFeature {

    public final RoomGetter roomGetter;

    public RoomProvider(String roomId, RoomGetter roomGetter) {

        // A null roomGetter throws here, before the field is assigned.
        Intrinsics.checkNotNullParameter(roomGetter, "roomGetter");

        this.roomGetter = roomGetter;
    }

    public interface RoomProviderFactory {

        RoomProvider create(String roomId);
    }
}
