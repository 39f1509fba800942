package im.vector.app.features.roomprofile.uploads

import im.vector.app.core.platform.VectorViewEvents
import java.io.File

sealed class RoomUploadsViewEvents : VectorViewEvents {
    data class FileDownloaded(val file: File) : RoomUploadsViewEvents()
    data class FileReadyForSharing(val file: File, val mimeType: String?) : RoomUploadsViewEvents()
    data class Failure(val throwable: Throwable) : RoomUploadsViewEvents()
}
