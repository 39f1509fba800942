/*
 * Runs the study's network operations behind StudyRemote: fetching notification context, joining,
 * registering in and dropping out of a study through ApiService, and downloading survey response
 * histories through ResponseHistoryDownloader. The four ApiService-backed methods share one shape.
 * Each switches to Dispatchers.IO, calls the endpoint up to three times while the result is a
 * NetworkError, then turns the ApiResponse variant into a Resource. The class keeps no state
 * beyond the injected service, so it imposes no call order of its own.
 */
package com.aldatia.base_app.features.study.remote

import com.aldatia.base_app.activities.survey.ResponseHistoryDownloader
import com.aldatia.base_app.features.study.data.store.StudyRemote
import com.aldatia.base_app.features.study.domain.models.JoinInStudyRequestBody
import com.aldatia.base_app.features.study.domain.models.NotificationContextRequestBody
import com.aldatia.base_app.features.study.domain.models.RegisterInStudyRequestBody
import com.aldatia.base_app.features.study.domain.models.StudyDropOutRequestBody
import com.aldatia.base_app.features.study.domain.models.base_study_models.NotificationContextResponse
import com.aldatia.base_app.server_comm.AldatiaStudy
import com.aldatia.base_app.server_comm.network.ApiService
import im.vector.app.VectorApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.ApiResponse
import unnamed.Resource
import kotlin.math.min

/**
 * Holds only the ApiService used by the four request methods; the history download does not touch
 * it.
 */
class StudyRemoteImp(val repoService: ApiService) :
    StudyRemote {
    /**
     * Collects ids of viewable surveys and hands them to one downloader call; unlike the other
     * methods it does not switch context, so it runs on the caller's dispatcher.
     */
    override suspend fun downloadAllSurveyResponseHistories(study: AldatiaStudy): Resource<Unit> {
        val surveyIds = ArrayList<Int>()
        for (survey in study.surveys) {
            if (survey.isViewable) {
                surveyIds.add(survey.id)
            }
        }
        // A study with no surveys, or none viewable, counts as success without creating a
        // downloader.
        if (surveyIds.size == 0) {
            return Resource.Success(null)
        }
        val downloader = ResponseHistoryDownloader(study.studyId, surveyIds,VectorApplication.appContext)
        // The downloader reports only a Boolean, so the error carries a generic message with the
        // study id rather than the underlying cause.
        val success: Boolean = downloader.download()
        if (!success) {
            return  Resource.Error(RuntimeException("Failed to download required data for study ${study.studyId}"))
        }
        return Resource.Success(null)
    }

    /**
     * Sends the request body as a map and wraps the parsed NotificationContextResponse in a
     * Resource.
     */
    override suspend fun getNotificationContext(body: NotificationContextRequestBody): Resource<NotificationContextResponse> {
        return withContext(Dispatchers.IO) {
            // Network errors are retried twice with exponential backoff before a final attempt
            val response = run {
                // Backoff trace: the first NetworkError waits 100 ms, the second waits 200 ms,
                // then the third call is made; the 1000 ms cap is never reached with two retries,
                // so at most 300 ms of waiting is added.
                var currentDelay = 100L
                repeat(2) {
                    val attemptResponse = repoService.getNotificationContext(body.toMap())
                    // Any other outcome, including ServerError and UnknownError, leaves run at
                    // once and is not retried.
                    if (attemptResponse !is ApiResponse.NetworkError) {
                        return@run attemptResponse
                    }
                    delay(currentDelay)
                    currentDelay = min((currentDelay * 2.0).toLong(), 1000L)
                }
                // The third attempt's result is used as is, so a NetworkError here reaches the
                // caller as an error Resource.
                repoService.getNotificationContext(body.toMap())
            }
            // ServerError keeps the response body and status code, NetworkError keeps only the
            // exception, and UnknownError keeps the exception and code.
            when (response) {
                is ApiResponse.Success -> Resource.Success(response.data)
                is ApiResponse.ServerError -> Resource.Error(null, response.body, response.code)
                is ApiResponse.NetworkError -> Resource.Error(response.exception, null)
                is ApiResponse.UnknownError -> Resource.Error(response.exception, null, response.code)
            }
        }
    }

    /**
     * Joins by calling getRegisterInfo with the study id sent as a string; retry and result
     * mapping match getNotificationContext.
     */
    override suspend fun joinStudy(studyId: Int): Resource<Any> {
        return withContext(Dispatchers.IO) {
            // Network errors are retried twice with exponential backoff before a final attempt
            val response = run {
                var currentDelay = 100L
                repeat(2) {
                    // The request body is rebuilt for each attempt from the same id, so every
                    // retry sends identical data.
                    val attemptResponse =
                        repoService.getRegisterInfo(JoinInStudyRequestBody(studyId.toString()).toMap())
                    if (attemptResponse !is ApiResponse.NetworkError) {
                        return@run attemptResponse
                    }
                    delay(currentDelay)
                    currentDelay = min((currentDelay * 2.0).toLong(), 1000L)
                }
                repoService.getRegisterInfo(JoinInStudyRequestBody(studyId.toString()).toMap())
            }
            when (response) {
                is ApiResponse.Success -> Resource.Success(response.data)
                is ApiResponse.ServerError -> Resource.Error(null, response.body, response.code)
                is ApiResponse.NetworkError -> Resource.Error(response.exception, null)
                is ApiResponse.UnknownError -> Resource.Error(response.exception, null, response.code)
            }
        }

    }

    /**
     * Registers by calling createRegistration with the id as a string, retrying network failures
     * the same way.
     */
    override suspend fun registerInStudy(studyId: Int): Resource<Any> {
        return withContext(Dispatchers.IO) {
            // Network errors are retried twice with exponential backoff before a final attempt
            val response = run {
                var currentDelay = 100L
                repeat(2) {
                    val attemptResponse = repoService.createRegistration(
                        RegisterInStudyRequestBody(studyId.toString()).toMap()
                    )
                    if (attemptResponse !is ApiResponse.NetworkError) {
                        return@run attemptResponse
                    }
                    delay(currentDelay)
                    currentDelay = min((currentDelay * 2.0).toLong(), 1000L)
                }
                repoService.createRegistration(
                    RegisterInStudyRequestBody(studyId.toString()).toMap()
                )
            }
            // Success data is passed through untyped because the method returns Resource<Any>.
            when (response) {
                is ApiResponse.Success -> Resource.Success(response.data)
                is ApiResponse.ServerError -> Resource.Error(null, response.body, response.code)
                is ApiResponse.NetworkError -> Resource.Error(response.exception, null)
                is ApiResponse.UnknownError -> Resource.Error(response.exception, null, response.code)
            }
        }
    }

    /**
     * Leaves the study by calling quitStudy with the id as a string, using the same retry and
     * mapping.
     */
    override suspend fun studyDropOut(studyId: Int): Resource<Any> {
        return withContext(Dispatchers.IO) {
            // Network errors are retried twice with exponential backoff before a final attempt
            val response = run {
                var currentDelay = 100L
                repeat(2) {
                    val attemptResponse =
                        repoService.quitStudy(StudyDropOutRequestBody(studyId.toString()).toMap())
                    if (attemptResponse !is ApiResponse.NetworkError) {
                        return@run attemptResponse
                    }
                    delay(currentDelay)
                    currentDelay = min((currentDelay * 2.0).toLong(), 1000L)
                }
                // The final attempt runs after the two backoff waits regardless of the previous
                // failures.
                repoService.quitStudy(StudyDropOutRequestBody(studyId.toString()).toMap())
            }
            when (response) {
                is ApiResponse.Success -> Resource.Success(response.data)
                is ApiResponse.ServerError -> Resource.Error(null, response.body, response.code)
                is ApiResponse.NetworkError -> Resource.Error(response.exception, null)
                is ApiResponse.UnknownError -> Resource.Error(response.exception, null, response.code)
            }
        }
    }
}
