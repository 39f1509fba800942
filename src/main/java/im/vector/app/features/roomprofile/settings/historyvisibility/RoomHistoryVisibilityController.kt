package im.vector.app.features.roomprofile.settings.historyvisibility

import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.bottomsheet.BottomSheetGenericController
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility

/**
 * The history visibilities a room can have, the current one marked.
 */
class RoomHistoryVisibilityController(
        private val historyVisibilityFormatter: RoomHistoryVisibilityFormatter,
        private val stringProvider: StringProvider
) : BottomSheetGenericController<RoomHistoryVisibilityState, RoomHistoryVisibilityRadioAction>() {

    override fun getTitle(): String = stringProvider.getString(R.string.room_history_visibility_title)

    override fun getActions(state: RoomHistoryVisibilityState): List<RoomHistoryVisibilityRadioAction> {
        return listOf(
                RoomHistoryVisibility.WORLD_READABLE,
                RoomHistoryVisibility.SHARED,
                RoomHistoryVisibility.INVITED,
                RoomHistoryVisibility.JOINED
        ).map { visibility ->
            RoomHistoryVisibilityRadioAction(
                    roomHistoryVisibility = visibility,
                    title = historyVisibilityFormatter.getNoticeSuffix(visibility),
                    isSelected = visibility == state.currentRoomHistoryVisibility
            )
        }
    }
}
