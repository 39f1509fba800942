/*
 * Maps the buttons of the leave-survey dialog to fragment actions, choosing a mode by checks taken
 * in order: eligibility or read-only first, then submitted, then the normal case. In the first two
 * modes only the positive button does anything, while the normal case also lets the negative
 * button cancel.
 */
package com.aldatia.base_app.activities.survey

import android.view.View
import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import unnamed.AnalyticsEvent

/*
 * Handles the buttons of the dialog shown when the user leaves a survey. Eligibility surveys,
 * read-only surveys and submitted surveys each get their own handling.
 */
class ConfirmCancelActionListener(
    private val fragment: SurveyFragment,
    private val isReadOnly: Boolean,
    private val isSubmitted: Boolean,
): AldatiaDialogFragment.SimpleActionListener() {

    override fun onCustomAction(actionId: Int, button: View?) {
        // Because this check comes first, a read-only survey that is also submitted is cancelled
        // rather than finished.
        if (fragment.isEligibilitySurvey || isReadOnly) {
            when (actionId) {
                R.id.positive -> fragment.cancelSurvey()
            }
            return
        }

        if (isSubmitted) {
            when (actionId) {
                R.id.positive -> fragment.finishSurvey(true)
            }
            return
        }

        when (actionId) {
            R.id.positive -> {
                // The logging has its own try block, so an error while sending the event cannot
                // skip the save and finish below.
                try {
                    fragment.currentSurvey?.let { survey ->
                        val session = survey.currentSession
                        Audit.AldatiaLog.sendToAudit(
                            AnalyticsEvent.SurveyClosedEvent(
                                survey.parentStudyId,
                                survey.id,
                                session?.sessionId ?: ""
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Failures while logging are ignored.
                }
                // Saving happens before finishSurvey(false); with no current survey nothing is
                // saved, but the survey is still finished.
                fragment.currentSurvey?.persistState()
                fragment.finishSurvey(false)
            }
            R.id.negative -> fragment.cancelSurvey()
        }
    }
}
