package org.gallarel.android.sdk.api.session.room.directory

import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse

/**
 * The public room directory of a homeserver, and the room aliases of the session's homeserver.
 */
interface RoomDirectoryService {

    /** One page of the public rooms of [server] (the session's homeserver when null) that [publicRoomsParams] selects. */
    suspend fun getPublicRooms(server: String?, publicRoomsParams: PublicRoomsParams): PublicRoomsResponse

    /** Adds the alias #[aliasLocalPart]:(the session's server) for room [roomId]. */
    suspend fun addRoomAlias(roomId: String, aliasLocalPart: String)

    /** Removes the alias [roomAlias] from the directory. */
    suspend fun deleteRoomAlias(roomAlias: String)

    /** The aliases of room [roomId] on the session's homeserver (its local aliases). */
    suspend fun getRoomAliases(roomId: String): List<String>
}
