package im.vector.app.features.home.room.list

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The rooms of the account with their latest events, and the rooms whose membership the user is changing (joining an
 * invitation, rejecting it or leaving) with how that went.
 */
data class RoomListViewState(
        val asyncRooms: Async<List<RoomSummary>> = Uninitialized,
        /** The latest event of each room, by room id, as far as it could be read. */
        val latestEvents: Map<String, Event> = emptyMap(),
        val roomMembershipChanges: Map<String, ChangeMembershipState> = emptyMap(),
        val hideInvites: Boolean = false
) : MavericksState {

    /** The sections of the list in the order they show, each with its rooms, latest first. */
    val sections: List<RoomsSection>
        get() {
            val rooms = asyncRooms() ?: return emptyList()
            val invites = rooms.filter { it.membership == Membership.INVITE }
            val joined = rooms.filter { it.membership == Membership.JOIN }.sortedByDescending { it.latestEventTs }
            return listOf(
                    RoomsSection(RoomsSection.Category.INVITES, if (hideInvites) emptyList() else invites),
                    RoomsSection(RoomsSection.Category.FAVOURITES, joined.filter { it.isFavorite }),
                    RoomsSection(RoomsSection.Category.PEOPLE, joined.filter { it.isDirect && !it.isFavorite && !it.isLowPriority }),
                    RoomsSection(RoomsSection.Category.ROOMS, joined.filter { !it.isDirect && !it.isFavorite && !it.isLowPriority }),
                    RoomsSection(RoomsSection.Category.LOW_PRIORITY, joined.filter { it.isLowPriority && !it.isFavorite })
            ).filter { it.rooms.isNotEmpty() }
        }
}

data class RoomsSection(
        val category: Category,
        val rooms: List<RoomSummary>
) {
    enum class Category {
        INVITES,
        FAVOURITES,
        PEOPLE,
        ROOMS,
        LOW_PRIORITY
    }
}

/**
 * Where a change of the user's membership of a room stands.
 */
sealed class ChangeMembershipState {
    object Joining : ChangeMembershipState()
    data class FailedJoining(val throwable: Throwable) : ChangeMembershipState()
    object Leaving : ChangeMembershipState()
    data class FailedLeaving(val throwable: Throwable) : ChangeMembershipState()

    fun isInProgress() = this is Joining || this is Leaving
}
