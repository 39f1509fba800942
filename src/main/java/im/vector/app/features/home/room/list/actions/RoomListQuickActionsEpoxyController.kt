package im.vector.app.features.home.room.list.actions

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.BottomSheetDividerItem_
import im.vector.app.core.epoxy.bottomsheet.BottomSheetActionItem_
import im.vector.app.core.epoxy.bottomsheet.BottomSheetRadioActionItem_
import im.vector.app.core.epoxy.bottomsheet.BottomSheetRoomPreviewItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.toMatrixItem
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState

/**
 * The rows of a room's quick actions sheet: in full mode a preview of the room with its favourite
 * and low priority toggles, then the notification modes, then settings and leave.
 */
class RoomListQuickActionsEpoxyController(
        private val avatarRenderer: AvatarRenderer,
        private val colorProvider: ColorProvider,
        private val stringProvider: StringProvider
) : TypedEpoxyController<RoomListQuickActionsState>() {

    interface Listener {
        fun didSelectMenuAction(quickAction: RoomListQuickActionsSharedAction)
    }

    var listener: Listener? = null

    override fun buildModels(state: RoomListQuickActionsState) {
        val roomSummary = state.roomSummary() ?: return
        val roomId = roomSummary.roomId
        val showFull = state.mode == RoomListActionsArgs.Mode.FULL

        if (showFull) {
            BottomSheetRoomPreviewItem_()
                    .id("room_preview")
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(roomSummary.toMatrixItem())
                    .stringProvider(stringProvider)
                    .colorProvider(colorProvider)
                    .izLowPriority(roomSummary.isLowPriority)
                    .izFavorite(roomSummary.isFavorite)
                    .settingsClickListener { _: View -> listener?.didSelectMenuAction(RoomListQuickActionsSharedAction.Settings(roomId)) }
                    .favoriteClickListener { _: View -> listener?.didSelectMenuAction(RoomListQuickActionsSharedAction.Favorite(roomId)) }
                    .lowPriorityClickListener { _: View -> listener?.didSelectMenuAction(RoomListQuickActionsSharedAction.LowPriority(roomId)) }
                    .addTo(this)
            BottomSheetDividerItem_()
                    .id("notifications_separator")
                    .addTo(this)
        }

        val selectedState = state.roomNotificationState()
        notificationModes.forEach { (notificationState, titleRes) ->
            BottomSheetRadioActionItem_()
                    .id("notifications_${notificationState.name}")
                    .titleRes(titleRes)
                    .selected(notificationState == selectedState)
                    .listener { _: View ->
                        listener?.didSelectMenuAction(RoomListQuickActionsSharedAction.ChangeNotificationState(roomId, notificationState))
                    }
                    .addTo(this)
        }

        if (showFull) {
            BottomSheetDividerItem_()
                    .id("leave_separator")
                    .addTo(this)
            BottomSheetActionItem_()
                    .id("settings")
                    .showIcon(false)
                    .textRes(R.string.home_room_quick_action_settings)
                    .listener { _: View -> listener?.didSelectMenuAction(RoomListQuickActionsSharedAction.Settings(roomId)) }
                    .addTo(this)
            BottomSheetActionItem_()
                    .id("leave")
                    .showIcon(false)
                    .textRes(R.string.home_room_quick_action_leave)
                    .destructive(true)
                    .listener { _: View -> listener?.didSelectMenuAction(RoomListQuickActionsSharedAction.Leave(roomId)) }
                    .addTo(this)
        }
    }

    private val notificationModes: List<Pair<RoomNotificationState, Int>> = listOf(
            RoomNotificationState.ALL_MESSAGES_NOISY to R.string.home_room_notification_all_noisy,
            RoomNotificationState.ALL_MESSAGES to R.string.home_room_notification_all,
            RoomNotificationState.MENTIONS_ONLY to R.string.home_room_notification_mentions,
            RoomNotificationState.MUTE to R.string.home_room_notification_mute
    )
}
