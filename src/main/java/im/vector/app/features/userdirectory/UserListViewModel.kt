package im.vector.app.features.userdirectory

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.gallarel.android.sdk.api.session.user.model.User
import timber.log.Timber

/**
 * The user picker shared by the screens of its activity (new direct chat, invite, call transfer).
 * It offers the members of the user's joined rooms that match the search term, the other users the
 * homeserver's user directory finds for it, and the user a full user id names; it keeps the users picked.
 */
class UserListViewModel(
        initialState: UserListViewState,
        private val session: Session
) : VectorViewModel<UserListViewState, UserListAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: UserListViewState): UserListViewModel
    }

    /**
     * The activities hosting a user picker hold the injected factory.
     */
    interface FactoryHolder {
        val userListViewModelFactory: Factory
    }

    companion object : MavericksViewModelFactory<UserListViewModel, UserListViewState> {
        override fun create(viewModelContext: ViewModelContext, state: UserListViewState): UserListViewModel {
            val holder: FactoryHolder = (viewModelContext as ActivityViewModelContext).activity()
            return holder.userListViewModelFactory.create(state)
        }
    }

    private var directorySearch: Job? = null

    init {
        search("")
    }

    override fun handle(action: UserListAction) {
        when (action) {
            is UserListAction.SearchUsers            -> search(action.value)
            UserListAction.ClearSearchUsers          -> search("")
            is UserListAction.AddPendingSelection    -> handleSelectUser(action.user)
            is UserListAction.RemovePendingSelection -> setState { copy(pendingSelections = pendingSelections - action.pendingSelection) }
        }
    }

    private fun search(searchTerm: String) = withState { state ->
        val term = searchTerm.trim()
        val excluded = state.excludedUserIds.orEmpty() + session.myUserId
        val knownUsers = session.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
                .flatMap { it.memberIds }
                .distinct()
                .filterNot { it in excluded }
                .map { session.getUser(it) ?: User(it) }
                .filter { term.isEmpty() || it.userId.contains(term, true) || it.displayName?.contains(term, true) == true }
                .sortedBy { (it.displayName ?: it.userId).lowercase() }
        val userFromSearchTerm = term
                .takeIf { isUserId(it) && it !in excluded && knownUsers.none { user -> user.userId == it } }
                ?.let { User(it) }
        setState { copy(searchTerm = searchTerm, knownUsers = knownUsers, userFromSearchTerm = userFromSearchTerm, directoryUsers = emptyList()) }
        directorySearch?.cancel()
        if (term.isEmpty()) {
            return@withState
        }
        directorySearch = viewModelScope.launch {
            val known = knownUsers.mapTo(excluded.toMutableSet()) { it.userId }
            val found = try {
                session.searchUsersDirectory(term, DIRECTORY_SEARCH_LIMIT, known)
            } catch (failure: Throwable) {
                Timber.w(failure, "User directory search failed")
                return@launch
            }
            setState { copy(directoryUsers = found, userFromSearchTerm = userFromSearchTerm?.takeIf { user -> found.none { it.userId == user.userId } }) }
        }
    }

    private fun handleSelectUser(user: User) = withState { state ->
        val selection = PendingSelection(user)
        if (state.singleSelection) {
            // One user at a time: picking another replaces the pick.
            setState { copy(pendingSelections = setOf(selection)) }
            return@withState
        }
        val existing = state.pendingSelections.firstOrNull { it.user.userId == user.userId }
        setState {
            copy(pendingSelections = if (existing != null) pendingSelections - existing else pendingSelections + selection)
        }
    }

    /** `@localpart:server`, the form of a full user id. */
    private fun isUserId(value: String) = USER_ID_REGEX.matches(value)
}

private const val DIRECTORY_SEARCH_LIMIT = 50

private val USER_ID_REGEX = Regex("^@[^\\s:]+:[^\\s]+$")
