package im.vector.app.features.home.room.list.actions

import im.vector.app.core.platform.VectorSharedAction
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState

/**
 * What the user picked in a room's quick actions sheet, for the room list to carry out. The
 * sheet's own view model handles the notification change.
 */
sealed class RoomListQuickActionsSharedAction(
        val dismissAfterAction: Boolean
) : VectorSharedAction, VectorViewModelAction {

    /** Change how the room notifies; the sheet stays open to show the new choice. */
    data class ChangeNotificationState(val roomId: String, val notificationState: RoomNotificationState) :
            RoomListQuickActionsSharedAction(false)

    data class Settings(val roomId: String) : RoomListQuickActionsSharedAction(true)

    data class Favorite(val roomId: String) : RoomListQuickActionsSharedAction(false)

    data class LowPriority(val roomId: String) : RoomListQuickActionsSharedAction(false)

    data class Leave(val roomId: String) : RoomListQuickActionsSharedAction(true)
}
