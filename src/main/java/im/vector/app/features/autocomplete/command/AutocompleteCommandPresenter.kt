package im.vector.app.features.autocomplete.command

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.otaliastudios.autocomplete.RecyclerViewPresenter
import im.vector.app.features.autocomplete.AutocompleteClickListener
import im.vector.app.features.command.Command
import im.vector.app.features.settings.VectorPreferences

/**
 * Offers the commands that start with what follows the '/'.
 */
class AutocompleteCommandPresenter(
        context: Context,
        private val controller: AutocompleteCommandController,
        vectorPreferences: VectorPreferences
) : RecyclerViewPresenter<Command>(context), AutocompleteClickListener<Command> {

    init {
        controller.listener = this
    }

    override fun instantiateAdapter(): RecyclerView.Adapter<*> {
        return controller.adapter
    }

    override fun onItemClick(t: Command) {
        dispatchClick(t)
    }

    override fun onQuery(query: CharSequence?) {
        val prefix = "/${query ?: ""}"
        controller.setData(Command.values().filter { it.command.startsWith(prefix, ignoreCase = true) })
        dispatchLayoutChange()
    }
}
