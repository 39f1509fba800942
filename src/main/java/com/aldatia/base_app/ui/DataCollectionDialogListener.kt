/*
 * Clears the activity's dataCollectionShowing flag on every dismissal, whether or not the user
 * caused it.
 */
package com.aldatia.base_app.ui

import com.aldatia.base_app.ui.custom.AldatiaDialogFragment

class DataCollectionDialogListener(private val activity: HomeActivity) : AldatiaDialogFragment.SimpleActionListener() {
    override fun onDialogDismissed(dismissFromUserInteraction: Boolean) {
        activity.dataCollectionShowing = false
    }
}
