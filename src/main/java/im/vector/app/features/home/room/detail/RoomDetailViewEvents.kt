package im.vector.app.features.home.room.detail

import im.vector.app.core.platform.VectorViewEvents

sealed class RoomDetailViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : RoomDetailViewEvents()

    /** The voice message could not be recorded or played: the recorder goes back to its start. */
    data class VoiceRecordingFailed(val throwable: Throwable) : RoomDetailViewEvents()

    /** The composer's text has gone out: the composer can be emptied. */
    object MessageSent : RoomDetailViewEvents()

    data class StartChatEffect(val type: ChatEffect) : RoomDetailViewEvents()
    object StopChatEffects : RoomDetailViewEvents()
}
