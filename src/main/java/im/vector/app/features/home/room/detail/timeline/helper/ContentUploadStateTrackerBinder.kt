package im.vector.app.features.home.room.detail.timeline.helper

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.aldatia.base_app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider
import org.gallarel.android.sdk.api.session.content.ContentUploadStateTracker

/**
 * Shows in a media item how the upload of its local echo goes: a progress bar and "sent/total"
 * while uploading, the error once it failed, nothing once the homeserver has the media.
 * The timeline binds an item when it shows and unbinds it when it goes.
 */
class ContentUploadStateTrackerBinder(
        private val activeSessionHolder: ActiveSessionHolder,
        // The graph passes the message colours; the progress text keeps the theme's colour.
        @Suppress("UNUSED_PARAMETER") messageColorProvider: MessageColorProvider,
        private val errorFormatter: ErrorFormatter
) {

    private val updateListeners = mutableMapOf<String, ContentUploadStateTracker.UpdateListener>()

    /**
     * Follows the upload of local echo [eventId] in [progressLayout] (which holds a
     * `mediaProgressBar` and a `mediaProgressTextView`).
     */
    fun bind(eventId: String, progressLayout: ViewGroup) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        unbind(eventId)
        val updateListener = ContentMediaProgressUpdater(progressLayout, errorFormatter)
        updateListeners[eventId] = updateListener
        session.contentUploadProgressTracker().track(eventId, updateListener)
    }

    fun unbind(eventId: String) {
        val updateListener = updateListeners.remove(eventId) ?: return
        activeSessionHolder.getSafeActiveSession()?.contentUploadProgressTracker()?.untrack(eventId, updateListener)
    }

    /** Stops following every upload, when the timeline goes. */
    fun clear() {
        activeSessionHolder.getSafeActiveSession()?.contentUploadProgressTracker()?.let { tracker ->
            updateListeners.forEach { (eventId, updateListener) -> tracker.untrack(eventId, updateListener) }
        }
        updateListeners.clear()
    }

    private class ContentMediaProgressUpdater(
            private val progressLayout: ViewGroup,
            private val errorFormatter: ErrorFormatter
    ) : ContentUploadStateTracker.UpdateListener {

        private val progressBar: ProgressBar? = progressLayout.findViewById(R.id.mediaProgressBar)
        private val progressTextView: TextView? = progressLayout.findViewById(R.id.mediaProgressTextView)

        override fun onUpdate(state: ContentUploadStateTracker.State) {
            when (state) {
                is ContentUploadStateTracker.State.Idle,
                is ContentUploadStateTracker.State.Success   -> progressLayout.visibility = View.GONE
                is ContentUploadStateTracker.State.Uploading -> {
                    progressLayout.visibility = View.VISIBLE
                    val indeterminate = state.total <= 0
                    progressBar?.visibility = View.VISIBLE
                    progressBar?.isIndeterminate = indeterminate
                    if (!indeterminate) {
                        progressBar?.progress = (state.current * 100 / state.total).toInt()
                    }
                    progressTextView?.text = progressLayout.context.getString(
                            R.string.media_upload_progress,
                            android.text.format.Formatter.formatShortFileSize(progressLayout.context, state.current),
                            if (indeterminate) "?" else android.text.format.Formatter.formatShortFileSize(progressLayout.context, state.total)
                    )
                }
                is ContentUploadStateTracker.State.Failure   -> {
                    progressLayout.visibility = View.VISIBLE
                    progressBar?.visibility = View.GONE
                    progressTextView?.text = errorFormatter.toHumanReadable(state.throwable)
                }
            }
        }
    }
}
