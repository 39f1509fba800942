package im.vector.app.features.settings.ignored

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import unnamed.PickerItem

/**
 * Follows the account's ignored user list and stops ignoring a user on request. The list is kept
 * sorted by user id; a failed request is kept in the state so the screen can show it.
 */
class IgnoredUsersViewModel(
        initialState: IgnoredUsersViewState,
        private val session: Session
) : VectorViewModel<IgnoredUsersViewState, IgnoredUsersAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: IgnoredUsersViewState): IgnoredUsersViewModel
    }

    companion object : MavericksViewModelFactory<IgnoredUsersViewModel, IgnoredUsersViewState> {
        override fun create(viewModelContext: ViewModelContext, state: IgnoredUsersViewState): IgnoredUsersViewModel {
            val fragment: VectorSettingsIgnoredUsersFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.ignoredUsersViewModelFactory.create(state)
        }
    }

    init {
        session.getIgnoredUsersFlow()
                .onEach { users ->
                    setState {
                        copy(ignoredUsers = users
                                .map { PickerItem.UserItem(it.userId, it.displayName, it.avatarUrl) }
                                .sortedBy { it.id })
                    }
                }
                .launchIn(viewModelScope)
    }

    override fun handle(action: IgnoredUsersAction) {
        when (action) {
            is IgnoredUsersAction.UnIgnore -> handleUnIgnore(action.userId)
        }
    }

    private fun handleUnIgnore(userId: String) {
        setState { copy(unIgnoreRequest = Loading()) }
        viewModelScope.launch {
            val result = runCatching { session.unIgnoreUserIds(listOf(userId)) }
            setState {
                copy(unIgnoreRequest = result.fold({ Success(Unit) }, { Fail(it) }))
            }
        }
    }
}
