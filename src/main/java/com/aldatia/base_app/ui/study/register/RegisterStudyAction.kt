package com.aldatia.base_app.ui.study.register

import com.aldatia.base_app.ui.base.ViewAction
import com.aldatia.base_app.ui.study.StudyModel

/** What the user does on the register-study screen. */
sealed class RegisterStudyAction : ViewAction {
    /** Show the study the screen was opened for. */
    data class GetStudyInfo(val studyModel: StudyModel) : RegisterStudyAction()

    object ConfirmRegistration : RegisterStudyAction()

    object CancelRegistration : RegisterStudyAction()

    /** The eligibility survey's answer: whether the user may register. */
    data class CheckEligibilityResult(val eligible: Boolean) : RegisterStudyAction()

    object ErrorShown : RegisterStudyAction()

    object EligibilityShown : RegisterStudyAction()
}
