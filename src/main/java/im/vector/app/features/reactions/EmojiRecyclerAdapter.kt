package im.vector.app.features.reactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatia.base_app.R
import im.vector.app.features.reactions.data.EmojiDataSource

/**
 * Every emoji of the picker, category after category, each under a header with the category's
 * name. Laid out on a grid of [SPAN_COUNT] columns where a header takes a whole row. Tells
 * [interactionListener] which category is at the top as the list scrolls, and
 * [reactionClickListener] which emoji is tapped.
 */
class EmojiRecyclerAdapter(
        private val dataSource: EmojiDataSource
) : RecyclerView.Adapter<EmojiRecyclerAdapter.ViewHolder>() {

    interface InteractionListener {
        fun firstVisibleSectionChange(section: Int)
    }

    var reactionClickListener: ReactionClickListener? = null
    var interactionListener: InteractionListener? = null

    private var recyclerView: RecyclerView? = null

    /** One entry a row or cell: a header holds its category's index, an emoji its text. */
    private sealed class Entry(val section: Int) {
        class Header(section: Int, val title: String) : Entry(section)
        class Emoji(section: Int, val emoji: String) : Entry(section)
    }

    private val entries: List<Entry> = dataSource.rawData.categories.flatMapIndexed { section, category ->
        listOf<Entry>(Entry.Header(section, category.name)) +
                category.emojis.mapNotNull { id -> dataSource.rawData.emojis[id]?.let { Entry.Emoji(section, it.emoji) } }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
            entries.getOrNull(first)?.let { interactionListener?.firstVisibleSectionChange(it.section) }
        }
    }

    /** The grid the list needs: headers span every column. */
    fun createLayoutManager(recyclerView: RecyclerView): GridLayoutManager {
        return GridLayoutManager(recyclerView.context, SPAN_COUNT).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (entries[position] is Entry.Header) SPAN_COUNT else 1
            }
        }
    }

    /** Brings the header of category [section] to the top. */
    fun scrollToSection(section: Int) {
        val position = entries.indexOfFirst { it is Entry.Header && it.section == section }
        if (position < 0) return
        (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getItemCount() = entries.size

    override fun getItemViewType(position: Int) = if (entries[position] is Entry.Header) R.layout.item_emoji_header else R.layout.item_emoji_cell

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val entry = entries[position]) {
            is Entry.Header -> {
                holder.text.text = entry.title
                holder.itemView.setOnClickListener(null)
            }
            is Entry.Emoji  -> {
                holder.text.text = entry.emoji
                holder.itemView.setOnClickListener { reactionClickListener?.onReactionSelected(entry.emoji) }
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.emojiListText)
    }

    companion object {
        const val SPAN_COUNT = 8
    }
}
