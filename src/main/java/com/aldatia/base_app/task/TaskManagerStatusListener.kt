package com.aldatia.base_app.task

/**
 * Told by the task manager about each change of the data collection status. The manager keeps
 * listeners through weak references, so a listener must be held by its owner.
 */
interface TaskManagerStatusListener {
    fun onStatusChanged(oldStatus: DataCollectionStatus, newStatus: DataCollectionStatus)
}
