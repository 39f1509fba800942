package im.vector.app.features.media

/**
 * Videos of the timeline and the media lists: a video is shown by its thumbnail, drawn by
 * [ImageContentRenderer], until it is opened.
 */
class VideoContentRenderer {

    data class Data(
            val eventId: String,
            val filename: String,
            val mimeType: String?,
            val url: String?,
            // The still image of the video, drawn in its place
            val thumbnailMediaData: ImageContentRenderer.Data
    )
}
