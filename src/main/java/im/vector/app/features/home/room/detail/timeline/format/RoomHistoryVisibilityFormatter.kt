package im.vector.app.features.home.room.detail.timeline.format

import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility
import javax.inject.Inject

/**
 * Names who can read a room's history, for the notice of an `m.room.history_visibility` event.
 */
class RoomHistoryVisibilityFormatter @Inject constructor(
        private val stringProvider: StringProvider
) {

    fun getNoticeSuffix(roomHistoryVisibility: RoomHistoryVisibility): String {
        return stringProvider.getString(when (roomHistoryVisibility) {
            RoomHistoryVisibility.WORLD_READABLE -> R.string.timeline_history_visibility_world_readable
            RoomHistoryVisibility.SHARED         -> R.string.timeline_history_visibility_shared
            RoomHistoryVisibility.INVITED        -> R.string.timeline_history_visibility_invited
            RoomHistoryVisibility.JOINED         -> R.string.timeline_history_visibility_joined
        })
    }

    /** The value of the event's `history_visibility` key, or null when it names no known setting. */
    fun parse(value: String?): RoomHistoryVisibility? {
        return RoomHistoryVisibility.values().firstOrNull { it.value == value }
    }
}
