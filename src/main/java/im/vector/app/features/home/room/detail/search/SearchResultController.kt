package im.vector.app.features.home.room.detail.search

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.aldatia.base_app.R
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.core.ui.list.GenericLoaderItem_
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.search.EventAndSender
import unnamed.PickerItem

/**
 * The found messages: sender, time and text with the searched words in bold. Reaching the end of
 * the list asks the [Listener] for the next page.
 */
class SearchResultController(
        private val session: Session,
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val dateFormatter: VectorDateFormatter
) : TypedEpoxyController<SearchViewState>() {

    var listener: Listener? = null

    interface Listener {
        fun onItemClicked(eventAndSender: EventAndSender)
        fun loadMore()
        fun retry()
    }

    override fun buildModels(state: SearchViewState) {
        state.searchResult.forEachIndexed { index, result ->
            val event = result.event
            SearchResultItem_()
                    .id(event.eventId ?: "result_$index")
                    .avatarRenderer(avatarRenderer)
                    .sender(senderOf(state.roomId, result))
                    .formattedDate(event.originServerTs?.let { dateFormatter.format(it, true) })
                    .spannable(highlighted(event.content?.get("body") as? String ?: "", state.highlights))
                    .listener { _: View -> listener?.onItemClicked(result) }
                    .addTo(this)
        }
        when (state.asyncSearchRequest) {
            is Loading -> GenericLoaderItem_()
                    .id("loader")
                    .addTo(this)
            is Fail    -> GenericFooterItem_()
                    .id("failure")
                    .text(stringProvider.getString(R.string.search_failed))
                    .itemClickAction { _: View -> listener?.retry() }
                    .addTo(this)
            else       -> when {
                state.hasMoreResult                                         -> GenericLoaderItem_()
                        .id("load_more")
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            if (visibilityState == VisibilityState.VISIBLE) listener?.loadMore()
                        }
                        .addTo(this)
                state.searchTerm != null && state.searchResult.isEmpty() -> GenericFooterItem_()
                        .id("empty")
                        .text(stringProvider.getString(R.string.search_no_results))
                        .addTo(this)
            }
        }
    }

    private fun senderOf(roomId: String, result: EventAndSender): PickerItem? {
        val senderId = result.event.senderId ?: return null
        result.sender?.let { return PickerItem.UserItem(senderId, it.displayName, it.avatarUrl) }
        val member = session.getRoomMemberSummary(senderId, roomId)
        return PickerItem.UserItem(senderId, member?.displayName, member?.avatarUrl)
    }

    private fun highlighted(body: String, highlights: List<String>): CharSequence {
        val spannable = SpannableString(body)
        highlights.filter { it.isNotEmpty() }.forEach { word ->
            var start = body.indexOf(word, ignoreCase = true)
            while (start >= 0) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = body.indexOf(word, start + word.length, ignoreCase = true)
            }
        }
        return spannable
    }
}
