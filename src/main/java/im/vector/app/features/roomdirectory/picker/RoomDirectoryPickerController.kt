package im.vector.app.features.roomdirectory.picker

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.ErrorWithRetryItem_
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericItem_
import im.vector.app.core.utils.DimensionConverter

/**
 * A heading per homeserver, then a row per directory of it; a click on a row picks that directory.
 */
class RoomDirectoryPickerController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter,
        private val errorFormatter: ErrorFormatter
) : TypedEpoxyController<RoomDirectoryPickerViewState>() {

    interface Callback {
        fun onRoomDirectoryClicked(roomDirectoryData: RoomDirectoryData)
        fun retry()
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomDirectoryPickerViewState?) {
        when (val directories = data?.directories) {
            is Loading -> LoadingItem_()
                    .id("loading")
                    .loadingText(stringProvider.getString(R.string.room_directory_picker_loading))
                    .addTo(this)
            is Fail    -> ErrorWithRetryItem_()
                    .id("error")
                    .text(errorFormatter.toHumanReadable(directories.error))
                    .listener { callback?.retry() }
                    .addTo(this)
            is Success -> directories().forEach { buildServer(it) }
            else       -> Unit
        }
    }

    private fun buildServer(server: RoomDirectoryServer) {
        RoomDirectoryServerItem_()
                .id("server_${server.serverName}")
                .serverName(server.serverName)
                .serverDescription(if (server.isUserServer) stringProvider.getString(R.string.room_directory_picker_your_server) else null)
                .canRemove(false)
                .addTo(this)
        server.protocols.forEach { directory ->
            GenericItem_()
                    .id("directory_${server.serverName}_${directory.thirdPartyInstanceId ?: directory.displayName}")
                    .title(directory.displayName)
                    .itemClickAction { callback?.onRoomDirectoryClicked(directory) }
                    .addTo(this)
        }
    }
}
