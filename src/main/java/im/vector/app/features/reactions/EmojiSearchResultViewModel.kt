package im.vector.app.features.reactions

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.reactions.data.EmojiDataSource

/**
 * Finds the emojis matching the picker's search text, by name or keyword. Blank text clears the
 * results.
 */
class EmojiSearchResultViewModel(
        initialState: EmojiSearchResultViewState,
        private val dataSource: EmojiDataSource
) : VectorViewModel<EmojiSearchResultViewState, EmojiSearchAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: EmojiSearchResultViewState): EmojiSearchResultViewModel
    }

    companion object : MavericksViewModelFactory<EmojiSearchResultViewModel, EmojiSearchResultViewState> {
        override fun create(viewModelContext: ViewModelContext, state: EmojiSearchResultViewState): EmojiSearchResultViewModel {
            val activity: EmojiReactionPickerActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.emojiSearchResultViewModelFactory.create(state)
        }
    }

    override fun handle(action: EmojiSearchAction) {
        when (action) {
            is EmojiSearchAction.UpdateQueryTerms -> updateQuery(action.queryTerms)
        }
    }

    private fun updateQuery(queryTerms: String) {
        val query = queryTerms.trim()
        val results = if (query.isEmpty()) emptyList() else dataSource.filterWith(query)
        setState { copy(query = query, results = results) }
    }
}
