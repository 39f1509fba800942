package im.vector.app.features.home

import im.vector.app.core.platform.VectorViewEvents

sealed class HomeActivityViewEvents : VectorViewEvents {
    /** The session is gone (signed out elsewhere): the chat home screen has nothing to show. */
    object SessionClosed : HomeActivityViewEvents()
}
