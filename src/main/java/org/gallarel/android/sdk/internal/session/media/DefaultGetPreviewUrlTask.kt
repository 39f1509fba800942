package org.gallarel.android.sdk.internal.session.media

import org.gallarel.android.sdk.internal.task.Task
import unnamed.MediaApi
import unnamed.PreviewUrlData

/**
 * Asks the homeserver for the preview of a URL; its answer holds the page's OpenGraph properties.
 */
internal class DefaultGetPreviewUrlTask(
        private val mediaApi: MediaApi
) : Task<DefaultGetPreviewUrlTask.Params, PreviewUrlData> {

    data class Params(
            val url: String,
            val timestamp: Long?
    )

    override suspend fun execute(params: Params): PreviewUrlData {
        val properties = mediaApi.getPreviewUrl(params.url, params.timestamp)
        return PreviewUrlData(
                // The page may name its canonical URL; the URL of the message is the fallback.
                (properties["og:url"] as? String) ?: params.url,
                properties["og:site_name"] as? String,
                properties["og:title"] as? String,
                properties["og:description"] as? String,
                // The homeserver stores the page's image in its media repository.
                properties["og:image"] as? String
        )
    }
}
