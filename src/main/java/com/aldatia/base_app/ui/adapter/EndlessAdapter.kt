package com.aldatia.base_app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * EndlessAdapter:
 *
 * - showing a list in RecyclerView with endless feeds logic
 * - shows a loading footer for the first fetch, keeps a header, and a loading footer while fetching data
 */
abstract class EndlessAdapter<Item, Holder : RecyclerView.ViewHolder>(
    val dataProvider: EndlessDataProvider<Item>,
    val coroutineScope: CoroutineScope,
    val fetchInBackground: Boolean
) : RecyclerView.Adapter<Holder>() {

    companion object {
        const val VIEW_TYPE_HEADER = -11
        const val VIEW_TYPE_FOOTER_LOADING = -12
        const val VIEW_TYPE_FOOTER_EMPTY_LOADING = -13
        const val VIEW_TYPE_FOOTER_END = -14
        /**
         * Item view types passed to createItemViewHolder should stay clear of the negative values
         * -11 to -14 reserved here.
         */
        const val VIEW_TYPE_ITEM = -10 // view type of regular items
    }

    var items = ArrayList<Item>()
    val hasMore = AtomicBoolean(true)
    private var fetchJob: Job? = null

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                VIEW_TYPE_HEADER
            }

            // The end footer can only be reached here with an empty list, because getItemCount
            // leaves no footer slot once items exist and hasMore is false.
            position == items.size + 1 && !hasMore.get() -> {
                VIEW_TYPE_FOOTER_END
            }

            position == items.size + 1 && hasMore.get() && items.size == 0 -> { // first fetch
                VIEW_TYPE_FOOTER_EMPTY_LOADING
            }

            position == items.size + 1 && hasMore.get() && items.size != 0 -> { // footer loading
                VIEW_TYPE_FOOTER_LOADING
            }

            else -> {
                onUnexpectedViewType()
                VIEW_TYPE_ITEM
            }
        }
    }

    /**
     * This is called each time the view type of a regular item is requested.
     */
    abstract fun onUnexpectedViewType()

    /**
     * Counts the items plus the header, and the footer while more data may come or the list is empty.
     */
    override fun getItemCount(): Int {
        // Positions are laid out as header at 0, items at 1..size, footer at size+1. With 3 items
        // and more pending the count is 5; once the feed ends with items it drops to 4, so the end
        // footer appears only when the list is empty.
        val empty = if (hasMore.get() || items.isEmpty()) 2 else 1
        return items.size + empty
    }

    /**
     * Empties the list and starts the feed again from its first page: the empty loading footer
     * shown then fetches it.
     */
    fun reset() {
        coroutineScope.launch(Dispatchers.Main) {
            fetchJob?.cancel()
            items.clear()
            hasMore.set(true)
            notifyDataSetChanged()
        }
    }

    fun setHasMore(hasMore: Boolean) {
        // Notifies only when the flag actually flips, so repeated calls with the same value cause
        // no extra refresh.
        val callback = this.hasMore.compareAndSet(hasMore.not(), hasMore)
        if (callback) {
            notifyDataSetChanged()
        }
    }

    /**
     * Calls the implementation for each ViewHolder item to bind each
     * view and trigger data loading if the loading or empty loading
     * is about to be displayed.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_HEADER -> {
                // do nothing
            }

            // trigger fetching more data
            VIEW_TYPE_FOOTER_EMPTY_LOADING,
            VIEW_TYPE_FOOTER_LOADING -> {
                // A fetch starts when a loading footer is bound and no fetch is already running.
                if (fetchJob?.isActive != true) {
                    if (fetchInBackground) {
                        fetchDataInBackground()
                    } else {
                        fetchDataInForeground()
                    }
                }
            }

            VIEW_TYPE_FOOTER_END -> Unit
            else -> bindItem(holder, items[position - 1])
        }
    }

    /**
     * Fetches more data on the scope's own context and appends it afterwards.
     */
    private fun fetchDataInBackground() {
        fetchJob = coroutineScope.launch {
            // fetchMoreData runs on the scope's own dispatcher; appendData moves the result to the
            // main thread itself.
            val moreData = dataProvider.fetchMoreData()
            launch { appendData(moreData) }
        }
    }

    /**
     * Fetches more data on the main thread and appends it.
     */
    private fun fetchDataInForeground() {
        fetchJob = coroutineScope.launch(Dispatchers.Main) {
            appendData(dataProvider.fetchMoreData())
        }
    }

    /**
     * Appends [data] on the main thread; an empty result marks the end of the feed.
     */
    fun appendData(data: List<Item>) {
        // Items are mutated and notified only on the main thread, where RecyclerView reads them.
        // An empty result leaves items untouched and only ends the feed.
        coroutineScope.launch(Dispatchers.Main) {
            if (data.isEmpty()) {
                setHasMore(false)
            } else {
                items.addAll(data)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Creates the view holder for every item, header, or loading/empty loading view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // The cast is unchecked, so each create method must return an instance of Holder; a
        // mismatch only fails where the holder is later used as Holder.
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            VIEW_TYPE_HEADER -> createHeaderViewHolder(parent)
            VIEW_TYPE_FOOTER_LOADING -> createLoadingViewHolder(parent)
            VIEW_TYPE_FOOTER_EMPTY_LOADING -> createEmptyLoadingViewHolder(parent)
            VIEW_TYPE_FOOTER_END -> createEndViewHolder(parent)
            else -> createItemViewHolder(parent, viewType)
        } as Holder
    }

    /**
     * Creates the view holder using the view and layout of the loading view
     */
    abstract fun createLoadingViewHolder(parent: ViewGroup): BaseViewHolder

    /**
     * Creates the view holder using the view and layout of the empty loading view
     */
    abstract fun createEmptyLoadingViewHolder(parent: ViewGroup): BaseViewHolder

    /**
     * Creates the view holder using the view and layout of header view
     */
    abstract fun createHeaderViewHolder(parent: ViewGroup): BaseViewHolder

    /**
     * Creates the view holder using the view and layout of the footer shown when the feed is empty and has no more data
     */
    abstract fun createEndViewHolder(parent: ViewGroup): BaseViewHolder

    /**
     * Creates the view holder using the view and layout for each item
     */
    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder

    /**
     * Binds the provided [item] to the [holder].
     */
    abstract fun bindItem(holder: Holder, item: Item)
}
