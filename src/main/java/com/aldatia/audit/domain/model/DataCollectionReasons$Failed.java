package com.aldatia.audit.domain.model;

/**
 * Causes for a failed data collection, kept apart from the reasons it did not start. UNKNOWN is
 * the fallback.
 */
public enum DataCollectionReasons$Failed {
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
