package com.aldatia.base_app.activities.survey

import com.aldatia.base_app.tools.NetworkUtils
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import unnamed.StringFormat

/**
 * Handles user choice at dialog click time for deleting a survey session and its content.
 * The session is deleted on the server by its uuid.
 *
 *  @param fragment for correct getters and for dialogs to show on it.
 */
class SurveyFragmentConfirmDeleteListener(
    private val fragment: SurveyFragment,
): AldatiaDialogFragment.SimpleActionListener() {

    /**
     * Only a positive dismissal deletes anything. Nothing happens when no survey is loaded.
     */
    override fun onDialogDismissed(isPositive: Boolean) {
        if (isPositive) {
            fragment.currentSurvey?.let { survey ->
                    val client = NetworkUtils.createClient(false)
                    val params = NetworkUtils.createDefaultParams()
                    // The server finds the session by its uuid, so currentSession must be non-null
                    // here.
                    params.add("session_uuid", survey.currentSession!!.sessionId)
                    // This progress dialog is dismissed in the response handler's onFinish, on
                    // success and on failure alike.
                    fragment.progressDialog?.show()
                    client.post(
                        StringFormat.buildApiUrl(false, StringBuilder(), "api/study/survey/session/delete/"),
                        params,
                        DeleteSurveyResponseHandler(fragment, survey)
                    )
            }
        }
    }
}
