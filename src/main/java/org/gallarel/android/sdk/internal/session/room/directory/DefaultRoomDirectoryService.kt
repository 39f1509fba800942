package org.gallarel.android.sdk.internal.session.room.directory

import org.gallarel.android.sdk.api.session.room.directory.RoomDirectoryService
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse

/**
 * The public room directories of the homeservers, asked through the session's homeserver.
 */
internal class DefaultRoomDirectoryService(
        private val roomDirectoryAPI: RoomDirectoryAPI,
        private val myUserId: String
) : RoomDirectoryService {

    override suspend fun getPublicRooms(server: String?, publicRoomsParams: PublicRoomsParams): PublicRoomsResponse =
            roomDirectoryAPI.publicRooms(server, publicRoomsParams)

    override suspend fun addRoomAlias(roomId: String, aliasLocalPart: String) =
            roomDirectoryAPI.addRoomAlias("#$aliasLocalPart:${myUserId.substringAfter(":")}", mapOf("room_id" to roomId))

    override suspend fun deleteRoomAlias(roomAlias: String) = roomDirectoryAPI.deleteRoomAlias(roomAlias)

    override suspend fun getRoomAliases(roomId: String): List<String> = roomDirectoryAPI.getRoomAliases(roomId)["aliases"].orEmpty()
}
