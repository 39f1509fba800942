/*
 * Refreshes the activity's notification badge on each unread update while studyLoading is set,
 * ignoring the model.
 */
package com.aldatia.base_app.ui

import com.aldatia.base_app.features.chat.unread_messages.ui.RoomUnreadMessageModel

class ChatUnreadMessagesHandler(private val activity: HomeActivity) : (RoomUnreadMessageModel?) -> Unit {
    override fun invoke(data: RoomUnreadMessageModel?) {
        if (activity.studyLoading) {
            activity.updateNotificationBadge()
        }
    }
}
