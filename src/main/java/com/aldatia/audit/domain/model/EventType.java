/*
 * Assigns each audit event a fixed integer id, with the ids grouped in ranges: -1, 0 to 3, 100 to
 * 117, 200 to 207, 300, 400 to 402 and 600. EventType.findById forwards to Companion.findById,
 * which turns a stored id back into its constant by scanning values() in declaration order.
 */
package com.aldatia.audit.domain.model;

import java.util.NoSuchElementException;

public enum EventType {
    EXCEPTION(-1),
    AUDIT_LOG(0),
    USER_SIGNED_UP(1),
    USER_LOGGED_IN(2),
    USER_SIGNED_OUT(3),

    APP_OPENED(100),
    APP_CLOSED(101),
    STUDY_UPDATE_STARTED(102),
    STUDY_UPDATE_SUCCEEDED(103),
    STUDY_UPDATE_FAILED(104),
    DATA_SYNC_STARTED(105),
    DATA_SYNC_ENDED(106),
    AUTO_DATA_UPLOAD_FINISHED(107),
    TIMEZONE_CHANGE(108),
    DATA_SYNC_FAILED(109),
    AUTO_DATA_UPLOAD_FAILED(110),
    AUTO_DATA_UPLOAD_STARTED(111),
    UPLOAD_SURVEY_RESP_STARTED(112),
    UPLOAD_SURVEY_RESP_FINISHED(113),
    UPLOAD_SURVEY_RESP_FAILED(114),
    DATA_COLLECTION_FAILED(115),
    DATA_COLLECTION_NOT_STARTED(116),
    DATA_COLLECTION_DEVIATED(117),

    SURVEY_OPENED(200),
    SURVEY_CLOSED(201),
    SURVEY_FINISHED(202),
    BEACON_SURVEY_TRIGGERED(203),
    NOTIFICATION_PROMPTED(204),
    NOTIFICATIONS_STATUS_UPDATED(205),
    NOTIFICATION_STATE_CHANGED(206),
    NOTIFICATION_CHANNEL_STATE_CHANGED(207),

    PERMISSION_CHANGED(300),

    SETTINGS_CHANGED(400),
    DATASOURCE_STATUS_CHANGED(401),
    USER_CHANGED_DATA_COLLECTION_STATUS(402),

    BEACON_OBSERVED(600);

    /**
     * Ids are unique across the constants, so the first match in findById is the only one.
     */
    private final int id;

    private EventType(int id){
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    public static final EventType.Companion Companion = new EventType.Companion();

    /**
     * Same as Companion.findById, reachable from Kotlin as EventType.findById.
     */
    public static EventType findById(int id) {
        return Companion.findById(id);
    }

    public static final class Companion {
        public static EventType findById(int id) {
            EventType[] types = EventType.values();
            int count = types.length;

            // Linear scan; for example, id 105 returns DATA_SYNC_STARTED.
            for(int i = 0; i < count; ++i) {
                EventType eventType = types[i];
                if (eventType.getId() == id) {
                    return eventType;
                }
            }

            // An id with no constant, such as 4 or 500, throws NoSuchElementException instead of
            // returning null.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
