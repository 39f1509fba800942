package im.vector.app.features.spaces.people

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.profiles.ProfileMatrixItem_
import im.vector.app.core.epoxy.profiles.ProfileSectionItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomprofile.members.RoomMemberSummaryFilter
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import unnamed.PickerItem

/**
 * The members of a space matching the search, joined then invited.
 */
class SpacePeopleListController(
        private val avatarRenderer: AvatarRenderer,
        private val colorProvider: ColorProvider,
        private val stringProvider: StringProvider,
        private val dimensionConverter: DimensionConverter,
        private val roomMemberSummaryFilter: RoomMemberSummaryFilter
) : TypedEpoxyController<SpacePeopleViewState>() {

    interface InteractionListener {
        fun onSpaceMemberClicked(roomMemberSummary: RoomMemberSummary)
    }

    var listener: InteractionListener? = null

    override fun buildModels(data: SpacePeopleViewState?) {
        val state = data ?: return
        (state.membersByMembership as? Fail)?.let {
            GenericFooterItem_()
                    .id("error")
                    .text(it.error.localizedMessage)
                    .textColor(colorProvider.getColorFromAttribute(R.attr.colorError))
                    .addTo(this)
            return
        }
        roomMemberSummaryFilter.filter = state.filter
        var shown = 0
        state.membersByMembership()?.forEach { (membership, members) ->
            val filtered = members.filter(roomMemberSummaryFilter)
            if (filtered.isEmpty()) return@forEach
            ProfileSectionItem_()
                    .id("section_$membership")
                    .title(stringProvider.getString(if (membership == Membership.INVITE) R.string.room_member_list_invited else R.string.room_member_list_joined))
                    .addTo(this)
            filtered.forEach { member ->
                ProfileMatrixItem_()
                        .id(member.userId)
                        .matrixItem(PickerItem.UserItem(member.userId, member.displayName, member.avatarUrl))
                        .avatarRenderer(avatarRenderer)
                        .clickListener { listener?.onSpaceMemberClicked(member) }
                        .addTo(this)
            }
            shown += filtered.size
        }
        if (state.membersByMembership() != null && shown == 0) {
            GenericFooterItem_()
                    .id("empty")
                    .text(stringProvider.getString(R.string.no_result_placeholder))
                    .addTo(this)
        }
    }
}
