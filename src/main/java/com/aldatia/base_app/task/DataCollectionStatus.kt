package com.aldatia.base_app.task

/**
 * The state of data collection as the task manager reports it. [id] is the number carried by the
 * "TMS.status_change" broadcast; [fromInt] maps it back.
 */
enum class DataCollectionStatus(val id: Int) {
    /** The task manager has not reported anything yet. */
    UNKNOWN(0),
    /** Studies are being loaded. */
    LOADING(1),
    /** Loading the studies failed. */
    FAILED(2),
    /** The user takes part in no study. */
    NO_STUDY(3),
    /** Studies are loaded but none has a task running now. */
    NO_TASK(4),
    /** Data is being collected. */
    ACTIVE(5),
    /** The user paused data collection. */
    PAUSED(6);

    companion object {
        /** An unknown number gives UNKNOWN. */
        @JvmStatic
        fun fromInt(id: Int): DataCollectionStatus = values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}
