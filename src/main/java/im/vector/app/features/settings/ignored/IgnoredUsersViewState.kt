package im.vector.app.features.settings.ignored

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import unnamed.PickerItem

/**
 * The users the account ignores, and the state of the last request to stop ignoring one.
 */
data class IgnoredUsersViewState(
        val ignoredUsers: List<PickerItem.UserItem> = emptyList(),
        val unIgnoreRequest: Async<Unit> = Uninitialized
) : MavericksState
