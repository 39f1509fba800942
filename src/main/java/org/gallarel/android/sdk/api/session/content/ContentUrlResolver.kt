package org.gallarel.android.sdk.api.session.content

/**
 * Turns the `mxc://server/mediaId` URLs of events and profiles into HTTP URLs of the homeserver's
 * media repository.
 */
interface ContentUrlResolver {

    enum class ThumbnailMethod(val value: String) {
        CROP("crop"),
        SCALE("scale")
    }

    /** The download URL of the media, or null when [contentUrl] is not an `mxc://` URL. */
    fun resolveFullSize(contentUrl: String?): String?

    /**
     * The URL of a thumbnail of at most [width] x [height] pixels made with [method], or null when
     * [contentUrl] is not an `mxc://` URL.
     */
    fun resolveThumbnail(contentUrl: String?, width: Int, height: Int, method: ThumbnailMethod): String?
}
