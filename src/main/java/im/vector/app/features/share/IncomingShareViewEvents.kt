package im.vector.app.features.share

import im.vector.app.core.platform.VectorViewEvents

sealed class IncomingShareViewEvents : VectorViewEvents {
    /** The content went to the room [roomId] (the last one when several were picked). */
    data class ShareDone(val roomId: String, val roomCount: Int) : IncomingShareViewEvents()
    data class ShareFailed(val throwable: Throwable) : IncomingShareViewEvents()
}
