package im.vector.app.features.roomprofile.uploads.files

import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.features.roomprofile.uploads.RoomUploadsViewState
import im.vector.app.features.roomprofile.uploads.UploadEvent

/**
 * The files (not media) sent in a room, latest first, with who sent each and when.
 */
class UploadsFileController(
        private val stringProvider: StringProvider,
        private val dateFormatter: VectorDateFormatter
) : TypedEpoxyController<RoomUploadsViewState>() {

    interface Listener {
        fun onOpenClicked(uploadEvent: UploadEvent)
        fun onDownloadClicked(uploadEvent: UploadEvent)
        fun onShareClicked(uploadEvent: UploadEvent)
        fun loadMore()
    }

    var listener: Listener? = null

    override fun buildModels(data: RoomUploadsViewState?) {
        val state = data ?: return
        val host = this
        if (state.fileEvents.isEmpty() && !state.hasMore) {
            GenericFooterItem_()
                    .id("empty")
                    .text(stringProvider.getString(R.string.uploads_files_no_result))
                    .addTo(this)
            return
        }
        state.fileEvents.forEach { uploadEvent ->
            UploadsFileItem_()
                    .id(uploadEvent.eventId)
                    .title(uploadEvent.fileName)
                    .subtitle(stringProvider.getString(R.string.uploads_files_subtitle,
                            uploadEvent.senderId.orEmpty(),
                            dateFormatter.format(uploadEvent.originServerTs, true)))
                    .listener(object : UploadsFileItem.Listener {
                        override fun onItemClicked() {
                            host.listener?.onOpenClicked(uploadEvent)
                        }

                        override fun onDownloadClicked() {
                            host.listener?.onDownloadClicked(uploadEvent)
                        }

                        override fun onShareClicked() {
                            host.listener?.onShareClicked(uploadEvent)
                        }
                    })
                    .addTo(this)
        }
        if (state.hasMore) {
            GenericFooterItem_()
                    .id("load_more")
                    .text(stringProvider.getString(R.string.uploads_load_more))
                    .itemClickAction { host.listener?.loadMore() }
                    .addTo(this)
        }
    }
}
