package im.vector.app.features.matrixto

import android.view.View
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentMatrixToRoomSpaceCardBinding
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import unnamed.PickerItem

/**
 * Fills the room card: avatar, name, alias, topic and member count. A room the session does not
 * know shows only what its link says.
 */
class SpaceCardRenderer(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider
) {

    fun render(matrixItem: PickerItem, roomSummary: RoomSummary?, views: FragmentMatrixToRoomSpaceCardBinding) {
        avatarRenderer.render(matrixItem, views.cardThumbnail)
        views.cardName.text = matrixItem.displayName ?: matrixItem.id
        views.betaTag.visibility = View.GONE
        views.matrixToCardPills.visibility = View.GONE
        views.matrixToCardPeopleYouMayKnowText.visibility = View.GONE
        listOf(views.knownMember1, views.knownMember2, views.knownMember3, views.knownMember4, views.knownMember5)
                .forEach { it.visibility = View.GONE }
        views.accessImage.visibility = View.GONE
        views.accessText.visibility = View.GONE
        val alias = roomSummary?.canonicalAlias ?: matrixItem.id.takeIf { it.startsWith("#") }
        views.aliasText.text = alias
        views.aliasText.visibility = if (alias != null) View.VISIBLE else View.GONE
        val topic = roomSummary?.topic?.takeIf { it.isNotBlank() }
        views.cardText.text = topic
        views.cardText.visibility = if (topic != null) View.VISIBLE else View.GONE
        val memberCount = roomSummary?.joinedMembersCount ?: 0
        views.spaceChildMemberCountText.text = if (memberCount > 0) {
            stringProvider.getQuantityString(R.plurals.room_title_members, memberCount, memberCount)
        } else {
            null
        }
        views.spaceChildMemberCountText.visibility = if (memberCount > 0) View.VISIBLE else View.GONE
    }
}
