package org.gallarel.android.sdk.internal.session.media

import android.util.Patterns
import org.gallarel.android.sdk.api.session.media.MediaService
import unnamed.PreviewUrlData
import java.util.concurrent.ConcurrentHashMap

/**
 * Link previews from the homeserver, kept in memory for the session: a URL is asked once per timestamp.
 */
internal class DefaultMediaService(
        private val getPreviewUrlTask: DefaultGetPreviewUrlTask
) : MediaService {

    private val previews = ConcurrentHashMap<DefaultGetPreviewUrlTask.Params, PreviewUrlData>()

    override fun extractUrls(text: String): List<String> {
        val matcher = Patterns.WEB_URL.matcher(text)
        val urls = LinkedHashSet<String>()
        while (matcher.find()) {
            val url = matcher.group()
            // Bare domains and other schemes are not previewed.
            if (url.startsWith("https://", ignoreCase = true) || url.startsWith("http://", ignoreCase = true)) {
                urls.add(url)
            }
        }
        return urls.toList()
    }

    override suspend fun getPreviewUrl(url: String, timestamp: Long?): PreviewUrlData {
        val params = DefaultGetPreviewUrlTask.Params(url, timestamp)
        previews[params]?.let { return it }
        return getPreviewUrlTask.executeRetry(params, MAX_RETRY).also { previews[params] = it }
    }

    companion object {
        private const val MAX_RETRY = 2
    }
}
