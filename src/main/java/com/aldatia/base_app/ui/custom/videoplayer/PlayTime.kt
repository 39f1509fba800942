package com.aldatia.base_app.ui.custom.videoplayer

/**
 * A position in the video, [seconds] into it, and the wall-clock time [millis] it was taken at.
 * Two play times give the watched range both by position and by elapsed time, so a seek shows as
 * a position jump the elapsed time does not account for.
 */
class PlayTime(val seconds: Int) {
    val millis: Long = System.currentTimeMillis()

    override fun toString(): String = "$seconds s"
}
