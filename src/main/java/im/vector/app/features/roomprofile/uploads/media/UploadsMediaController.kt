package im.vector.app.features.roomprofile.uploads.media

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.aldatia.base_app.R
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.media.VideoContentRenderer
import im.vector.app.features.roomprofile.uploads.RoomUploadsViewState
import im.vector.app.features.roomprofile.uploads.UploadEvent

/**
 * The images and videos sent in a room as square thumbnails, latest first.
 */
class UploadsMediaController(
        private val errorFormatter: ErrorFormatter,
        private val imageContentRenderer: ImageContentRenderer,
        private val stringProvider: StringProvider,
        dimensionConverter: DimensionConverter
) : TypedEpoxyController<RoomUploadsViewState>() {

    interface Listener {
        fun onMediaClicked(uploadEvent: UploadEvent)
        fun loadMore()
    }

    var listener: Listener? = null

    private val itemSize = dimensionConverter.dpToPx(IMAGE_SIZE_DP)

    override fun buildModels(data: RoomUploadsViewState?) {
        val state = data ?: return
        val host = this
        (state.asyncEventsRequest as? Fail)?.let {
            GenericFooterItem_()
                    .id("error")
                    .text(errorFormatter.toHumanReadable(it.error))
                    .addTo(this)
        }
        if (state.mediaEvents.isEmpty() && !state.hasMore) {
            GenericFooterItem_()
                    .id("empty")
                    .text(stringProvider.getString(R.string.uploads_media_no_result))
                    .addTo(this)
            return
        }
        state.mediaEvents.forEach { uploadEvent ->
            val data = ImageContentRenderer.Data(
                    eventId = uploadEvent.eventId,
                    filename = uploadEvent.fileName,
                    mimeType = uploadEvent.mimeType,
                    url = uploadEvent.url,
                    width = uploadEvent.width,
                    height = uploadEvent.height,
                    maxWidth = itemSize,
                    maxHeight = itemSize,
                    elementToDecrypt = uploadEvent.elementToDecrypt
            )
            if (uploadEvent.msgType == UploadEvent.MSGTYPE_VIDEO) {
                // A video shows its thumbnail with a play mark, as the timeline draws it.
                UploadsVideoItem_()
                        .id(uploadEvent.eventId)
                        .imageContentRenderer(imageContentRenderer)
                        .data(VideoContentRenderer.Data(uploadEvent.eventId, uploadEvent.fileName, uploadEvent.mimeType, uploadEvent.url, data))
                        .listener { host.listener?.onMediaClicked(uploadEvent) }
                        .addTo(this)
            } else {
                UploadsImageItem_()
                        .id(uploadEvent.eventId)
                        .imageContentRenderer(imageContentRenderer)
                        .data(data)
                        .listener { host.listener?.onMediaClicked(uploadEvent) }
                        .addTo(this)
            }
        }
        if (state.hasMore) {
            GenericFooterItem_()
                    .id("load_more")
                    .text(stringProvider.getString(R.string.uploads_load_more))
                    .itemClickAction { host.listener?.loadMore() }
                    .addTo(this)
        }
    }

    companion object {
        const val IMAGE_SIZE_DP = 120
    }
}
