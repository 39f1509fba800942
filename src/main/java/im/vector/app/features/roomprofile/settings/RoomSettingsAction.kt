package im.vector.app.features.roomprofile.settings

import android.net.Uri
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility

sealed class RoomSettingsAction : VectorViewModelAction {
    object Refresh : RoomSettingsAction()
    data class SetRoomName(val newName: String) : RoomSettingsAction()
    data class SetRoomTopic(val newTopic: String) : RoomSettingsAction()
    data class SetRoomHistoryVisibility(val visibility: RoomHistoryVisibility) : RoomSettingsAction()
    data class SetRoomAvatar(val avatarUri: Uri, val fileName: String, val mimeType: String) : RoomSettingsAction()
}

sealed class RoomSettingsViewEvents : im.vector.app.core.platform.VectorViewEvents {
    data class Failure(val throwable: Throwable) : RoomSettingsViewEvents()
}
