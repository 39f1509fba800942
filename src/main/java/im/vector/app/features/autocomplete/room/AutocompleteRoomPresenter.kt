package im.vector.app.features.autocomplete.room

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.otaliastudios.autocomplete.RecyclerViewPresenter
import im.vector.app.features.autocomplete.AutocompleteClickListener
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

/**
 * Offers the joined rooms that have an alias containing what follows the '#'.
 */
class AutocompleteRoomPresenter(
        context: Context,
        private val controller: AutocompleteRoomController,
        private val session: Session
) : RecyclerViewPresenter<RoomSummary>(context), AutocompleteClickListener<RoomSummary> {

    init {
        controller.listener = this
    }

    override fun instantiateAdapter(): RecyclerView.Adapter<*> {
        return controller.adapter
    }

    override fun onItemClick(t: RoomSummary) {
        dispatchClick(t)
    }

    override fun onQuery(query: CharSequence?) {
        val search = query?.toString().orEmpty()
        val rooms = session.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
                .filter { roomSummary ->
                    val alias = roomSummary.canonicalAlias ?: return@filter false
                    search.isEmpty() || alias.contains(search, ignoreCase = true)
                }
                .sortedBy { it.displayName }
        controller.setData(rooms)
        dispatchLayoutChange()
    }
}
