package com.aldatia.audit.domain.model;

/**
 * Why data collection never began. UNKNOWN is the fallback when none of the specific causes below
 * applies.
 */
public enum DataCollectionReasons$DidNotStart {
    /**
     * Used when the reason is not known.
     */
    UNKNOWN,
    /**
     * Used when the user did not allow data collection.
     */
    NOT_ALLOWED_BY_USER,
    /**
     * Used when we knew that the sensors were not available,
     * so we didn't start collecting events.
     */
    SENSORS_NOT_AVAILABLE,
    /**
     * Used when we knew that the GPS was needed but was not available
     */
    GPS_NOT_AVAILABLE,
    /**
     * Used when we knew that the user was not fully onboard, and because of that we stopped data collection
     */
    NOT_ONBOARDED
}
