package org.gallarel.android.sdk.api.session.room.directory

import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse

/**
 * The public room directory of a homeserver.
 */
interface RoomDirectoryService {

    /** One page of the public rooms of [server] (the session's homeserver when null) that [publicRoomsParams] selects. */
    suspend fun getPublicRooms(server: String?, publicRoomsParams: PublicRoomsParams): PublicRoomsResponse
}
