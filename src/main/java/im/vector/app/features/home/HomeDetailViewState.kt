package im.vector.app.features.home

import com.airbnb.mvrx.MavericksState
import unnamed.PickerItem

/**
 * The chat home screen: the signed-in user, and the unread counts of the direct chats (people) and
 * of the other rooms, with whether any of them mentions the user.
 */
data class HomeDetailViewState(
        val myMatrixItem: PickerItem.UserItem? = null,
        val notificationCountPeople: Int = 0,
        val notificationHighlightPeople: Boolean = false,
        val notificationCountRooms: Int = 0,
        val notificationHighlightRooms: Boolean = false,
        val invitationsCount: Int = 0
) : MavericksState
