package com.aldatia.base_app.activities.survey

import android.content.Intent
import com.aldatia.audit.Audit
import com.aldatia.base_app.activities.session.BaseSessionManager
import com.aldatia.base_app.activities.triggeringlogics.TriggeringLogic
import com.aldatia.base_app.ui.base_fragments.TaskManagingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Creates the eligibility survey from the intent extras, starts its session and loads its content,
 * then reports on the main thread whether the current survey is loaded.
 *
 * @param eligibilityIntent holds the serialized eligibility survey and its study id as extras.
 */
suspend fun SurveyFragment.loadEligibilitySurveyAsync(eligibilityIntent: Intent) {
    // Failures while parsing or starting the session are only logged. onSurveysLoaded still runs
    // below, with false when no survey was loaded.
    try {
        val surveyJson = JSONObject(eligibilityIntent.getStringExtra("eligibility_survey_content").toString())
        // A missing study id extra gives 0.
        val studyId = eligibilityIntent.getIntExtra("eligibility_survey_study_id", 0)
        // The queue is replaced, so it holds at most this eligibility survey.
        queuedSurveys = arrayListOf()
        AldatiaSurvey(surveyJson, studyId, null).also { survey ->
            val currentTime = System.currentTimeMillis()
            val eligibility = TriggeringLogic.Type.ELIGIBILITY
            // The survey is loaded and queued only if its session starts. Both time arguments use
            // the same current time.
            if (survey.instantSessionManager.startSession(
                    BaseSessionManager.generateUuid(),
                    survey.getTriggeringLogicIdByType(eligibility),
                    currentTime,
                    currentTime,
                    31570029000000L,
                    eligibility.id,
                    "{}"
                )
            ) {
                survey.loadSurveyContent()
                queuedSurveys.add(survey)
            }
        }
    } catch (throwable: Throwable) {
        Audit.aldatiaLog.error("loadEligibilitySurveyAsync failed. Error: ${throwable.message}")
    }
    withContext(Dispatchers.Main) {
        TaskManagingFragment.safeRunOnUIThread(this@loadEligibilitySurveyAsync) {
            // Only currentSurvey is checked, and contentLoaded must be exactly true. A null survey
            // reports false.
            onSurveysLoaded(currentSurvey?.contentLoaded == true)
        }
    }
}
