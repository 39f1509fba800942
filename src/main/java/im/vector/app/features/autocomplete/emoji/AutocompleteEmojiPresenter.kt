package im.vector.app.features.autocomplete.emoji

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.otaliastudios.autocomplete.RecyclerViewPresenter
import im.vector.app.features.autocomplete.AutocompleteClickListener
import im.vector.app.features.reactions.data.EmojiDataSource

/**
 * Offers the emojis whose name or keywords match what follows the ':'.
 */
class AutocompleteEmojiPresenter(
        context: Context,
        private val emojiDataSource: EmojiDataSource,
        private val controller: AutocompleteEmojiController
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
        // Without a letter after the ':' every emoji would match.
        controller.setData(if (search.isEmpty()) emptyList() else emojiDataSource.filterWith(search).take(MAX_RESULTS))
        dispatchLayoutChange()
    }

    companion object {
        private const val MAX_RESULTS = 15
    }
}
