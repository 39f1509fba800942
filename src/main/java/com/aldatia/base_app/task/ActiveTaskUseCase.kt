package com.aldatia.base_app.task

import com.aldatia.base_app.data.StreamManager

/**
 * Switches the collection of one stream on or off, as the user does with the switches of the data
 * sources screen.
 */
class ActiveTaskUseCase {

    /**
     * The choice is kept on the stream's type (StreamType stores it in its preferences, so it holds
     * for every study reading that type). A disabled type also leaves the reading set at once, so
     * the refresh stops its task; an enabled one gets its intervals back on the refresh.
     */
    fun setStreamActive(streamId: Int, active: Boolean) {
        val type = TaskManager.getInstance().copyStudies()
            .flatMap { StreamManager.getStudyStreams(it.studyId) }
            .firstOrNull { it.streamId == streamId }
            ?.type ?: return
        if (active) {
            type.markAsEnabled()
        } else {
            type.markAsDisabled()
            StreamManager.getReadingStreamTypes().remove(type)
        }
        TaskManager.refreshTasks(false)
    }
}
