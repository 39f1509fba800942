package im.vector.app.features.spaces.preview

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Incomplete
import com.airbnb.mvrx.Success
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.ErrorWithRetryItem_
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer

/**
 * The preview of a space: member count and topic, then its rooms.
 */
class SpacePreviewController(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider
) : TypedEpoxyController<SpacePreviewState>() {

    override fun buildModels(data: SpacePreviewState?) {
        val state = data ?: return
        val space = state.spaceInfo() ?: return
        val memberCount = space.joinedMembersCount ?: 0
        SpaceTopSummaryItem_()
                .id("info")
                .formattedMemberCount(stringProvider.getQuantityString(R.plurals.room_title_members, memberCount, memberCount))
                .topic(space.topic)
                .addTo(this)
        when (val children = state.childInfoList) {
            is Incomplete -> LoadingItem_().id("loading").addTo(this)
            is Fail       -> ErrorWithRetryItem_().id("error").text(children.error.localizedMessage ?: stringProvider.getString(R.string.unknown_error)).addTo(this)
            is Success    -> children().forEach { room ->
                val count = room.joinedMembersCount ?: 0
                RoomChildItem_()
                        .id(room.roomId)
                        .avatarRenderer(avatarRenderer)
                        .roomId(room.roomId)
                        .title(room.displayName)
                        .topic(room.topic)
                        .avatarUrl(room.avatarUrl)
                        .memberCount(stringProvider.getQuantityString(R.plurals.room_title_members, count, count))
                        .depth(0)
                        .addTo(this)
            }
            else          -> Unit
        }
    }
}
