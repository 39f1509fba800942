package org.gallarel.android.sdk.internal.session.room.directory

import org.gallarel.android.sdk.api.session.room.directory.RoomDirectoryService
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse

/**
 * The public room directories of the homeservers, asked through the session's homeserver.
 */
internal class DefaultRoomDirectoryService(
        private val roomDirectoryAPI: RoomDirectoryAPI
) : RoomDirectoryService {

    override suspend fun getPublicRooms(server: String?, publicRoomsParams: PublicRoomsParams): PublicRoomsResponse =
            roomDirectoryAPI.publicRooms(server, publicRoomsParams)
}
