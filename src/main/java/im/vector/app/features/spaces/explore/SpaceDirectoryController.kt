package im.vector.app.features.spaces.explore

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Incomplete
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.ErrorWithRetryItem_
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.epoxy.NoResultItem_
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import im.vector.app.core.ui.list.GenericItem_

/**
 * The rooms of a space, each with its topic, member count and whether the user joined it or is
 * joining it.
 */
class SpaceDirectoryController(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val errorFormatter: ErrorFormatter
) : TypedEpoxyController<SpaceDirectoryState>() {

    interface InteractionListener {
        fun onRoomClick(roomSummary: RoomSummary)
        fun retry()
    }

    var listener: InteractionListener? = null

    override fun buildModels(data: SpaceDirectoryState?) {
        val state = data ?: return
        when (val children = state.childList) {
            is Incomplete -> LoadingItem_().id("loading").addTo(this)
            is Fail       -> ErrorWithRetryItem_()
                    .id("error")
                    .text(errorFormatter.toHumanReadable(children.error))
                    .listener { listener?.retry() }
                    .addTo(this)
            is Success    -> {
                if (children().isEmpty()) {
                    NoResultItem_().id("empty").text(stringProvider.getString(R.string.space_explore_empty)).addTo(this)
                }
                children().forEach { room ->
                    val membershipState = state.changeMembershipStates[room.roomId]
                    val status = when {
                        room.roomId in state.joinedRoomsIds -> stringProvider.getString(R.string.space_explore_joined)
                        membershipState is Loading          -> stringProvider.getString(R.string.space_explore_joining)
                        membershipState is Fail             -> errorFormatter.toHumanReadable(membershipState.error)
                        else                                -> stringProvider.getString(R.string.space_explore_join)
                    }
                    GenericItem_()
                            .id(room.roomId)
                            .title(room.displayName)
                            .description(listOf(room.topic, status).filter { it.isNotBlank() }.joinToString("\n"))
                            .itemClickAction { listener?.onRoomClick(room) }
                            .addTo(this)
                }
            }
            else          -> Unit
        }
    }
}
