package im.vector.app.features.invite

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.VectorInviteViewBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.ButtonStateView
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.user.model.User
import unnamed.PickerItem

/**
 * The invitation to a room, shown in place of the room's timeline: the room (or, for a direct
 * chat, the user) with its avatar, who invited the user, the room's topic, and the buttons to
 * accept or decline. A button shows its request's progress and, after an error, offers a retry.
 */
class VectorInviteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        LinearLayout(context, attrs, defStyle) {

    interface Callback {
        fun onAcceptInvite()
        fun onRejectInvite()
    }

    lateinit var avatarRenderer: AvatarRenderer

    var callback: Callback? = null

    private val views: VectorInviteViewBinding

    init {
        orientation = VERTICAL
        val root = LayoutInflater.from(context).inflate(R.layout.vector_invite_view, this, false)
        views = VectorInviteViewBinding(
                root,
                ViewCompat.requireViewById(root, R.id.acceptButton),
                ViewCompat.requireViewById(root, R.id.avatarImage),
                ViewCompat.requireViewById(root, R.id.titleText),
                ViewCompat.requireViewById(root, R.id.subtitleText),
                ViewCompat.requireViewById(root, R.id.descriptionText),
                ViewCompat.requireViewById(root, R.id.declineButton)
        )
        addView(root)
        if (!isInEditMode) {
            chatActivity(context)?.mScreenComponent?.inject(this)
        }
        views.acceptButton.text = context.getString(R.string.room_list_invite_accept)
        views.acceptButton.callback = object : ButtonStateView.Callback {
            override fun onButtonClicked() {
                callback?.onAcceptInvite()
            }

            override fun onRetryClicked() {
                callback?.onAcceptInvite()
            }
        }
        views.declineButton.text = context.getString(R.string.room_list_invite_reject)
        views.declineButton.callback = object : ButtonStateView.Callback {
            override fun onButtonClicked() {
                callback?.onRejectInvite()
            }

            override fun onRetryClicked() {
                callback?.onRejectInvite()
            }
        }
    }

    /**
     * Shows the invitation to [roomSummary] from [inviter] (null when unknown), with the state of the
     * accept and decline requests.
     */
    fun render(roomSummary: RoomSummary,
               inviter: User?,
               acceptState: ButtonStateView.State = ButtonStateView.State.Button,
               declineState: ButtonStateView.State = ButtonStateView.State.Button) {
        val roomItem = PickerItem.RoomItem(roomSummary.roomId, roomSummary.displayName, roomSummary.avatarUrl)
        avatarRenderer.render(roomItem, views.avatarImage)
        views.titleText.text = roomItem.nameOrId
        val inviterName = inviter?.displayName?.takeIf { it.isNotBlank() } ?: inviter?.userId ?: roomSummary.inviterId
        views.subtitleText.text = inviterName?.let { context.getString(R.string.room_list_invited_by, it) }
        views.subtitleText.visibility = if (inviterName == null) View.GONE else View.VISIBLE
        views.descriptionText.text = roomSummary.topic
        views.descriptionText.visibility = if (roomSummary.topic.isBlank()) View.GONE else View.VISIBLE
        views.acceptButton.render(acceptState)
        views.declineButton.render(declineState)
        // While one request runs, the other button waits.
        views.declineButton.isEnabled = acceptState != ButtonStateView.State.Loading
        views.acceptButton.isEnabled = declineState != ButtonStateView.State.Loading
    }

    /** The chat activity the view shows in, through the wrappers of themed contexts. */
    private fun chatActivity(context: Context): AldatiaChatBaseActivity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is AldatiaChatBaseActivity) return current
            current = current.baseContext
        }
        return null
    }
}
