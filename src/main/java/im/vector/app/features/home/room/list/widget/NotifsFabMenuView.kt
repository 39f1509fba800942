package im.vector.app.features.home.room.list.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.MotionNotifsFabMenuMergeBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The create button of the room list: a main button that opens a small menu with "new direct
 * chat" and "explore rooms", over a backdrop that closes the menu when tapped.
 */
class NotifsFabMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun fabCreateDirectChat()
        fun fabOpenRoomDirectory()
    }

    private val views: MotionNotifsFabMenuMergeBinding

    var listener: Listener? = null

    /** Whether the menu items show. */
    var isOpen = false
        private set

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.motion_notifs_fab_menu_merge, this, false)
        addView(root)
        views = MotionNotifsFabMenuMergeBinding(
                root,
                requireNotNull(root.findViewById<FloatingActionButton>(R.id.fabOne)),
                requireNotNull(root.findViewById<FloatingActionButton>(R.id.fabTwo)),
                requireNotNull(root.findViewById<TextView>(R.id.labelOne)),
                requireNotNull(root.findViewById<FloatingActionButton>(R.id.fabThree)),
                requireNotNull(root.findViewById<TextView>(R.id.labelTwo)),
                requireNotNull(root.findViewById<View>(R.id.backdropView)))
        views.labelOne.setText(R.string.home_fab_create_direct_chat)
        views.labelTwo.setText(R.string.home_fab_explore_rooms)
        views.fabOne.setOnClickListener { if (isOpen) closeFabMenu() else openFabMenu() }
        listOf(views.fabTwo, views.labelOne).forEach {
            it.setOnClickListener {
                closeFabMenu()
                listener?.fabCreateDirectChat()
            }
        }
        listOf(views.fabThree, views.labelTwo).forEach {
            it.setOnClickListener {
                closeFabMenu()
                listener?.fabOpenRoomDirectory()
            }
        }
        views.backdropView.setOnClickListener(this::onBackdropClicked)
        render()
    }

    private fun onBackdropClicked(view: View) {
        closeFabMenu()
    }

    fun openFabMenu() {
        isOpen = true
        render()
    }

    fun closeFabMenu() {
        isOpen = false
        render()
    }

    /** Shows the main button again, after the list scrolled back up. */
    fun show() {
        views.fabOne.show()
    }

    /** Hides the main button while the list scrolls down, with the menu closed. */
    fun hide() {
        closeFabMenu()
        views.fabOne.hide()
    }

    /**
     * Closes the open menu on back. Returns whether the back press was used.
     */
    fun onBackPressed(): Boolean {
        if (isOpen) {
            closeFabMenu()
            return true
        }
        return false
    }

    private fun render() {
        val menuVisibility = if (isOpen) View.VISIBLE else View.GONE
        views.fabTwo.visibility = menuVisibility
        views.labelOne.visibility = menuVisibility
        views.fabThree.visibility = menuVisibility
        views.labelTwo.visibility = menuVisibility
        views.backdropView.visibility = menuVisibility
        views.fabOne.rotation = if (isOpen) 45f else 0f
    }

    companion object {
        /**
         * The backdrop's click, for the shared click dispatchers: it closes the menu.
         */
        @JvmStatic
        fun handleClick(view: NotifsFabMenuView, v: View) {
            view.onBackdropClicked(v)
        }
    }
}
