package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.aldatia.base_app.activities.timeuse.TimeUseActivity
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar

/**
 * The kind picks the branch, and target must be the type that branch casts to, or a
 * ClassCastException is thrown. Kinds not listed do nothing.
 */
class ClickDispatcher3(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val tsa = target as TimeUseActivity
                tsa.markTutorialPresented()
            }
        }
    }
}
