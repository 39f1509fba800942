package im.vector.app.features.popup

import android.view.View
import android.widget.ImageView
import com.aldatia.base_app.R
import im.vector.app.features.home.AvatarRenderer
import unnamed.PickerItem

/**
 * An alert about a verification request, showing the avatar of the user who asks.
 */
class VerificationVectorAlert(
        uid: String,
        title: String,
        description: String,
        val matrixItem: PickerItem,
        val avatarRenderer: AvatarRenderer,
        shouldBeDisplayedIn: ((android.app.Activity) -> Boolean) = { true }
) : VectorAlert(uid, title, description, null, shouldBeDisplayedIn) {

    init {
        viewBinder = object : ViewBinder {
            override fun bind(view: View) {
                val icon = view.findViewById<ImageView>(R.id.alertIcon) ?: return
                icon.visibility = View.VISIBLE
                avatarRenderer.render(matrixItem, icon)
            }
        }
    }
}
