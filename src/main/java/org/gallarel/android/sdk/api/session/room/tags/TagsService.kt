package org.gallarel.android.sdk.api.session.room.tags

/**
 * The tags the user gives a room in the account data, e.g. favourite or low priority.
 */
interface TagsService {

    /** Tags the room with [tag] on the homeserver; [order] places it among the rooms of that tag. */
    suspend fun addTag(tag: String, order: Double?)

    /** Removes [tag] from the room on the homeserver. */
    suspend fun deleteTag(tag: String)

    companion object {
        const val ROOM_TAG_FAVOURITE = "m.favourite"
        const val ROOM_TAG_LOW_PRIORITY = "m.lowpriority"
    }
}
