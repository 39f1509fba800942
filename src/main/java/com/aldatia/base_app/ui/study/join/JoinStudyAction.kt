package com.aldatia.base_app.ui.study.join

import com.aldatia.base_app.ui.base.ViewAction

/** What the user does on the join-study screen. */
sealed class JoinStudyAction : ViewAction {
    /** Look up the study with the typed registration code. */
    data class GetStudyInfo(val studyId: String?) : JoinStudyAction()

    /** The found study was handed to the registration screen. */
    object StudyInfoShown : JoinStudyAction()

    /** The error message was shown. */
    object ErrorShown : JoinStudyAction()
}
