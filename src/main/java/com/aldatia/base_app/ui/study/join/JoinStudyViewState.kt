package com.aldatia.base_app.ui.study.join

import com.aldatia.base_app.ui.base.ViewState
import com.aldatia.base_app.ui.study.StudyModel

/** What the join-study screen shows. */
sealed class JoinStudyViewState : ViewState {
    /** Inputs enabled, no progress shown. */
    object Idle : JoinStudyViewState()

    /** The study is being looked up: progress shown, inputs disabled. */
    object Loading : JoinStudyViewState()

    /** The study was found; the registration screen opens with its model. */
    data class Success(val studyModel: StudyModel?) : JoinStudyViewState()

    /**
     * The lookup failed: -1 offline, -2 empty code, -3 invalid code, otherwise the server's error
     * number, null when no error response came back.
     */
    data class Error(val errorCode: Int?) : JoinStudyViewState()
}
