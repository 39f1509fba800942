package im.vector.app.features.roomprofile.uploads

import im.vector.app.core.platform.VectorViewModelAction

sealed class RoomUploadsAction : VectorViewModelAction {
    object LoadMore : RoomUploadsAction()
    data class Download(val uploadEvent: UploadEvent) : RoomUploadsAction()
    data class Share(val uploadEvent: UploadEvent) : RoomUploadsAction()
}
