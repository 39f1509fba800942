package im.vector.app.features.reactions

import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.EmojiCompatFontProvider
import im.vector.app.core.epoxy.NoResultItem_
import im.vector.app.core.resources.StringProvider

/**
 * The search results of the picker, one row an emoji, or a notice when the query finds nothing.
 */
class EmojiSearchResultController(
        private val stringProvider: StringProvider,
        private val fontProvider: EmojiCompatFontProvider
) : TypedEpoxyController<EmojiSearchResultViewState>() {

    var listener: ReactionClickListener? = null

    override fun buildModels(data: EmojiSearchResultViewState?) {
        val state = data ?: return
        if (state.query.isEmpty()) return
        if (state.results.isEmpty()) {
            NoResultItem_()
                    .id("no_result")
                    .text(stringProvider.getString(R.string.no_result_placeholder))
                    .addTo(this)
            return
        }
        state.results.forEach { emojiItem ->
            EmojiSearchResultItem_()
                    .id(emojiItem.name)
                    .emojiItem(emojiItem)
                    .emojiTypeFace(fontProvider.typeface)
                    .currentQuery(state.query)
                    .onClickListener { listener?.onReactionSelected(emojiItem.emoji) }
                    .addTo(this)
        }
    }
}
