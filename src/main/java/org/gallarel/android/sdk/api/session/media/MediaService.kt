package org.gallarel.android.sdk.api.session.media

import unnamed.PreviewUrlData

/**
 * Link previews: the homeserver fetches the page of a URL found in a message and answers with its
 * title, description and image.
 */
interface MediaService {

    /** The http(s) URLs of [text], in order, each once. */
    fun extractUrls(text: String): List<String>

    /**
     * The preview of [url] as it was at [timestamp] (or now when null); asked of the homeserver once per
     * session, then answered from memory.
     */
    suspend fun getPreviewUrl(url: String, timestamp: Long?): PreviewUrlData
}
