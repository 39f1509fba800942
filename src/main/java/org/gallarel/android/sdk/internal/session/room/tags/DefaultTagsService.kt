package org.gallarel.android.sdk.internal.session.room.tags

import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.session.room.tags.TagsService
import org.gallarel.android.sdk.internal.database.write
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import unnamed.RoomSummaryEntity

/**
 * The tags of one room in the user's account data. The stored summary follows at once for the tags it
 * knows (favourite, low priority); the sync confirms the change.
 */
internal class DefaultTagsService(
        private val roomId: String,
        private val myUserId: String,
        private val realmConfiguration: RealmConfiguration,
        private val roomAPI: RoomAPI
) : TagsService {

    override suspend fun addTag(tag: String, order: Double?) {
        roomAPI.putTag(myUserId, roomId, tag, order?.let { mapOf("order" to it) }.orEmpty())
        updateSummary(tag, true)
    }

    override suspend fun deleteTag(tag: String) {
        roomAPI.deleteTag(myUserId, roomId, tag)
        updateSummary(tag, false)
    }

    private fun updateSummary(tag: String, tagged: Boolean) = realmConfiguration.write { realm ->
        val summary = realm.where(RoomSummaryEntity::class.java).equalTo("roomId", roomId).findFirst() ?: return@write
        when (tag) {
            TagsService.ROOM_TAG_FAVOURITE -> summary.isFavourite = tagged
            TagsService.ROOM_TAG_LOW_PRIORITY -> summary.isLowPriority = tagged
        }
    }
}
