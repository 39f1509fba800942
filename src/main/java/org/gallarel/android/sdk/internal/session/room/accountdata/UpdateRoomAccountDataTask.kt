package org.gallarel.android.sdk.internal.session.room.accountdata

import org.gallarel.android.sdk.internal.task.Task

/** Writes one account data entry of a room to the homeserver. */
internal interface UpdateRoomAccountDataTask : Task<UpdateRoomAccountDataTask.Params, Unit> {

    data class Params(
            val roomId: String,
            val type: String,
            val content: Map<String, Any>
    )
}
