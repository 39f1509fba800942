package com.aldatia.base_app.activities.survey

import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity

/**
 * Runs [action] on the main thread of the host activity; nothing happens once the fragment is
 * detached.
 */
fun SurveyFragment.runOnUiThread(action: () -> Unit) {
    activity?.runOnUiThread(action)
}

/**
 * Asks for runtime permissions from a study screen and hands the answer to a lambda.
 */
class PermissionRequester(private val activity: AldatiaBaseActivity) {
    /**
     * Requests [permission]; [onResult] gets true when it is granted.
     */
    fun requestPermission(permission: String, onResult: (Boolean) -> Unit) {
        activity.requestPermission.launch(permission) { granted -> onResult(granted == true) }
    }
}

/** The permission requests of this screen. */
val AldatiaBaseActivity.activityResult: PermissionRequester
    get() = PermissionRequester(this)

/**
 * Marks the current survey as cancelled by the user and closes it.
 */
fun SurveyFragment.cancelSurvey() {
    SurveyFragment.cancelSurvey(this)
}
