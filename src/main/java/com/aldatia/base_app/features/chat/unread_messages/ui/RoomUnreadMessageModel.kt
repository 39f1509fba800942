package com.aldatia.base_app.features.chat.unread_messages.ui

/**
 * Unread chat messages over the joined rooms: [notificationCount] messages in all, and whether one
 * of them mentions the user ([isHighlighted]).
 */
data class RoomUnreadMessageModel(
    val notificationCount: Int,
    val isHighlighted: Boolean,
)
