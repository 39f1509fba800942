package im.vector.app.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * What the room list does for its rows: open a room, show its quick actions, answer an invitation.
 */
interface RoomListListener {
    fun onRoomClicked(room: RoomSummary)
    fun onRoomLongClicked(room: RoomSummary): Boolean
    fun onAcceptRoomInvitation(room: RoomSummary)
    fun onRejectRoomInvitation(room: RoomSummary)
    fun onJoinSuggestedRoom(room: unnamed.SpaceChildSummary) = Unit
}
