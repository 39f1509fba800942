package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.ViewNotificationAreaBinding

/**
 * The notice shown in place of the composer when the user cannot write in the room, or when the
 * room was replaced by a new one; hidden otherwise.
 */
class NotificationAreaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle) {

    sealed class State {
        /** The user can write: nothing shows. */
        object Hidden : State()

        /** The room's power levels do not let the user post. */
        object NoPermissionToPost : State()

        /** The room was upgraded and replaced by [replacementRoomId]: a tap on the notice offers to join it. */
        data class Tombstone(val replacementRoomId: String) : State()
    }

    /** Called with the replacement room when the user taps the notice of a [State.Tombstone]. */
    var onTombstoneClicked: ((String) -> Unit)? = null

    private val views: ViewNotificationAreaBinding

    var state: State = State.Hidden
        private set

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_notification_area, this, false) as LinearLayout
        views = ViewNotificationAreaBinding(
                root,
                ViewCompat.requireViewById(root, R.id.icon),
                ViewCompat.requireViewById(root, R.id.text)
        )
        addView(root)
        setOnClickListener { (state as? State.Tombstone)?.let { onTombstoneClicked?.invoke(it.replacementRoomId) } }
        render(State.Hidden)
    }

    fun render(newState: State) {
        state = newState
        when (newState) {
            State.Hidden             -> visibility = View.GONE
            State.NoPermissionToPost -> {
                visibility = View.VISIBLE
                views.icon.visibility = View.GONE
                views.text.setText(R.string.room_do_not_have_permission_to_post)
            }
            is State.Tombstone       -> {
                visibility = View.VISIBLE
                views.icon.visibility = View.GONE
                views.text.setText(R.string.room_tombstone_continue)
            }
        }
    }
}
