package im.vector.app.features.autocomplete.member

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.otaliastudios.autocomplete.RecyclerViewPresenter
import im.vector.app.features.autocomplete.AutocompleteClickListener
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary

/**
 * Offers the joined members of room [roomId] whose display name or user id contains what follows
 * the '@'.
 */
class AutocompleteMemberPresenter(
        context: Context,
        private val roomId: String,
        private val session: Session,
        private val controller: AutocompleteMemberController
) : RecyclerViewPresenter<RoomMemberSummary>(context), AutocompleteClickListener<RoomMemberSummary> {

    interface Factory {
        fun create(roomId: String): AutocompleteMemberPresenter
    }

    init {
        controller.listener = this
    }

    override fun instantiateAdapter(): RecyclerView.Adapter<*> {
        return controller.adapter
    }

    override fun onItemClick(t: RoomMemberSummary) {
        dispatchClick(t)
    }

    override fun onQuery(query: CharSequence?) {
        val search = query?.toString().orEmpty()
        val room = session.getRoom(roomId)
        val members = room?.roomSummary()?.memberIds.orEmpty()
                .mapNotNull { room?.getRoomMember(it) }
                .filter { it.membership == Membership.JOIN }
                .filter { member ->
                    search.isEmpty() ||
                            member.userId.contains(search, ignoreCase = true) ||
                            member.displayName?.contains(search, ignoreCase = true) == true
                }
                .sortedBy { it.displayName ?: it.userId }
        controller.setData(members)
        dispatchLayoutChange()
    }
}
