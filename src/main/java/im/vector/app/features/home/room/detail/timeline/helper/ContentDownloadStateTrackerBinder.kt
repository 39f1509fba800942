package im.vector.app.features.home.room.detail.timeline.helper

import android.view.View
import android.widget.ProgressBar
import im.vector.app.core.di.ActiveSessionHolder
import org.gallarel.android.sdk.api.session.file.ContentDownloadStateTracker

/**
 * Shows in a file item how the download of its media goes: the progress bar fills while the bytes
 * come and hides when the download is over or failed. The timeline binds an item when it shows
 * and unbinds it when it goes.
 */
class ContentDownloadStateTrackerBinder(
        private val activeSessionHolder: ActiveSessionHolder
) {

    private val updateListeners = mutableMapOf<String, ContentDownloadStateTracker.UpdateListener>()

    /** Follows the download of media [mxcUrl] in [progressBar]. */
    fun bind(mxcUrl: String, progressBar: ProgressBar) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        unbind(mxcUrl)
        val updateListener = ContentDownloadUpdater(progressBar)
        updateListeners[mxcUrl] = updateListener
        session.contentDownloadProgressTracker().track(mxcUrl, updateListener)
    }

    fun unbind(mxcUrl: String) {
        val updateListener = updateListeners.remove(mxcUrl) ?: return
        activeSessionHolder.getSafeActiveSession()?.contentDownloadProgressTracker()?.unTrack(mxcUrl, updateListener)
    }

    /** Stops following every download, when the timeline goes. */
    fun clear() {
        activeSessionHolder.getSafeActiveSession()?.contentDownloadProgressTracker()?.let { tracker ->
            updateListeners.forEach { (mxcUrl, updateListener) -> tracker.unTrack(mxcUrl, updateListener) }
        }
        updateListeners.clear()
    }

    private class ContentDownloadUpdater(private val progressBar: ProgressBar) : ContentDownloadStateTracker.UpdateListener {

        override fun onDownloadStateUpdate(state: ContentDownloadStateTracker.State) {
            when (state) {
                is ContentDownloadStateTracker.State.Downloading -> {
                    progressBar.visibility = View.VISIBLE
                    progressBar.isIndeterminate = state.indeterminate || state.total <= 0
                    if (!progressBar.isIndeterminate) {
                        progressBar.progress = (state.current * 100 / state.total).toInt()
                    }
                }
                is ContentDownloadStateTracker.State.Idle,
                is ContentDownloadStateTracker.State.Failure     -> progressBar.visibility = View.GONE
            }
        }
    }
}
