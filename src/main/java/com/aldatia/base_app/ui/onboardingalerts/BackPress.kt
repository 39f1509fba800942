package com.aldatia.base_app.ui.onboardingalerts

/**
 * Lets the alert shown in [AlertActivity] see a back press first.
 */
interface BackPress {

    /** Returns true when the back press was consumed, so the activity stays open. */
    fun interceptBackPress(): Boolean
}
