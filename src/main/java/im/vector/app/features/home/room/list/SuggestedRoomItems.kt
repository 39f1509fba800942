package im.vector.app.features.home.room.list

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import unnamed.PickerItem
import unnamed.SpaceChildSummary

/**
 * The row of a room the current space suggests: its name, avatar, topic and member count, with a
 * join button. While the join of [joinState] runs the button is a spinner; once it succeeded the
 * button says the room is joined, and when it failed the error shows under the row.
 */
fun SpaceChildSummary.toSuggestedRoomItem(avatarRenderer: AvatarRenderer,
                                        stringProvider: StringProvider,
                                        errorFormatter: ErrorFormatter,
                                        joinState: Async<Unit>?,
                                        listener: RoomListListener?): VectorEpoxyModel<*> {
    val room = this
    return SpaceChildInfoItem_()
            .id("sug_$childRoomId")
            .matrixItem(PickerItem.RoomItem(childRoomId, name, avatarUrl))
            .avatarRenderer(avatarRenderer)
            .topic(topic)
            .memberCount(activeMemberCount ?: 0)
            .loading(joinState is Loading)
            .buttonLabel(stringProvider.getString(if (joinState is Success) R.string.room_joined else R.string.room_join))
            .errorLabel((joinState as? Fail)?.let { errorFormatter.toHumanReadable(it.error) })
            .buttonClickListener { if (joinState !is Success) listener?.onJoinSuggestedRoom(room) }
}
