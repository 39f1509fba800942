package im.vector.app.features.autocomplete.member

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.features.autocomplete.AutocompleteClickListener
import im.vector.app.features.autocomplete.AutocompleteMatrixItem_
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import unnamed.PickerItem

/**
 * The rows of the member popup: avatar, display name and user id.
 */
class AutocompleteMemberController : TypedEpoxyController<List<RoomMemberSummary>>() {

    lateinit var avatarRenderer: AvatarRenderer

    var listener: AutocompleteClickListener<RoomMemberSummary>? = null

    override fun buildModels(data: List<RoomMemberSummary>?) {
        data ?: return
        data.forEach { member ->
            AutocompleteMatrixItem_()
                    .id(member.userId)
                    .matrixItem(PickerItem.UserItem(member.userId, member.displayName, member.avatarUrl))
                    .subName(member.userId)
                    .avatarRenderer(avatarRenderer)
                    .clickListener { listener?.onItemClick(member) }
                    .addTo(this)
        }
    }
}
