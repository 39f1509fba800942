package im.vector.app.features.media

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.files.LocalFilesHelper
import im.vector.app.core.utils.DimensionConverter
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import unnamed.ElementToDecrypt

/**
 * Shows the image of a message (or the first frame of a video) in an ImageView: a thumbnail sized
 * to fit the timeline, or the full picture. Media still on the device is loaded from its local
 * URI, media on the homeserver through the session's media repository (encrypted media downloaded and
 * decrypted whole).
 */
class ImageContentRenderer(private val localFilesHelper: LocalFilesHelper,
                           private val activeSessionHolder: ActiveSessionHolder,
                           private val dimensionConverter: DimensionConverter) {

    /**
     * What a message carries about its image. [width] and [height] are the image's own size as
     * the sender gave it, [maxWidth] and [maxHeight] the room the timeline gives the thumbnail.
     */
    data class Data(
            val eventId: String,
            val filename: String,
            val mimeType: String?,
            val url: String?,
            val width: Int?,
            val height: Int?,
            val maxWidth: Int,
            val maxHeight: Int,
            /** Decrypts the file at [url] of a message of an encrypted room (its `file`); null for a clear file. */
            val elementToDecrypt: ElementToDecrypt? = null
    )

    enum class Mode {
        FULL_SIZE,
        THUMBNAIL,
        STICKER
    }

    fun render(data: Data, mode: Mode, imageView: ImageView) {
        val size = processSize(data, mode)
        val layoutParams = imageView.layoutParams
        if (mode != Mode.FULL_SIZE && layoutParams != null) {
            layoutParams.width = size.width
            layoutParams.height = size.height
            imageView.layoutParams = layoutParams
        }
        val model: Any? = if (localFilesHelper.isLocalFile(data.url)) {
            Uri.parse(data.url)
        } else if (data.elementToDecrypt != null) {
            // The homeserver holds the file encrypted: the image manager's loader downloads and decrypts it.
            data
        } else {
            val resolver = activeSessionHolder.getSafeActiveSession()?.contentUrlResolver()
            when (mode) {
                Mode.FULL_SIZE,
                Mode.STICKER -> resolver?.resolveFullSize(data.url)
                Mode.THUMBNAIL -> resolver?.resolveThumbnail(data.url, size.width, size.height, ContentUrlResolver.ThumbnailMethod.SCALE)
            }
        }
        if (model == null) {
            // Nothing can be loaded: a pending request for a recycled view must not fill it later.
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(null)
            return
        }
        val request = Glide.with(imageView).load(model)
        if (mode == Mode.THUMBNAIL) {
            request.apply(RequestOptions.centerCropTransform())
        }
        request.into(imageView)
    }

    private data class Size(val width: Int, val height: Int)

    /**
     * The thumbnail keeps the image's aspect ratio within maxWidth x maxHeight. Without a known
     * size it takes the whole maxWidth x maxHeight; stickers keep their own size when it fits.
     */
    private fun processSize(data: Data, mode: Mode): Size {
        val maxWidth = data.maxWidth
        val maxHeight = data.maxHeight
        val width = data.width ?: 0
        val height = data.height ?: 0
        if (width <= 0 || height <= 0) {
            return Size(maxWidth, maxHeight)
        }
        if (mode == Mode.STICKER && width <= maxWidth && height <= maxHeight) {
            return Size(dimensionConverter.dpToPx(width), dimensionConverter.dpToPx(height))
        }
        val scale = minOf(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
        return Size((width * scale).toInt(), (height * scale).toInt())
    }
}
