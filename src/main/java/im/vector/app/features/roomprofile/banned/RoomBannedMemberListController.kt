package im.vector.app.features.roomprofile.banned

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.profiles.ProfileMatrixItem_
import im.vector.app.core.epoxy.profiles.ProfileSectionItem_
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomprofile.members.RoomMemberSummaryFilter
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import unnamed.PickerItem

/**
 * The users banned from a room, those the filter keeps; a click on one offers to unban them.
 */
class RoomBannedMemberListController(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val roomMemberSummaryFilter: RoomMemberSummaryFilter
) : TypedEpoxyController<RoomBannedMemberListViewState>() {

    interface Callback {
        fun onUnbanClicked(member: RoomMemberSummary)
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomBannedMemberListViewState?) {
        val state = data ?: return
        (state.bannedMemberSummaries as? Fail)?.let {
            GenericFooterItem_()
                    .id("error")
                    .text(it.error.localizedMessage)
                    .addTo(this)
            return
        }
        val banned = state.bannedMemberSummaries() ?: return
        roomMemberSummaryFilter.filter = state.filter
        val filtered = banned.filter(roomMemberSummaryFilter)
        ProfileSectionItem_()
                .id("section_banned")
                .title(stringProvider.getString(R.string.room_settings_banned_users_title))
                .addTo(this)
        if (filtered.isEmpty()) {
            GenericFooterItem_()
                    .id("empty")
                    .text(stringProvider.getString(R.string.room_banned_member_list_empty))
                    .addTo(this)
            return
        }
        val host = this
        filtered.forEach { member ->
            ProfileMatrixItem_()
                    .id(member.userId)
                    .matrixItem(PickerItem.UserItem(member.userId, member.displayName, member.avatarUrl))
                    .avatarRenderer(avatarRenderer)
                    .clickListener { host.callback?.onUnbanClicked(member) }
                    .addTo(this)
        }
    }
}
