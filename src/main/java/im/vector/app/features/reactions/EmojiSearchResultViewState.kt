package im.vector.app.features.reactions

import com.airbnb.mvrx.MavericksState
import im.vector.app.features.reactions.data.EmojiItem

/**
 * The picker's search: what the user typed and the emojis it finds. An empty query finds nothing.
 */
data class EmojiSearchResultViewState(
        val query: String = "",
        val results: List<EmojiItem> = emptyList()
) : MavericksState
