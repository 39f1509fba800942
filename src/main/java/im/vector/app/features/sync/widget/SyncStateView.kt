package im.vector.app.features.sync.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.ViewSyncStateBinding

/**
 * The strip over a chat screen telling that the homeserver cannot be reached, or that the first sync
 * is still running; hidden while the session is in sync.
 */
class SyncStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle) {

    private val views: ViewSyncStateBinding

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_sync_state, this, false)
        views = ViewSyncStateBinding(
                root,
                ViewCompat.requireViewById(root, R.id.text),
                ViewCompat.requireViewById(root, R.id.progressContainer),
                ViewCompat.requireViewById(root, R.id.errorContainer)
        )
        views.progressContainer.addView(ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            isIndeterminate = true
        })
        addView(root)
        render(isConnected = true, isInitialSyncing = false)
    }

    fun render(isConnected: Boolean, isInitialSyncing: Boolean) {
        visibility = if (isConnected && !isInitialSyncing) View.GONE else View.VISIBLE
        views.progressContainer.visibility = if (isConnected && isInitialSyncing) View.VISIBLE else View.GONE
        views.errorContainer.visibility = View.GONE
        views.text.visibility = if (isConnected) View.GONE else View.VISIBLE
        views.text.setText(R.string.sync_state_no_connection)
    }
}
