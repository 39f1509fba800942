package im.vector.app.features.settings.ignored

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Fail
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.NoResultItem_
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer

/**
 * One row per ignored user, or a single "no ignored users" row. Clicking a user asks the callback
 * to stop ignoring them.
 */
class IgnoredUsersController(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer
) : EpoxyController() {

    interface Callback {
        fun onUserIdClicked(userId: String)
    }

    var callback: Callback? = null
    private var viewState: IgnoredUsersViewState? = null

    fun update(viewState: IgnoredUsersViewState) {
        this.viewState = viewState
        requestModelBuild()
    }

    override fun buildModels() {
        val state = viewState ?: return
        val failure = (state.unIgnoreRequest as? Fail<*>)?.error
        if (failure != null) {
            NoResultItem_()
                    .id("failure")
                    .text(failure.localizedMessage ?: stringProvider.getString(R.string.settings_unignore_failed))
                    .addTo(this)
        }
        if (state.ignoredUsers.isEmpty()) {
            NoResultItem_()
                    .id("empty")
                    .text(stringProvider.getString(R.string.no_ignored_users))
                    .addTo(this)
            return
        }
        state.ignoredUsers.forEach { user ->
            UserItem_()
                    .id(user.id)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(user)
                    .itemClickAction { callback?.onUserIdClicked(user.id) }
                    .addTo(this)
        }
    }
}
