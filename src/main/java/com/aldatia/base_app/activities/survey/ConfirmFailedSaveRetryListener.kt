/*
 * Retries a failed survey save: a positive dismissal calls submitSurvey again, and any other
 * dismissal finishes the survey with true.
 */
package com.aldatia.base_app.activities.survey

import com.aldatia.base_app.ui.custom.AldatiaDialogFragment

class ConfirmFailedSaveRetryListener(
    private val fragment: SurveyFragment,
    ): AldatiaDialogFragment.SimpleActionListener() {

    override fun onDialogDismissed(isPositive: Boolean) {
        if (isPositive) {
            fragment.submitSurvey()
        } else {
            fragment.finishSurvey(true)
        }
    }
}
