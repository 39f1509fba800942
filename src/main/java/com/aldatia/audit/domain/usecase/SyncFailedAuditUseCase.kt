/*
 * Retries audit events marked as failed, one at a time, but only while the device is online.
 * doSync reads up to 200 failed rows, highest retry count first, and passes each to the inherited
 * single-list doSync. The overrides below handle the outcomes: they log, and on failure they raise
 * and store the event's retry count.
 */
package com.aldatia.audit.domain.usecase

import com.aldatia.audit.Audit
import com.aldatia.audit.domain.model.AuditEvent
import com.aldatia.shared.cache.DbQuery

import kotlinx.coroutines.CoroutineDispatcher

import unnamed.AuditColumns
import unnamed.DeviceUtils
import unnamed.Resource
import unnamed.AuditRepository

class SyncFailedAuditUseCase(
    repository: AuditRepository,
    dispatcher: CoroutineDispatcher
) : BaseSyncAuditUseCase(repository, dispatcher) {

    /**
     * Returns an empty success when offline or when no events have failed, and an error only if
     * the query itself fails. Per-event results are not collected, so a run that retries events
     * still returns an empty success.
     */
    suspend fun doSync(): Resource<List<AuditEvent>> {
        if (!DeviceUtils.isOnline()) return Resource.Success(listOf())

        // Failed events with the most retries first, at most 200 per run
        val builder = DbQuery.Builder().apply {
            dbQuery.projection = AuditColumns.ALL_COLUMNS
            dbQuery.uri = AuditColumns.CONTENT_URI

            dbQuery.selection = "failed = 1"

            setOrderBy("retry_count", DbQuery.Sort.DESCENDING)

            dbQuery.limit = 200
        }

        val fetchResult = repository.queryEvents(builder)
        if (!fetchResult.isSuccess) return Resource.Error(fetchResult.throwable)

        val list = fetchResult.data
        if (list.isNullOrEmpty()) return Resource.Success(listOf())

        // Each failed event is retried on its own
        list.forEach { event ->
            doSync(listOf(event))
        }

        return Resource.Success(listOf())
    }

    override suspend fun execute(params: Unit): Resource<List<AuditEvent>> = doSync()

    override suspend fun onSyncFailed(list: List<AuditEvent>, result: Resource<Unit>): Resource<List<AuditEvent>> {
        Audit.aldatiaLog.debug("Failed to sync 1 events with id of ${list.firstOrNull()?.uuid}}")

        // Counts this failure on each event and saves it, so later runs fetch the event earlier in
        // the descending retry_count order.
        list.onEach {
            it.retryCount += 1
        }

        repository.updateEvents(list)

        val record = list.firstOrNull()
        // Elvis binds tighter than ==, so a missing record compares as 0. Testing for exactly 10
        // logs the payload once, when the count goes from 9 to 10.
        if (record?.retryCount ?: 0 == 10) {
            Audit.aldatiaLog.error("Failed audit payload: ${record?.message}")
        }
        return super.onSyncFailed(list, result)
    }

    override fun toSuccess(list: List<AuditEvent>): Resource.Success<List<AuditEvent>> {
        Audit.aldatiaLog.debug("Successfully sync ${list.size} events")
        return Resource.Success(list)
    }

    override suspend fun toTimeoutFailure(list: List<AuditEvent>, result: Resource<Unit>): Resource<List<AuditEvent>> {
        Audit.aldatiaLog.debug("TimeOut when trying to sync 1 events with id of ${list.firstOrNull()?.uuid}")

        val record = list.firstOrNull()
        // This path leaves retryCount unchanged and warns on every timeout once the count is at
        // least 10.
        if (record != null && record.retryCount >= 10) {
            Audit.aldatiaLog.warning("TimeOut audit payload: ${record.message}")
        }

        return super.toTimeoutFailure(list, result)
    }
}
