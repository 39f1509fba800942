package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.aldatia.base_app.R
import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum

/**
 * The dot on a user's avatar telling whether they are online; nothing shows when presence is off or
 * unknown.
 */
class PresenceStateImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        AppCompatImageView(context, attrs, defStyle) {

    fun render(showPresence: Boolean = true, presence: PresenceEnum?) {
        visibility = if (showPresence && presence != null) View.VISIBLE else View.GONE
        when (presence) {
            PresenceEnum.ONLINE      -> {
                setImageResource(R.drawable.ic_presence_online)
                contentDescription = context.getString(R.string.a11y_presence_online)
            }
            PresenceEnum.UNAVAILABLE -> {
                setImageResource(R.drawable.ic_presence_away)
                contentDescription = context.getString(R.string.a11y_presence_unavailable)
            }
            PresenceEnum.OFFLINE     -> {
                setImageResource(R.drawable.ic_presence_offline)
                contentDescription = context.getString(R.string.a11y_presence_offline)
            }
            null                     -> Unit
        }
    }
}
