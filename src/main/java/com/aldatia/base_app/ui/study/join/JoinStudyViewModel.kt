/*
 * Turns a typed registration code into a study model for the join screen. GetStudyInfo checks the
 * code and the connection, sets Loading, calls joinStudyUseCase, and on success rebuilds the
 * returned data as JSON to read times, localized texts and the first activity with an eligibility
 * triggering logic, which produces a Success state. A failed request produces an Error state
 * carrying the server's error number. StudyInfoShown and ErrorShown reset the state to Idle; the
 * fragment sends them after it has acted on each Success or Error.
 */
package com.aldatia.base_app.ui.study.join

import android.text.Html
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.aldatia.audit.Audit
import com.aldatia.base_app.activities.survey.AldatiaSurvey
import com.aldatia.base_app.activities.triggeringlogics.TriggeringLogic
import com.aldatia.base_app.features.study.domain.usecase.JoinStudyUseCase
import com.aldatia.base_app.tools.I18nString
import com.aldatia.base_app.tools.Period
import com.aldatia.base_app.ui.base.BaseViewModel
import com.aldatia.base_app.ui.study.StudyModel
import com.aldatia.base_app.ui.study.calculateProgress
import com.aldatia.base_app.ui.study.formatDuration
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import javax.inject.Inject
import unnamed.AuditUtils
import unnamed.NetworkUtils

/** ViewModel that handles the logic of JoinStudyFragment. */
class JoinStudyViewModel : BaseViewModel<JoinStudyViewState, JoinStudyAction>(JoinStudyViewState.Idle) {

    /** Use case injected by the component. */
    @Inject
    lateinit var joinStudyUseCase: JoinStudyUseCase

    // Inject all components.
    init {
        // Fills joinStudyUseCase; this must happen before any GetStudyInfo is handled, because the
        // lateinit property is read inside the launched coroutine.
        vectorComponent.inject(this)
    }

    // Watches which action was called.
    override fun handleAction(action: JoinStudyAction) {
        when (action) {
            is JoinStudyAction.GetStudyInfo -> {
                // Set logging.
                Audit.aldatiaLog.info("Requested to register in study: ${action.studyId}")
                // The whole lookup runs in viewModelScope, so it is cancelled when the view model
                // is cleared.
                viewModelScope.launch {
                    // Check for valid code.
                    val studyId = if (action.studyId.isNullOrEmpty()) {
                        setState(JoinStudyViewState.Error(-2))
                        return@launch
                    } else {
                        // toIntOrNull maps text such as "12a", or a number too large for Int such
                        // as "99999999999", to null and then to -1. A typed "-1" also becomes -1,
                        // so all of these are rejected the same way below. A code of "007" passes
                        // as 7.
                        action.studyId.toIntOrNull() ?: -1
                    }
                    // Check if it has invalid value.
                    if (studyId == -1) {
                        setState(JoinStudyViewState.Error(-3))
                        return@launch
                    }
                    // Check connection.
                    if (!NetworkUtils.isOnline()) {
                        // The connection is checked only after the code is valid, so an empty or
                        // non-numeric code reports its own error even when offline.
                        setState(JoinStudyViewState.Error(-1))
                        return@launch
                    }
                    // Loading is set only once every check passes, so the early returns never lock
                    // the fragment's inputs.
                    setState(JoinStudyViewState.Loading)
                    val result = joinStudyUseCase(studyId)
                    // Check if request was successful.
                    if (result.isSuccess) {
                        // Parse study details.
                        val studyData = result.data
                        // result.data is serialized with Gson and parsed again as a JSONObject, so
                        // its fields are read by their JSON names; getLong and getInt expect these
                        // keys to be present and numeric.
                        val dataString = Gson().toJson(studyData)
                        val details = JSONObject(dataString)
                        // Fetch study info.
                        val startTime = Calendar.getInstance().apply {
                            timeInMillis = details.getLong("start_time_ms")
                        }
                        val endTime = Calendar.getInstance().apply {
                            timeInMillis = details.getLong("end_time_ms")
                        }
                        val id = details.getInt("id")
                        val name = I18nString.fromJsonOrDefault("name", details).toString()
                        val organization = I18nString.fromJsonOrDefault("org_name", details).toString()
                        // Add indentation to the description.
                        val description =
                            I18nString.fromJsonOrDefault("desc", details).toString().let {
                                // Replace tabs with spaces
                                val tabReplacement = "      "
                                // Each tab becomes six spaces before the HTML conversion below.
                                it.replace("\t", tabReplacement)
                            }.let {
                                // Replace new lines
                                val splitPattern = "\r\n|\r|\n"
                                val newLine = "<br/>"
                                // Html.fromHtml treats raw line breaks as ordinary whitespace, so
                                // they are turned into <br/> tags, which it converts back into
                                // newlines. "\r\n" is listed first so a CRLF pair gives one break
                                // rather than two. For example, "a\r\nb" becomes "a<br/>b" and
                                // then "a\nb".
                                it.replace(Regex(splitPattern), newLine)
                            }.let {
                                // Convert html to string
                                Html.fromHtml(it).toString()
                            }
                        // Format and fetch duration of study.
                        val duration = formatDuration(
                            startCalendar = startTime,
                            endCalendar = endTime,
                            period = Period.Upcoming
                        )
                        // Calculate completion percentage.
                        val percentage = calculateProgress(
                            startTimeMs = startTime.timeInMillis,
                            endTimeMs = endTime.timeInMillis
                        )
                        // Find the activity with an eligibility triggering logic.
                        var activity: String? = null
                        // If this parse fails, root is null, the search is skipped, and the model
                        // has no activity JSON.
                        val root = try {
                            JSONObject(dataString)
                        } catch (e: JSONException) {
                            null
                        }
                        if (root != null) {
                            // Activities are scanned in array order, and the loop stops at the
                            // first one that has an ELIGIBILITY triggering logic.
                            val jsonArray = root.getJSONArray("activities")
                            for (i in 0 until jsonArray.length()) {
                                val activityJson = jsonArray.getJSONObject(i)
                                var isJoiningActivity = false
                                try {
                                    val triggeringLogics = activityJson.getJSONArray("triggering_logics")
                                    for (j in 0 until triggeringLogics.length()) {
                                        val triggeringLogicJson = triggeringLogics.getJSONObject(j)
                                        val type = TriggeringLogic.parseType(triggeringLogicJson)
                                        // The first eligibility logic found ends the inner loop.
                                        // If reading one activity's logics fails, the error is
                                        // logged and that activity is treated as not eligible, so
                                        // the scan moves on.
                                        if (type === TriggeringLogic.Type.ELIGIBILITY) {
                                            isJoiningActivity = true
                                            break
                                        }
                                    }
                                } catch (e: Exception) {
                                    AldatiaSurvey.getLogger()
                                        .error("Failed reading triggering logic type from json. Error")
                                }
                                if (isJoiningActivity) {
                                    // Only the first matching activity is kept, stored as its JSON
                                    // text.
                                    activity = jsonArray.getJSONObject(i).toString()
                                    break
                                }
                            }
                        }
                        // Build model and provide model to UI
                        val model = studyModel(
                            id = id,
                            name = name,
                            organization = organization,
                            description = description,
                            duration = duration,
                            percentage = percentage,
                            activityJSON = activity
                        )
                        setState(JoinStudyViewState.Success(model))
                    } else {
                        // When there is no error response, the Error state carries null, which the
                        // fragment shows as the generic lookup failure.
                        val errorResponse = result.errorResponse
                        val errorNumber = errorResponse?.error
                        Audit.aldatiaLog.error(
                            "Failed to register in a new study. " +
                                    "Status code: ${errorNumber} Report: ${errorResponse?.errorMessage}"
                        )
                        setState(JoinStudyViewState.Error(errorResponse?.error))
                    }
                    // The stored install-referrer study id is removed after every completed
                    // request, whether it succeeded or failed. The empty-code, invalid-code and
                    // offline returns above leave it in place.
                    AuditUtils.preferences.edit { remove("install_referrer_study_id") }
                }
            }

            is JoinStudyAction.StudyInfoShown -> {
                // Both acknowledgements set Idle so that a handled Success or Error is not left as
                // the current state; Idle also makes the fragment hide its progress bar.
                viewModelScope.launch { setState(JoinStudyViewState.Idle) }
            }

            is JoinStudyAction.ErrorShown -> {
                viewModelScope.launch { setState(JoinStudyViewState.Idle) }
            }
        }
    }

    companion object
}

/** The looked-up study's model; activityJSON is its eligibility survey, null when it has none. */
private fun studyModel(
    id: Int,
    name: String,
    organization: String,
    description: String,
    duration: String,
    percentage: Int,
    activityJSON: String?
) = StudyModel(id, name, organization, description, duration, percentage, activityJSON)
