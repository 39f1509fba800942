package com.aldatia.base_app.ui

import android.widget.Toast
import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.activities.survey.AldatiaSurvey
import com.aldatia.base_app.tools.NetworkUtils
import com.aldatia.base_app.ui.base_fragments.TaskManagingFragment
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import com.aldatia.shared.cache.provider.EventsContract
import com.loopj.android.http.AsyncHttpResponseHandler
import cz.msebera.android.httpclient.Header
import unnamed.StringFormat

/**
 * Handles the user's choice in the history's delete dialog: a yes deletes the recorded session
 * [uuid] of [survey] on the server, then its stored history rows, and reloads the list.
 */
class HomeResponseHistoryConfirmDeleteListener(
    private val survey: AldatiaSurvey,
    private val fragment: HomeResponseHistoryFragment,
    private val uuid: String,
): AldatiaDialogFragment.SimpleActionListener() {

    override fun onDialogDismissed(isPositive: Boolean) {
        if (!isPositive) {
            return
        }
        val params = NetworkUtils.createDefaultParams()
        // The server finds the session by its uuid.
        params.add("session_uuid", uuid)
        NetworkUtils.createClient(false).post(
            StringFormat.buildApiUrl(false, StringBuilder(), "api/study/survey/session/delete/"),
            params,
            object : AsyncHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) {
                    // The stored rows go only after the server accepted the delete.
                    TaskManagingFragment.safeRunOnUIThread(fragment) {
                        fragment.requireContext().contentResolver.delete(EventsContract.HISTORICAL_EVENT_URI, "uuid=?", arrayOf(uuid))
                        fragment.reloadData()
                    }
                }

                override fun onFailure(statusCode: Int, headers: Array<Header>?, errorResponse: ByteArray?, e: Throwable?) {
                    Audit.aldatiaLog.error("Failed to delete response ${survey.id} - $uuid. Status code: $statusCode Report: ${e?.message ?: ""}")
                    TaskManagingFragment.safeRunOnUIThread(fragment) {
                        Toast.makeText(fragment.requireActivity(), R.string.generic_error_msg, Toast.LENGTH_LONG).show()
                    }
                }
            }
        )
    }
}
