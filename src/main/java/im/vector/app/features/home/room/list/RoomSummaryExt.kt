package im.vector.app.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import unnamed.PickerItem

/**
 * The room as the avatar renderer and the room rows show it: its id, its display name and its
 * avatar.
 */
fun RoomSummary.toMatrixItem(): PickerItem.RoomItem = PickerItem.RoomItem(roomId, displayName, avatarUrl)
