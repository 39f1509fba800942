/*
 * Backs the about-study screen by turning a study held in the TaskManager singleton into a
 * StudyModel and publishing it as view state. It also runs the dropout flow: Leave asks for
 * confirmation, and ConfirmDropout looks for a dropout survey whose criteria pass. If one is
 * found, it opens or reuses an instant session and emits DropoutRequired; otherwise, or once the
 * survey returns, performDropout calls the dropout use case and removes the study locally. The
 * ViewModel listens to TaskManager status changes from init until onCleared, and each settled
 * status reloads the study info. All actions share studyId and the cached studyModel.
 */
package com.aldatia.base_app.ui.study.about

import android.content.Intent
import android.text.Html
import androidx.lifecycle.viewModelScope
import com.aldatia.audit.Audit
import com.aldatia.base_app.activities.StudyActivity
import com.aldatia.base_app.activities.session.BaseSessionManager
import com.aldatia.base_app.activities.session.InstantSessionManager
import com.aldatia.base_app.activities.triggeringlogics.TriggeringLogic
import com.aldatia.base_app.features.study.domain.usecase.RemoveStudyUseCase
import com.aldatia.base_app.features.study.domain.usecase.StudyDropOutUseCase
import com.aldatia.base_app.task.DataCollectionStatus
import com.aldatia.base_app.task.TaskManager
import com.aldatia.base_app.task.TaskManagerStatusListener
import com.aldatia.base_app.tools.Period
import com.aldatia.base_app.tools.Utils
import com.aldatia.base_app.ui.base.BaseViewModel
import com.aldatia.base_app.ui.base.ViewAction
import com.aldatia.base_app.ui.study.StudyModel
import com.aldatia.base_app.ui.study.calculateProgress
import com.aldatia.base_app.ui.study.formatDuration
import javax.inject.Inject
import kotlinx.coroutines.launch

class AboutStudyViewModel : BaseViewModel<AboutStudyViewState, AboutStudyAction>(
    initialState = AboutStudyViewState.Idle.INSTANCE
), TaskManagerStatusListener {

    init {
        // Fills the lateinit use cases; reading them before this runs throws
        // UninitializedPropertyAccessException.
        vectorComponent.inject(this)
        // Paired with the removal in onCleared, so the TaskManager drops its reference when the
        // ViewModel is cleared.
        TaskManager.getInstance().addStatusListener(this)
    }

    @Inject lateinit var studyDropOutUseCase: StudyDropOutUseCase
    @Inject lateinit var removeStudyUseCase: RemoveStudyUseCase
    /**
     * -1 means no study chosen yet; getStudyInfo keeps the current id when it is passed -1.
     */
    private var studyId: Int= -1
    /**
     * Cached model, rebuilt only when the id changes; DropoutShown and ErrorShown reuse it to
     * return to StudyInfo.
     */
    private var studyModel: StudyModel? = null

    override fun onStatusChanged(oldStatus: DataCollectionStatus, newStatus: DataCollectionStatus) {
        // Only settled statuses reload the info; UNKNOWN, LOADING and FAILED are ignored.
        if (newStatus != DataCollectionStatus.UNKNOWN &&
            newStatus != DataCollectionStatus.LOADING &&
            newStatus != DataCollectionStatus.FAILED) {
            // Captures the id at notification time; if it is still -1, getStudyInfo keeps -1 and
            // finds nothing to publish.
            val currentStudyId = studyId
            viewModelScope.launch {
                getStudyInfo(currentStudyId)
            }
        }
    }

    override fun handleAction(action: AboutStudyAction) {
        when (action) {
            is AboutStudyAction.GetStudyInfo -> {
                viewModelScope.launch {
                    getStudyInfo(action.studyId)
                }
            }
            AboutStudyAction.CancelDropout.INSTANCE -> {
                Audit.aldatiaLog.info("Dropout canceled by user.")
            }
            AboutStudyAction.ConfirmDropout.INSTANCE -> {
                viewModelScope.launch {
                    Audit.aldatiaLog.info("Requested to leave study: $studyId")
                    val study = TaskManager.getInstance().findStudy(studyId)
                    // Picks the first survey with DROPOUT triggering logic whose criteria hold.
                    // Because && short-circuits, evaluateCriteria runs only for such surveys, and
                    // each one that fails is logged.
                    val dropoutSurvey = study?.activities?.firstOrNull { activity ->
                        activity.type == StudyActivity.StudyActivityTypes.SURVEY && activity.hasTriggeringLogic(TriggeringLogic.Type.DROPOUT) &&
                            activity.evaluateCriteria().also { evalResult ->
                                if (!evalResult) Audit.aldatiaLog.info("Dropout survey not shown due to invalid criteria, study ${activity.getParentStudyId()} survey ${activity.id}")
                            }
                    }
                    // Without a qualifying survey, the study is left at once.
                    if (dropoutSurvey == null) {
                        viewModelScope.launch {
                            performDropout()
                        }
                    } else {
                        val sessionId: String

                        // The dropout survey's session manager must be an InstantSessionManager;
                        // any other type makes this cast throw.
                        val manager = dropoutSurvey.sessionManager as InstantSessionManager
                        // An open session keeps its id so the survey continues in it; otherwise a
                        // fresh UUID is used.
                        if (manager.hasActiveSession()) {
                            sessionId = dropoutSurvey.currentSession.sessionId
                        } else {
                            sessionId = BaseSessionManager.generateUuid()
                        }
                        val startTime = System.currentTimeMillis()
                        // A new session is started only when none is active, with start and
                        // trigger time both set to now; an already active session counts as
                        // success.
                        val success = if (!manager.hasActiveSession()) {
                            val type  = TriggeringLogic.Type.DROPOUT
                            val triggeringLogicId = dropoutSurvey.getTriggeringLogicIdByType(type)
                            manager.startSession(sessionId, triggeringLogicId, startTime, startTime,
                                31570029000000L, type.id,
                                "{}")

                        } else {
                            true
                        }
                        // triggeringLogicId comes from manager.session, which is either the
                        // session just started or the one already open.
                        val sessionModel = if (success) {
                            val type = dropoutSurvey.type
                                DropoutSessionModel(sessionId, dropoutSurvey.id, type, manager.session.triggeringLogicId)
                        } else {
                            null
                        }
                        // When startSession reports failure, the screen gets Error(-1) instead of
                        // the survey.
                        if (sessionModel == null) {
                            Audit.aldatiaLog.warning( "Failed to start session for dropout survey ${dropoutSurvey.id} for study ${dropoutSurvey.parentStudyId}")
                            setState(AboutStudyViewState.Error(-1))
                        } else {
                            setState(AboutStudyViewState.DropoutRequired(sessionModel))
                        }

                    }

                }

            }
            AboutStudyAction.PerformDropout.INSTANCE -> {
                viewModelScope.launch {
                    performDropout()
                }
            }
            // Both actions leave a one-shot state: back to StudyInfo from the cache, or to Idle if
            // nothing has loaded.
            AboutStudyAction.DropoutShown.INSTANCE, AboutStudyAction.ErrorShown.INSTANCE -> {
                viewModelScope.launch {
                    val study = studyModel
                    if (study != null) {
                        setState(AboutStudyViewState.StudyInfo(study))
                    } else {
                        setState(AboutStudyViewState.Idle.INSTANCE)
                    }
                }
            }
            // The dropout button asks for a confirmation first; its answer comes back as
            // ConfirmDropout or CancelDropout.
            AboutStudyAction.Leave.INSTANCE -> {
                setState(AboutStudyViewState.DropoutConfirmation.INSTANCE)
            }
            // The dropout survey was closed: the study is left.
            AboutStudyAction.DropoutReturned.INSTANCE -> {
                viewModelScope.launch {
                    performDropout()
                }
            }
            else -> {}
        }

    }

    override fun onCleared() {
        super.onCleared()
        TaskManager.getInstance().removeStatusListener(this)
    }

    /**
     * Example: with studyId 5, a call with -1 keeps 5, and a call with 7 switches to 7. The model
     * is rebuilt only on a cache miss, and whatever model is cached is then published.
     */
    private suspend fun getStudyInfo(studyId: Int) {
        // Keep the current study unless another valid id is requested
        if (this.studyId == -1) {
            this.studyId = studyId
        } else if (studyId != -1) {
            if (this.studyId != studyId) {
                this.studyId = studyId
            }
        }
        if (studyModel == null || studyModel!!.id != this.studyId) {
            // When the study is not in the TaskManager, no new model is built.
            val study = TaskManager.getInstance().findStudy(this.studyId)
            if (study != null) {
                val startDate = study.mStartTime
                val endDate = study.mEndTime
                // Description line breaks (\r\n, \r, \n) become <br/> and tabs become spaces
                // before HTML parsing, so the text keeps its lines once converted to plain text.
                studyModel = StudyModel(
                    study.studyId,
                    study.mName.toString(),
                    study.mOrgName.toString(),
                    Html.fromHtml(
                        study.mDesc.toString().replace("\r\n|\r|\n".toRegex(), "<br/>").replace("\t",
                            "      ")
                    ).toString(),
                    formatDuration(
                        startDate,
                        endDate,
                        Period.Upcoming
                    ),
                    calculateProgress(study.mStartTime.timeInMillis, study.mEndTime.timeInMillis),
                    null
                )

            }
        }
        studyModel?.let {
            setState(AboutStudyViewState.StudyInfo(it))
        }
    }

    /**
     * Loading is shown while the server call runs; every path ends in DropoutConfirmed or Error.
     */
    private suspend fun performDropout() {
        setState(AboutStudyViewState.Loading.INSTANCE)
        val response = studyDropOutUseCase.invoke(studyId)
        if (response.isSuccess) {
            Audit.aldatiaLog.info("Study left successfully")
            val manager = TaskManager.getInstance()
            var index = -1
            // The search and the removal share one lock on the studies list, so the found index
            // stays valid. The block yields the removed study, or null when the id is not in the
            // list.
            val study = synchronized(manager.studies) {
                for (i in manager.studies.indices) {
                    if (manager.studies[i].studyId == studyId) {
                        index = i
                        break
                    }
                }
                if (index >= 0 && index < manager.studies.size) manager.studies.removeAt(
                    index
                ) else null
            }
            // Stored data is removed only for a study that was found in the manager's list.
            study?.let { studyToRemove ->
                removeStudyUseCase.invoke(
                    studyToRemove
                )
            }
            // Asks listeners of this action to reload their study lists after the removal.
            Utils.broadcastIntent(Intent("TaskManagingService.reload_studies"))
            setState(AboutStudyViewState.DropoutConfirmed.INSTANCE)
        } else {
            // errorResponse may be null, in which case the logged values and the Error code are
            // null.
            Audit.aldatiaLog.error( "Failed to leave the study. Status code: ${response.errorResponse?.error} Report: ${response.errorResponse?.errorMessage}")
            setState(AboutStudyViewState.Error(response.errorResponse?.error))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }


}
