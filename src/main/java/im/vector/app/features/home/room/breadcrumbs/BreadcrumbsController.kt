package im.vector.app.features.home.room.breadcrumbs

import android.view.View
import com.airbnb.epoxy.EpoxyController
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.toMatrixItem

/**
 * One avatar per breadcrumb room, with its unread, draft and typing indicators. The first room is
 * the one shown, so it is left out.
 */
class BreadcrumbsController(
        private val avatarRenderer: AvatarRenderer
) : EpoxyController() {

    interface Listener {
        fun onBreadcrumbClicked(roomId: String)
    }

    var listener: Listener? = null

    private var viewState: BreadcrumbsViewState? = null

    fun update(viewState: BreadcrumbsViewState) {
        this.viewState = viewState
        requestModelBuild()
    }

    override fun buildModels() {
        val safeViewState = viewState ?: return
        safeViewState.asyncBreadcrumbs.invoke()
                ?.drop(1)
                ?.forEach { roomSummary ->
                    BreadcrumbsItem_()
                            .id(roomSummary.roomId)
                            .hasTypingUsers(roomSummary.typingUsers.isNotEmpty())
                            .avatarRenderer(avatarRenderer)
                            .matrixItem(roomSummary.toMatrixItem())
                            .unreadNotificationCount(roomSummary.notificationCount)
                            .showHighlighted(roomSummary.highlightCount > 0)
                            .hasUnreadMessage(roomSummary.hasUnreadMessages)
                            .hasDraft(roomSummary.userDrafts.isNotEmpty())
                            .itemClickListener { _: View -> listener?.onBreadcrumbClicked(roomSummary.roomId) }
                            .addTo(this)
                }
    }
}
