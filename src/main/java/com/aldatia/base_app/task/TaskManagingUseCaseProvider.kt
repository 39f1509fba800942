/*
 * Gives task code one object for reaching the study, server-message, cloud-data-source and
 * notification use cases, all taken from the app's dependency component when the object is built.
 * Most suspend methods run their use case inside async on a shared IO scope and then await it. The
 * caller suspends while the work runs on the IO dispatcher, and it gets back the result or the
 * thrown exception. The cloud status update instead starts its job and returns at once, with a
 * mutex keeping those jobs to one at a time.
 */
package com.aldatia.base_app.task

import android.content.Context
import com.aldatia.base_app.activities.placeholder.NotificationPlaceHolderManager
import com.aldatia.base_app.data.StreamManager
import com.aldatia.base_app.features.cloud_datasource.domain.usecases.CloudDataSourceStatusUpdateUseCase
import com.aldatia.base_app.features.onboarding.OnboardingCenter
import com.aldatia.base_app.features.servermessage.domain.CheckServerMessagesUseCase
import com.aldatia.base_app.features.study.domain.usecase.GetStudiesByJsonDataUseCase
import com.aldatia.base_app.features.study.domain.usecase.GetStudiesByJsonParams
import com.aldatia.base_app.features.study.domain.usecase.LoadLocalStudiesUseCase
import com.aldatia.base_app.features.study.domain.usecase.ProcessAndSaveStudyUseCase
import com.aldatia.base_app.server_comm.AldatiaStudy
import com.aldatia.base_app.tools.SingletonHolder
import im.vector.app.core.extensions.vectorComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class TaskManagingUseCaseProvider(
    context: Context
) {

    /**
     * The constructor reference is handed to SingletonHolder as the factory that builds an
     * instance from a Context.
     */
    companion object : SingletonHolder<TaskManagingUseCaseProvider, Context>(::TaskManagingUseCaseProvider)

    private val mutex = Mutex()
    /**
     * SupervisorJob keeps one failed job from cancelling the scope, so later calls can still start
     * work in it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    var taskManagingNotification: TaskManagingNotification
    private var checkServerMessagesUseCase: CheckServerMessagesUseCase
    private var cloudDataSourceStatusUpdateUseCase: CloudDataSourceStatusUpdateUseCase
    private var processAndSaveStudyUseCase: ProcessAndSaveStudyUseCase
    private var getStudiesByJsonDataUseCase: GetStudiesByJsonDataUseCase
    private var loadLocalStudiesUseCase: LoadLocalStudiesUseCase
    private var notificationPlaceHolderManager: NotificationPlaceHolderManager
    var onboardingCenter: OnboardingCenter
    val activeTaskUseCase = ActiveTaskUseCase()

    init {
        // Each use case is fetched once from this component and reused for every later call.
        val component = context.vectorComponent()
        taskManagingNotification = component.taskManagingNotification()
        checkServerMessagesUseCase = component.checkServerMessagesUseCase()
        cloudDataSourceStatusUpdateUseCase = component.cloudDataSourceStatusUpdateUseCase()
        processAndSaveStudyUseCase = component.processAndSaveStudyUseCase()
        getStudiesByJsonDataUseCase = component.getStudiesByJsonDataUseCase()
        loadLocalStudiesUseCase = component.loadLocalStudiesUseCase()
        notificationPlaceHolderManager = component.notificationPlaceHolderManager()
        onboardingCenter = component.onboardingCenter()
    }

    suspend fun checkServerMessages() = scope.async {
        checkServerMessagesUseCase.invoke(Unit)
    }.await()

    suspend fun cloudDataSourceStatusUpdate() {
        // The Deferred is neither awaited nor returned, so the method returns right after starting
        // the job and the caller never sees its result or failure.
        scope.async {
            // Only one status update runs at a time
            mutex.withLock {
                // The stream ids are read inside the lock, so each run uses the ids current at the
                // moment it acquires the lock.
                cloudDataSourceStatusUpdateUseCase.invoke(StreamManager.getCloudBasedStreamIds())
            }
        }
    }

    suspend fun loadLocalStudies(
        lightVersion: Boolean
    ) = scope.async {
        loadLocalStudiesUseCase.invoke(lightVersion)
    }.await()

    /** Parses the studies of a server answer; runs on the caller's thread. */
    fun getStudiesByJsonData(params: GetStudiesByJsonParams) = getStudiesByJsonDataUseCase.execute(params)

    suspend fun processAndSaveStudy(study: AldatiaStudy) = scope.async {
        processAndSaveStudyUseCase.invoke(study)
    }.await()

    suspend fun fetchLatestResponses(studyId: Int) {
        // Awaited so the caller resumes only after the fetch finishes; its value is dropped and
        // the method returns Unit.
        scope.async {
            notificationPlaceHolderManager.fetchLatestStudyDetails(studyId)
        }.await()
    }

}
