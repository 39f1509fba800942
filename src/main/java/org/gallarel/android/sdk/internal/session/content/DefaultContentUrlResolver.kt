package org.gallarel.android.sdk.internal.session.content

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver

/**
 * Resolves `mxc://` URLs against the media repository (`_matrix/media/r0`) of the session's
 * homeserver.
 */
class DefaultContentUrlResolver(homeServerConnectionConfig: HomeServerConnectionConfig) : ContentUrlResolver {

    private val baseUrl: String = homeServerConnectionConfig.homeServerUriBase.toString().trimEnd('/') + "/"

    override fun resolveFullSize(contentUrl: String?): String? {
        return resolve(contentUrl, DOWNLOAD_PATH, null)
    }

    override fun resolveThumbnail(contentUrl: String?, width: Int, height: Int, method: ContentUrlResolver.ThumbnailMethod): String? {
        return resolve(contentUrl, THUMBNAIL_PATH, "?width=$width&height=$height&method=${method.value}")
    }

    private fun resolve(contentUrl: String?, path: String, params: String?): String? {
        if (contentUrl == null || !contentUrl.startsWith(MXC_PREFIX)) {
            return null
        }
        val serverAndMediaId = contentUrl.removePrefix(MXC_PREFIX)
        // A fragment (e.g. "#auto") is not part of the media id.
        val fragmentIndex = serverAndMediaId.indexOf('#')
        val mediaPath = if (fragmentIndex >= 0) serverAndMediaId.substring(0, fragmentIndex) else serverAndMediaId
        return baseUrl + path + mediaPath + (params ?: "")
    }

    companion object {
        const val MXC_PREFIX = "mxc://"
        private const val DOWNLOAD_PATH = "_matrix/media/r0/download/"
        private const val THUMBNAIL_PATH = "_matrix/media/r0/thumbnail/"
    }
}
