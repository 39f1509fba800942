package im.vector.app.features.spaces

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Incomplete
import com.airbnb.mvrx.Success
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.ErrorWithRetryItem_
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericItem_
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.toMatrixItem
import org.gallarel.android.sdk.api.session.room.model.Membership

/**
 * The spaces panel: "all chats", one row per space (selected one marked, with its settings
 * button; a space the user is invited to opens the invitation), then "create a space".
 */
class SpaceSummaryController(
        private val avatarRenderer: AvatarRenderer,
        private val colorProvider: ColorProvider,
        private val stringProvider: StringProvider
) : TypedEpoxyController<SpaceListViewState>() {

    interface Callback {
        fun onSpaceSelected(spaceId: String?)
        fun onSpaceSettings(spaceId: String)
        fun onSpaceInvite(spaceId: String)
        fun onToggleExpand(spaceId: String)
        fun onAddSpace()
    }

    var callback: Callback? = null

    override fun buildModels(data: SpaceListViewState?) {
        val state = data ?: return
        GenericItem_()
                .id("all_chats")
                .title(stringProvider.getString(R.string.spaces_all_chats))
                .description(if (state.inviteCount > 0) stringProvider.getQuantityString(R.plurals.spaces_invites, state.inviteCount, state.inviteCount) else null)
                .itemClickAction { callback?.onSpaceSelected(null) }
                .addTo(this)
        when (val spaces = state.asyncSpaces) {
            is Incomplete -> LoadingItem_().id("loading").addTo(this)
            is Fail       -> ErrorWithRetryItem_()
                    .id("error")
                    .text(stringProvider.getString(R.string.spaces_not_available))
                    .addTo(this)
            is Success    -> spaces().forEach { space ->
                SpaceSummaryItem_()
                        .id(space.roomId)
                        .avatarRenderer(avatarRenderer)
                        .matrixItem(space.toMatrixItem())
                        .selected(space.roomId == state.selectedSpaceId)
                        .expanded(space.roomId in state.expandedSpaceIds)
                        .listener { if (space.membership == Membership.INVITE) callback?.onSpaceInvite(space.roomId) else callback?.onSpaceSelected(space.roomId) }
                        .onMore { callback?.onSpaceSettings(space.roomId) }
                        .toggleExpand { callback?.onToggleExpand(space.roomId) }
                        .addTo(this)
            }
            else          -> Unit
        }
        GenericItem_()
                .id("add_space")
                .title(stringProvider.getString(R.string.spaces_create))
                .itemClickAction { callback?.onAddSpace() }
                .addTo(this)
    }
}
