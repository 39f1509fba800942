package im.vector.app.core.preference

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.aldatia.base_app.R
import im.vector.app.core.extensions.vectorComponent
import unnamed.PickerItem

/**
 * The settings row that shows the user's avatar (e.g. "Profile picture"). The picture is drawn
 * once the row is on screen and again after each refreshAvatar.
 */
class UserAvatarPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        Preference(context, attrs, defStyleAttr) {

    private val avatarRenderer = context.vectorComponent().avatarRenderer()

    private var avatarView: ImageView? = null
    private var userItem: PickerItem? = null

    init {
        widgetLayoutResource = R.layout.vector_settings_round_avatar
        isIconSpaceReserved = false
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        avatarView = holder.findViewById(R.id.settings_avatar) as? ImageView
        refreshUi()
    }

    /**
     * Shows the avatar of [matrixItem], the signed-in user.
     */
    fun refreshAvatar(matrixItem: PickerItem) {
        userItem = matrixItem
        refreshUi()
    }

    private fun refreshUi() {
        val view = avatarView ?: return
        val item = userItem ?: return
        avatarRenderer.render(item, view)
    }
}
