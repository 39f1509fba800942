package im.vector.app.features.home.room.list

import android.view.View
import com.aldatia.base_app.R
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericHeaderItem_
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import im.vector.app.features.home.room.typing.TypingHelper
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import unnamed.SenderInfo

/**
 * Builds the row of one room of the list: its latest event and when it happened, who is typing in it, its
 * unread counts, and for an invitation who sent it and the buttons to answer it. A membership
 * change that failed shows its error instead of the row's usual subtitle.
 */
class RoomSummaryItemFactory(
        private val displayableEventFormatter: DisplayableEventFormatter,
        private val dateFormatter: VectorDateFormatter,
        private val stringProvider: StringProvider,
        private val typingHelper: TypingHelper,
        private val avatarRenderer: AvatarRenderer,
        private val session: Session,
        private val errorFormatter: ErrorFormatter
) {

    fun create(roomSummary: RoomSummary,
               latestEvent: Event?,
               changeMembershipState: ChangeMembershipState?,
               listener: RoomListListener?): RoomSummaryItem {
        val isInvitation = roomSummary.membership == Membership.INVITE
        val failure = when (changeMembershipState) {
            is ChangeMembershipState.FailedJoining -> changeMembershipState.throwable
            is ChangeMembershipState.FailedLeaving -> changeMembershipState.throwable
            else                                   -> null
        }
        val subtitle: CharSequence = when {
            failure != null     -> errorFormatter.toHumanReadable(failure).orEmpty()
            isInvitation        -> roomSummary.inviterId
                    ?.let { inviterId -> session.getUser(inviterId)?.displayName ?: inviterId }
                    ?.let { stringProvider.getString(R.string.room_list_invited_by, it) }
                    .orEmpty()
            latestEvent != null -> {
                val senderName = latestEvent.senderId?.let { session.getRoomMemberSummary(it, roomSummary.roomId)?.displayName }
                displayableEventFormatter.format(latestEvent, senderName, roomSummary.isDirect, true)
            }
            else                -> roomSummary.topic
        }
        val lastEventTime = if (roomSummary.latestEventTs > 0) dateFormatter.format(roomSummary.latestEventTs, true) else ""
        val typingMessage = if (isInvitation) {
            ""
        } else {
            typingHelper.getTypingMessage(roomSummary.typingUsers.map { userId -> toSenderInfo(roomSummary.roomId, userId) })
        }
        val attributes = RoomSummaryItem.Attributes(
                roomSummary.toMatrixItem(),
                subtitle,
                lastEventTime,
                typingMessage,
                roomSummary.notificationCount,
                roomSummary.highlightCount > 0,
                roomSummary.hasUnreadMessages,
                roomSummary.userDrafts.isNotEmpty(),
                isInvitation,
                changeMembershipState?.isInProgress() == true
        )
        return RoomSummaryItem(
                avatarRenderer,
                attributes,
                { _: View -> listener?.onRoomClicked(roomSummary) },
                { _: View -> listener?.onRoomLongClicked(roomSummary) ?: false },
                { _: View -> listener?.onAcceptRoomInvitation(roomSummary) },
                { _: View -> listener?.onRejectRoomInvitation(roomSummary) }
        )
    }

    fun createSuggestion(spaceChildInfo: unnamed.SpaceChildSummary, suggestedRoomJoiningStates: Map<String, com.airbnb.mvrx.Async<Unit>>, listener: RoomListListener?) = spaceChildInfo.toSuggestedRoomItem(avatarRenderer, stringProvider, errorFormatter, suggestedRoomJoiningStates[spaceChildInfo.childRoomId], listener)

    fun createSectionHeader(category: RoomsSection.Category): GenericHeaderItem_ {
        val titleRes = when (category) {
            RoomsSection.Category.INVITES      -> R.string.room_list_section_invites
            RoomsSection.Category.FAVOURITES   -> R.string.room_list_section_favourites
            RoomsSection.Category.PEOPLE       -> R.string.room_list_section_people
            RoomsSection.Category.ROOMS        -> R.string.room_list_section_rooms
            RoomsSection.Category.LOW_PRIORITY -> R.string.room_list_section_low_priority
        }
        return GenericHeaderItem_()
                .id("section_${category.name}")
                .text(stringProvider.getString(titleRes))
    }

    private fun toSenderInfo(roomId: String, userId: String): SenderInfo {
        val member = session.getRoomMemberSummary(userId, roomId)
        return SenderInfo(userId, member?.displayName, true, member?.avatarUrl)
    }
}
