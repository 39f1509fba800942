package im.vector.app.features.roomprofile.members

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.profiles.ProfileMatrixItem_
import im.vector.app.core.epoxy.profiles.ProfileSectionItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import unnamed.PickerItem

/**
 * The members of a room under a header per membership, those the filter keeps. The user is named
 * as such.
 */
class RoomMemberListController(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val session: Session,
        private val colorProvider: ColorProvider,
        private val roomMemberSummaryFilter: RoomMemberSummaryFilter
) : TypedEpoxyController<RoomMemberListViewState>() {

    interface Callback {
        fun onRoomMemberClicked(roomMember: RoomMemberSummary)
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomMemberListViewState?) {
        val state = data ?: return
        (state.roomMemberSummaries as? Fail)?.let {
            GenericFooterItem_()
                    .id("error")
                    .text(it.error.localizedMessage)
                    .textColor(colorProvider.getColorFromAttribute(R.attr.colorError))
                    .addTo(this)
            return
        }
        roomMemberSummaryFilter.filter = state.filter
        var shown = 0
        state.roomMemberSummaries()?.forEach { (membership, members) ->
            val filtered = members.filter(roomMemberSummaryFilter)
            if (filtered.isEmpty()) return@forEach
            ProfileSectionItem_()
                    .id("section_$membership")
                    .title(stringProvider.getString(if (membership == Membership.INVITE) R.string.room_member_list_invited else R.string.room_member_list_joined))
                    .addTo(this)
            filtered.forEach { member ->
                val name = if (member.userId == session.myUserId) {
                    stringProvider.getString(R.string.room_member_list_you, member.displayName ?: member.userId)
                } else {
                    member.displayName
                }
                ProfileMatrixItem_()
                        .id(member.userId)
                        .matrixItem(PickerItem.UserItem(member.userId, name, member.avatarUrl))
                        .avatarRenderer(avatarRenderer)
                        .clickListener { callback?.onRoomMemberClicked(member) }
                        .addTo(this)
            }
            shown += filtered.size
        }
        if (state.roomMemberSummaries() != null && shown == 0) {
            GenericFooterItem_()
                    .id("empty")
                    .text(stringProvider.getString(R.string.no_result_placeholder))
                    .addTo(this)
        }
    }
}
