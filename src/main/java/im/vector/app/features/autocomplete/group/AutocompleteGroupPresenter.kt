package im.vector.app.features.autocomplete.group

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.otaliastudios.autocomplete.RecyclerViewPresenter
import im.vector.app.features.autocomplete.AutocompleteClickListener
import org.gallarel.android.sdk.api.session.Session
import unnamed.PickerItem

/**
 * The popup after a '+': the communities whose name or id contains what follows it. The session
 * keeps the communities it syncs to itself (it has no public list of them), so [joinedGroups] finds
 * none and the popup shows no rows; picking a row inserts the community id.
 */
class AutocompleteGroupPresenter(
        context: Context,
        private val controller: AutocompleteGroupController,
        private val session: Session
) : RecyclerViewPresenter<String>(context), AutocompleteClickListener<String> {

    init {
        controller.listener = this
    }

    override fun instantiateAdapter(): RecyclerView.Adapter<*> {
        return controller.adapter
    }

    override fun onItemClick(t: String) {
        dispatchClick(t)
    }

    override fun onQuery(query: CharSequence?) {
        val search = query?.toString().orEmpty()
        val groups = joinedGroups()
                .filter { group ->
                    search.isEmpty() ||
                            group.id.contains(search, ignoreCase = true) ||
                            group.displayName?.contains(search, ignoreCase = true) == true
                }
                .sortedBy { it.displayName ?: it.id }
        controller.setData(groups)
        dispatchLayoutChange()
    }

    /** The communities of [session]'s user: the session's public API lists none. */
    private fun joinedGroups(): List<PickerItem.GroupItem> {
        return emptyList()
    }
}
