package com.aldatia.audit.domain.model;

/**
 * The reasons sent with the data collection audit events. Each reason goes out as its ordinal, so
 * the order of the constants must stay.
 */
public final class DataCollectionReasons {
    private DataCollectionReasons() {
    }

    /**
     * Causes for a failed data collection, kept apart from the reasons it did not start. UNKNOWN is
     * the fallback.
     */
    public enum Failed {
        /**
         * Used when the reason is not known.
         */
        UNKNOWN,
        /**
         * Used when sensor is NOT SUPPORTED in the device
         */
        SENSOR_NOT_SUPPORTED,
        /**
         * Used when sensor is DISABLED/DENIED in the device
         */
        SENSOR_DISABLED,
        /**
         * Used when permission to access sensor is NOT GRANTED in the device
         */
        SENSOR_PERMISSION_NOT_GRANTED,
        /**
         * Used when sensor is registered but no values are provided
         */
        SENSOR_VALUE_NOT_PROVIDED
    }

    /**
     * Why data collection never began. UNKNOWN is the fallback when none of the specific causes below
     * applies.
     */
    public enum DidNotStart {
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
}
