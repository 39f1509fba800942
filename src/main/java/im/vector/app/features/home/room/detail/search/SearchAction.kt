package im.vector.app.features.home.room.detail.search

import im.vector.app.core.platform.VectorViewModelAction

sealed class SearchAction : VectorViewModelAction {
    /** Starts a new search of [searchTerm], dropping the results of the previous one. */
    data class SearchWith(val searchTerm: String) : SearchAction()

    /** Loads the next page of results of the current search. */
    object LoadMore : SearchAction()

    /** Runs the last failed request again. */
    object Retry : SearchAction()
}
