package com.aldatia.base_app.ui.study.register

import com.aldatia.base_app.ui.base.ViewState
import com.aldatia.base_app.ui.study.StudyModel

/** What the register-study screen shows. */
sealed class RegisterStudyViewState : ViewState {
    object Idle : RegisterStudyViewState()

    /** The registration request runs: progress shown, content hidden. */
    object Loading : RegisterStudyViewState()

    /** The study's name, organization, duration and description. */
    data class StudyInfo(val studyModel: StudyModel) : RegisterStudyViewState()

    /** The study's eligibility survey must be answered before registering. */
    data class EligibilityRequired(val studyId: Int, val eligibilitySurveyJsonContent: String) : RegisterStudyViewState()

    object RegistrationConfirmed : RegisterStudyViewState()

    object RegistrationCanceled : RegisterStudyViewState()

    /** -1 when not eligible, otherwise the server's error number (null when unknown). */
    data class Error(val errorCode: Int?) : RegisterStudyViewState()
}
