package com.aldatia.base_app.introduction;

/**
 * The permission an introduction page asks for before the user may move on. The names are the
 * entries of the pages' permissions array in the resources.
 */
public enum Permission {
    /** An information page: nothing to grant. */
    NONE,
    /** The page stays until location permissions are granted (with GPS on). */
    LOCATION
}
