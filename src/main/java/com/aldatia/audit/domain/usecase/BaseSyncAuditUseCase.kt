/*
 * Provides the shared sync step for audit use cases that return a list of events. doSync sends the
 * list through the repository and then takes one of three paths. On success it reads cached rows
 * with sent = 1, oldest first, and writes them back through saveEvents. On failure it takes either
 * a timeout path or a general error path, and subclasses can override all three result hooks.
 */
package com.aldatia.audit.domain.usecase

import android.annotation.SuppressLint
import com.aldatia.audit.domain.model.AuditEvent
import com.aldatia.shared.cache.DbQuery
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import java.net.SocketTimeoutException
import unnamed.AuditColumns
import unnamed.Resource
import unnamed.AuditRepository

@SuppressLint("ApplySharedPref")
abstract class BaseSyncAuditUseCase(
    val repository: AuditRepository,
    dispatcher: CoroutineDispatcher
) : SimpleCoroutineUseCase<Unit, List<AuditEvent>>(dispatcher) {

    suspend fun doSync(auditList: List<AuditEvent>): Resource<List<AuditEvent>> {

        with(repository.sendEvents(auditList)) {
            if (this is Resource.Success) {
                // Look up cached events already flagged as sent
                val dbQuery = DbQuery.Builder().apply {
                    dbQuery.projection = AuditColumns.ALL_COLUMNS
                    dbQuery.uri = AuditColumns.CONTENT_URI
                    dbQuery.selection = "sent = 1"
                    setOrderBy("time_stamp", DbQuery.Sort.ASCENDING)
                }
                val result = repository.queryEvents(dbQuery)
                // The result of saveEvents is ignored, so the sync still returns success if this
                // write fails; null data here would throw.
                if (result.isSuccess) {
                    val failedList = result.data
                    repository.saveEvents(failedList!!)
                }
                return toSuccess(auditList)
            } else {
                // Only a SocketTimeoutException goes to toTimeoutFailure; any other error,
                // including one with no throwable, goes to onSyncFailed.
                if (throwable != null && throwable is SocketTimeoutException) {
                    return toTimeoutFailure(auditList, this)
                }
                return onSyncFailed(auditList, this)
            }
        }
    }

    open suspend fun onSyncFailed(
        auditList: List<AuditEvent>,
        networkResult: Resource<Unit>
    ): Resource<List<AuditEvent>> {
        // By default both failure hooks copy the throwable, error response and status code into a
        // new Error and drop the event list.
        return Resource.Error(
            networkResult.throwable,
            networkResult.errorResponse,
            networkResult.statusCode
        )
    }

    open suspend fun toTimeoutFailure(
        auditList: List<AuditEvent>,
        networkResult: Resource<Unit>
    ): Resource<List<AuditEvent>> {
        return Resource.Error(
            networkResult.throwable,
            networkResult.errorResponse,
            networkResult.statusCode
        )
    }

    open fun toSuccess(auditList: List<AuditEvent>): Resource<List<AuditEvent>> {
        return Resource.Success(auditList)
    }

}
