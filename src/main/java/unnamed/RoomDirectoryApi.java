/*
 * Suspending directory calls: resolve an alias, read or set a room's visibility, and fetch public
 * rooms from a server. Each returns either its result or the coroutine suspension marker.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility;
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams;
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse;

public interface RoomDirectoryApi {
    public Object getRoomDirectoryEntry(String roomAlias, Continuation<? super RoomAliasState> continuation);

    public Object getVisibility(String roomId, Continuation<? super RoomDirectoryVisibility> continuation);

    public Object fetchPublicRooms(String server, PublicRoomsParams params, Continuation<? super PublicRoomsResponse> continuation);

    public Object setVisibility(String roomId, RoomDirectoryVisibility visibility, Continuation<? super Unit> continuation);
}
