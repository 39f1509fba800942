package im.vector.app.features.home.room.detail.search

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * Searches the messages of one room on the homeserver, the latest first, a page at a time.
 */
class SearchViewModel(
        initialState: SearchViewState,
        session: Session
) : VectorViewModel<SearchViewState, SearchAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: SearchViewState): SearchViewModel
    }

    companion object : MavericksViewModelFactory<SearchViewModel, SearchViewState> {
        private const val PAGE_SIZE = 20

        override fun create(viewModelContext: ViewModelContext, state: SearchViewState): SearchViewModel {
            val fragment: SearchFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    private val room = session.getRoom(initialState.roomId)
    private var currentJob: Job? = null

    override fun handle(action: SearchAction) {
        when (action) {
            is SearchAction.SearchWith -> handleSearchWith(action.searchTerm)
            SearchAction.LoadMore      -> handleLoadMore()
            SearchAction.Retry         -> handleRetry()
        }
    }

    private fun handleSearchWith(searchTerm: String) = withState { state ->
        if (searchTerm.isBlank() || searchTerm == state.searchTerm) return@withState
        currentJob?.cancel()
        setState {
            copy(searchTerm = searchTerm, searchResult = emptyList(), highlights = emptyList(),
                    nextBatch = null, hasMoreResult = false, asyncSearchRequest = Uninitialized)
        }
        search(searchTerm, nextBatch = null)
    }

    private fun handleLoadMore() = withState { state ->
        val searchTerm = state.searchTerm ?: return@withState
        if (!state.hasMoreResult || state.asyncSearchRequest is Loading) return@withState
        search(searchTerm, state.nextBatch)
    }

    private fun handleRetry() = withState { state ->
        val searchTerm = state.searchTerm ?: return@withState
        if (state.asyncSearchRequest is Fail) {
            search(searchTerm, state.nextBatch)
        }
    }

    private fun search(searchTerm: String, nextBatch: String?) {
        val room = room ?: run {
            setState { copy(asyncSearchRequest = Fail(IllegalStateException("Unknown room $roomId"))) }
            return
        }
        setState { copy(asyncSearchRequest = Loading()) }
        currentJob = viewModelScope.launch {
            runCatching {
                room.search(
                        searchTerm = searchTerm,
                        nextBatch = nextBatch,
                        orderByRecent = true,
                        limit = PAGE_SIZE,
                        beforeLimit = 0,
                        afterLimit = 0,
                        includeProfile = true
                )
            }
                    .onSuccess { result ->
                        setState {
                            copy(
                                    searchResult = searchResult + result.results.orEmpty(),
                                    highlights = (highlights + result.highlights.orEmpty()).distinct(),
                                    nextBatch = result.nextBatch,
                                    hasMoreResult = result.nextBatch != null,
                                    asyncSearchRequest = Success(Unit)
                            )
                        }
                    }
                    .onFailure {
                        if (it is CancellationException) throw it
                        setState { copy(asyncSearchRequest = Fail(it)) }
                    }
        }
    }
}
