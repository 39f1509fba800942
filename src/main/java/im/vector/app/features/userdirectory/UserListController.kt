package im.vector.app.features.userdirectory

import com.airbnb.epoxy.EpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.user.model.User
import unnamed.PickerItem

/**
 * The user picker's list: the shortcuts (phone book, QR code) when the picker offers them, the user
 * the search term names, then the known users under their initial letters, then the users the
 * homeserver's user directory found. Picked users show a check mark.
 */
class UserListController(
        session: Session,
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        errorFormatter: ErrorFormatter
) : EpoxyController() {

    interface Callback {
        fun onItemClick(user: User)
        fun onContactBookClick()
        fun onUseQRCode()
    }

    var callback: Callback? = null
    private var state: UserListViewState? = null

    fun setData(state: UserListViewState) {
        this.state = state
        requestModelBuild()
    }

    override fun buildModels() {
        val currentState = state ?: return
        val selectedIds = currentState.getSelectedUserIds()
        if (currentState.showInviteActions && currentState.searchTerm.isBlank()) {
            if (currentState.showContactBookAction) {
                ActionItem_()
                        .id("contact_book")
                        .title(stringProvider.getString(R.string.contacts_book_title))
                        .actionIconRes(R.drawable.ic_user_circle)
                        .clickAction { callback?.onContactBookClick() }
                        .addTo(this)
            }
            ActionItem_()
                    .id("qr_code")
                    .title(stringProvider.getString(R.string.user_list_add_by_qr_code))
                    .actionIconRes(R.drawable.ic_info_circle)
                    .clickAction { callback?.onUseQRCode() }
                    .addTo(this)
        }
        currentState.userFromSearchTerm?.let { user ->
            UserListHeaderItem_()
                    .id("from_search_term")
                    .header(stringProvider.getString(R.string.user_list_user_id_header))
                    .addTo(this)
            addUser(user, user.userId in selectedIds)
        }
        if (currentState.knownUsers.isEmpty()) {
            if (currentState.userFromSearchTerm == null && currentState.directoryUsers.isEmpty()) {
                GenericFooterItem_()
                        .id("no_result")
                        .text(stringProvider.getString(R.string.no_result_placeholder))
                        .addTo(this)
            }
            addDirectoryUsers(currentState.directoryUsers, selectedIds)
            return
        }
        UserListHeaderItem_()
                .id("known_header")
                .header(stringProvider.getString(R.string.user_list_known_users))
                .addTo(this)
        var lastLetter: String? = null
        currentState.knownUsers.forEach { user ->
            val letter = (user.displayName?.takeIf { it.isNotBlank() } ?: user.userId.removePrefix("@"))
                    .first().uppercaseChar().toString()
            if (letter != lastLetter) {
                lastLetter = letter
                UserDirectoryLetterHeaderItem_()
                        .id("letter_$letter")
                        .letter(letter)
                        .addTo(this)
            }
            addUser(user, user.userId in selectedIds)
        }
        addDirectoryUsers(currentState.directoryUsers, selectedIds)
    }

    private fun addDirectoryUsers(users: List<User>, selectedIds: Set<String>) {
        if (users.isEmpty()) {
            return
        }
        UserListHeaderItem_()
                .id("directory_header")
                .header(stringProvider.getString(R.string.user_list_user_directory))
                .addTo(this)
        users.forEach { addUser(it, it.userId in selectedIds) }
    }

    private fun addUser(user: User, selected: Boolean) {
        UserDirectoryUserItem_()
                .id(user.userId)
                .matrixItem(PickerItem.UserItem(user.userId, user.displayName, user.avatarUrl))
                .avatarRenderer(avatarRenderer)
                .selected(selected)
                .clickListener { callback?.onItemClick(user) }
                .addTo(this)
    }
}
