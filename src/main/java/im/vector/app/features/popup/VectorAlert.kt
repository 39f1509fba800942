package im.vector.app.features.popup

import android.app.Activity
import android.view.View
import androidx.annotation.DrawableRes

/**
 * An alert shown at the top of the screen by [PopupAlertManager], such as an incoming verification
 * request. It is only shown over the activities [shouldBeDisplayedIn] accepts; under any other
 * activity it waits for one that does.
 */
open class VectorAlert(
        val uid: String,
        val title: String,
        val description: String,
        @DrawableRes val iconId: Int?,
        val shouldBeDisplayedIn: ((Activity) -> Boolean) = { true }
) {

    /**
     * A button of the alert. An [autoClose] button hides the alert before running its action.
     */
    data class Button(val title: String, val action: Runnable, val autoClose: Boolean)

    val actions = ArrayList<Button>()

    /**
     * Run when the user taps the alert itself; the alert is then hidden.
     */
    var contentAction: Runnable? = null

    /**
     * Run when the alert goes away without the user choosing anything: swiped or cancelled.
     */
    var dismissedAction: Runnable? = null

    /**
     * Fills in the parts of the alert's view that the title, text and icon don't cover, such as
     * an avatar.
     */
    interface ViewBinder {
        fun bind(view: View)
    }

    var viewBinder: ViewBinder? = null

    fun addButton(title: String, action: Runnable, autoClose: Boolean = true) {
        actions.add(Button(title, action, autoClose))
    }
}
