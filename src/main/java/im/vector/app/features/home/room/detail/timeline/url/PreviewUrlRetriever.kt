package im.vector.app.features.home.room.detail.timeline.url

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import timber.log.Timber
import unnamed.PreviewUrlData
import java.util.Collections

/**
 * Fetches the link preview shown under a text message: the first URL of the text, asked of the
 * homeserver through the session's media service, unless the user closed that preview.
 */
class PreviewUrlRetriever(session: Session,
                          private val coroutineScope: CoroutineScope) {

    private val mediaService = session.mediaService()

    // (eventId, url) of the previews the user closed
    private val closedPreviews = Collections.synchronizedSet(mutableSetOf<Pair<String, String>>())

    /**
     * Loads the preview of the first URL of [text], the body of event [eventId], and gives it to
     * [onPreview]. Nothing happens when the text has no URL or that preview was closed.
     */
    fun getPreviewUrl(eventId: String, text: String, onPreview: (PreviewUrlData) -> Unit) {
        val url = mediaService.extractUrls(text).firstOrNull() ?: return
        if (closedPreviews.contains(eventId to url)) return
        coroutineScope.launch {
            runCatching { mediaService.getPreviewUrl(url, null) }
                    .onSuccess { if (!closedPreviews.contains(eventId to url)) onPreview(it) }
                    .onFailure { Timber.w(it, "## getPreviewUrl: no preview for %s", url) }
        }
    }

    /** The user closed the preview of [url] in event [eventId]: it is not shown again. */
    fun doNotShowPreviewUrlFor(eventId: String, url: String) {
        closedPreviews.add(eventId to url)
    }
}
