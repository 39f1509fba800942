/*
 * Drives the study-registration screen: handleAction sends each UI action to a private handler,
 * which launches a coroutine in viewModelScope and publishes a RegisterStudyViewState. The first
 * StudyModel received is kept in study, which later supplies the id for registration and the state
 * to return to after an error or an eligibility check. On success, registration stores the
 * response and two flags in PreferenceStore and asks TaskManager to reload studies; on failure it
 * logs the error and reports its code.
 */
package com.aldatia.base_app.ui.study.register

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.aldatia.audit.Audit
import com.aldatia.base_app.features.study.domain.usecase.RegisterInStudyUseCase
import com.aldatia.base_app.task.DataCollectionStatus
import com.aldatia.base_app.task.TaskManager
import com.aldatia.base_app.tools.Utils
import com.aldatia.base_app.ui.base.BaseViewModel
import com.aldatia.base_app.ui.base.ViewAction
import com.aldatia.base_app.ui.study.StudyModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.google.gson.Gson
import unnamed.PreferenceStore

class RegisterStudyViewModel : BaseViewModel<RegisterStudyViewState, ViewAction>(initialState = RegisterStudyViewState.Idle) {

    @Inject
    lateinit var registerInStudyUseCase: RegisterInStudyUseCase

    private var study: StudyModel? = null

    init {
        // Fills registerInStudyUseCase through field injection, so the use case exists before any
        // action is handled.
        vectorComponent.inject(this)
    }

    override fun handleAction(action: ViewAction) {

        // This cast throws ClassCastException for any ViewAction that is not a
        // RegisterStudyAction.
        when (val registerAction = action as RegisterStudyAction) {
            is RegisterStudyAction.GetStudyInfo ->
                getStudyInfo(studyModel = registerAction.studyModel)

            is RegisterStudyAction.ConfirmRegistration ->
                registerInStudy()

            is RegisterStudyAction.CancelRegistration ->
                cancelRegistration()

            is RegisterStudyAction.CheckEligibilityResult ->
                checkEligibility(eligible = registerAction.eligible)

            is RegisterStudyAction.ErrorShown,
            RegisterStudyAction.EligibilityShown -> {
                resetState()
            }
        }
    }

    private fun getStudyInfo(studyModel: StudyModel) {
        viewModelScope.launch {
            setState(RegisterStudyViewState.StudyInfo(studyModel = studyModel))
            // Only the first call stores the model and may ask for the eligibility survey, so the
            // survey is requested at most once per view model; later calls only show the study
            // info.
            if (study == null) {
                study = studyModel
                studyModel.eligibilitySurveyJsonContent?.let { surveyJson ->
                    setState(RegisterStudyViewState.EligibilityRequired(studyModel.id, surveyJson))
                }
            }
        }
    }

    private fun registerInStudy() {
        viewModelScope.launch {
            setState(RegisterStudyViewState.Loading)
            // If no study info has arrived yet, -1 is sent as the study id.
            val studyId = study?.id ?: -1
            val response = registerInStudyUseCase.invoke(studyId)
            if (response.isSuccess) {
                val studyData = Gson().toJson(response.data)
                // Each of the three values is written with its own edit and apply, and the safe
                // calls skip a write when edit() returns null.
                PreferenceStore.preferences.edit()?.putString("pending_study_registration_content", studyData)?.apply()
                PreferenceStore.preferences.edit()?.putInt("pref_home_selected_study_id", studyId)?.apply()
                PreferenceStore.preferences.edit()?.putBoolean("study_update_in_progress", true)?.apply()
                TaskManager.getInstance().loadStudies(0)
                setState(RegisterStudyViewState.RegistrationConfirmed)
            } else {
                val errorResponse = response.errorResponse
                Audit.aldatiaLog.error("failed to register in a study. " +
                        "Status code: ${errorResponse?.error} Report: ${errorResponse?.errorMessage}")
                // Only error code 536 also broadcasts a FAILED data-collection status, before the
                // error state is set.
                if(errorResponse?.error == 536) {
                    val intent = Intent("TMS.status_change")
                    intent.putExtra("TaskManagingService.Extra.new_status", DataCollectionStatus.FAILED)
                    Utils.broadcastIntent(intent)
                }
                setState(
                    RegisterStudyViewState.Error(errorCode = response.errorResponse?.error))
            }
        }
    }

    private fun checkEligibility(eligible: Boolean) {
        viewModelScope.launch {
            if (eligible) {
                resetState()
            } else {
                // An ineligible result is shown as an Error with code -1, the same code used when
                // registration has no study.
                setState(RegisterStudyViewState.Error(errorCode = -1))
            }
        }
    }

    private fun cancelRegistration() {
        viewModelScope.launch {
            setState(RegisterStudyViewState.RegistrationCanceled)
        }
    }

    /**
     * Goes back to StudyInfo for the remembered study, or to Idle if no study was ever received.
     */
    private fun resetState() {
        viewModelScope.launch {
            study?.also {
                setState(RegisterStudyViewState.StudyInfo(it))
            } ?: setState(RegisterStudyViewState.Idle)
        }
    }
}
