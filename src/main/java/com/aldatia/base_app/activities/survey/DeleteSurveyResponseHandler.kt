/*
 * Handles the server's reply to a survey delete request. On success it deletes the local event row
 * for the session uuid, shows the submitted toast and discards the survey. On failure it logs the
 * status and shows a generic error. Both paths touch the UI only through safeRunOnUIThread, and
 * onFinish closes the progress dialog after either outcome.
 */
package com.aldatia.base_app.activities.survey

import android.widget.Toast
import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.ui.base_fragments.TaskManagingFragment
import com.loopj.android.http.AsyncHttpResponseHandler
import cz.msebera.android.httpclient.Header
import com.aldatia.shared.cache.provider.EventsContract

/**
 * Handles potential failing or passing scenarios after a survey delete request.
 */

class DeleteSurveyResponseHandler(
    private val fragment: SurveyFragment,
    private val survey: AldatiaSurvey
): AsyncHttpResponseHandler() {

    override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) {
        TaskManagingFragment.safeRunOnUIThread(fragment) {
            fragment.requireActivity().apply {
                // The selection matches the uuid column against the current session id, which must
                // not be null here or the !! throws.
                contentResolver.delete(
                    EventsContract.CONTENT_URI,
                    "uuid='" + survey.currentSession!!.sessionId + "'", null )
                Toast.makeText(this, R.string.survey_submitted_feedback, Toast.LENGTH_LONG).show()
                fragment.discardSurveyAndExit()
            }
        }
    }

    override fun onFailure(
        statusCode: Int,
        headers: Array<Header>?,
        errorResponse: ByteArray?,
        e: Throwable?
    ) {
        Audit.aldatiaLog.error("Failed to delete current survey. Status code: $statusCode Report: ${e?.message ?: ""}")
        TaskManagingFragment.safeRunOnUIThread(fragment) {
            Toast.makeText(fragment.requireActivity(), R.string.generic_error_msg, Toast.LENGTH_LONG).show()
        }
    }

    override fun onFinish() {
        super.onFinish()
        // This runs after success and after failure alike, so the progress dialog is closed either
        // way.
        fragment.progressDialog?.dialog?.dismiss()
    }
}
