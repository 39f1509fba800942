package org.gallarel.android.sdk.api.legacy

/**
 * Moves a session an older version of the app stored to the current session store.
 */
interface LegacySessionImporter {

    /** Imports the older session if there is one; returns true when one was imported. */
    fun process(): Boolean
}
