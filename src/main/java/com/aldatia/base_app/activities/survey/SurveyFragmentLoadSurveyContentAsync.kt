/*
 * Loads content for each queued survey that has an active session, logging and skipping any survey
 * that throws. It then switches to the main thread and hands runSafelyOnUIThread two lambdas: one
 * unloads every queued survey, and the other reports the combined load result.
 */
package com.aldatia.base_app.activities.survey

import com.aldatia.audit.Audit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SurveyFragment.loadSurveyContentAsync() {
    queuedSurveys.forEach { survey ->
        if (survey.sessionManager.hasActiveSession()) {
            try {
                survey.loadSurveyContent()
            } catch (throwable: Throwable) {
                Audit.aldatiaLog.error("loadSurveyContentAsync failed. Error: ${throwable.message}")
            }
        }
    }
    withContext(Dispatchers.Main) {
        runSafelyOnUIThread(
            {
                Audit.aldatiaLog.warning("Activity finishing after all surveys loaded. Unloading.")
                queuedSurveys.forEach { it.unloadContent() }
            },
            {
                // all returns true on an empty queue, so an empty queue is reported as loaded.
                onSurveysLoaded(queuedSurveys.all { it.contentLoaded })
            }
        )
    }
}
