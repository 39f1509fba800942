/*
 * Sends audit events to the remote history endpoint as a single request that holds every event's
 * message. It retries on network errors with growing waits and converts the final ApiResponse into
 * a Resource.
 */
package com.aldatia.audit.remote

import com.aldatia.audit.domain.model.AuditEvent
import com.aldatia.audit.remote.model.ParticipantHistoryRequest

import unnamed.ApiResponse
import unnamed.AuditRemote
import kotlinx.coroutines.delay
import unnamed.RepoService
import unnamed.Resource

class AuditRemoteImp(
    private val repoService: RepoService
) : AuditRemote {

    override suspend fun sendEvents(list: List<AuditEvent>): Resource<Unit> {
        var response: ApiResponse<Unit>
        var currentDelay: Long = 100L
        var attempts = 0
        val maxAttempts = 5

        // Retries on network errors with exponential backoff
        do {
            // The request is rebuilt from the list on each attempt.
            response = repoService.postHistory(
                ParticipantHistoryRequest().apply {
                list.onEach { event ->
                    messages.add(event.message)
                }
            }.toMap())

            // Allows up to 5 retries, so at most 6 posts. The waits double and are capped at 1000
            // ms, giving 100, 200, 400, 800, then 1000. Any other response, or a network error
            // after the fifth retry, ends the loop.
            if (attempts < maxAttempts
                && response is ApiResponse.NetworkError
            ) {
                delay(currentDelay)
                currentDelay = (currentDelay * 2.0).toLong()
                currentDelay = currentDelay.coerceAtMost(1000L)
                attempts++
            } else {
                break
            }

        } while (true)

        // Server and unknown errors keep the status code, while network errors carry only the
        // exception.
        return when(response) {
            is ApiResponse.Success -> Resource.Success(null)
            is ApiResponse.ServerError -> Resource.Error(null, response.body, response.code)
            is ApiResponse.NetworkError -> Resource.Error(response.exception, null)
            is ApiResponse.UnknownError -> Resource.Error(response.exception, null, response.code)
        }
    }
}
