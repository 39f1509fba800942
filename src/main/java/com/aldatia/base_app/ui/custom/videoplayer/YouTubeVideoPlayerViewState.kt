package com.aldatia.base_app.ui.custom.videoplayer

/** What the YouTube player view shows: progress while loading, the player, or the failure text. */
enum class YouTubeVideoPlayerViewState {
    STATUS_LOADING,
    STATUS_LOADED,
    STATUS_FAILED,
    STATUS_PLAYING,
    STATUS_PAUSED
}
