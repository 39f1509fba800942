package org.gallarel.android.sdk.internal.session.room.accountdata

import org.gallarel.android.sdk.internal.session.room.RoomAPI

/**
 * Replaces the user's account data entry of a type in a room; the next sync brings it back to the
 * session's store.
 */
internal class DefaultUpdateRoomAccountDataTask(
        private val roomAPI: RoomAPI,
        private val userId: String
) : UpdateRoomAccountDataTask {

    override suspend fun execute(params: UpdateRoomAccountDataTask.Params) {
        roomAPI.setRoomAccountData(userId, params.roomId, params.type, params.content)
    }
}
