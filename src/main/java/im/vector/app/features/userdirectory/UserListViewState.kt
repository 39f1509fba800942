package im.vector.app.features.userdirectory

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.user.model.User

/**
 * The users the picker offers for [searchTerm]: those of the user's rooms, the others the homeserver's
 * user directory finds, and the user the term names when it is a full user id; and the users picked so far.
 */
data class UserListViewState(
        val excludedUserIds: Set<String>? = null,
        val knownUsers: List<User> = emptyList(),
        /** The users the homeserver's user directory found for [searchTerm], those of [knownUsers] left out. */
        val directoryUsers: List<User> = emptyList(),
        /** The user the search term names, when it is a user id no room knows. */
        val userFromSearchTerm: User? = null,
        val searchTerm: String = "",
        val singleSelection: Boolean = false,
        val showInviteActions: Boolean = true,
        val showContactBookAction: Boolean = true,
        val pendingSelections: Set<PendingSelection> = emptySet()
) : MavericksState {

    constructor(args: UserListFragmentArgs) : this(
            excludedUserIds = args.excludedUserIds,
            singleSelection = args.singleSelection,
            showInviteActions = args.showInviteActions,
            showContactBookAction = args.showContactBookAction
    )

    fun getSelectedUserIds(): Set<String> = pendingSelections.mapTo(mutableSetOf()) { it.user.userId }
}
