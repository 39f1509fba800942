package im.vector.app.features.reactions

import im.vector.app.core.platform.VectorViewModelAction

sealed class EmojiSearchAction : VectorViewModelAction {
    /** The user changed the search text to [queryTerms]. */
    data class UpdateQueryTerms(val queryTerms: String) : EmojiSearchAction()
}
