package im.vector.app.features.userdirectory

import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.user.model.User

sealed class UserListAction : VectorViewModelAction {
    data class SearchUsers(val value: String) : UserListAction()
    object ClearSearchUsers : UserListAction()

    /** Picks [user], or un-picks them when already picked. */
    data class AddPendingSelection(val user: User) : UserListAction()
    data class RemovePendingSelection(val pendingSelection: PendingSelection) : UserListAction()
}
