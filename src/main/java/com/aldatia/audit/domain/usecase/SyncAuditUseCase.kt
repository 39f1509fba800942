/*
 * Uploads pending audit events in size-limited batches and shrinks the upload size when an upload
 * times out. doSync first splits notification-status audits that hold more than 50 notifications
 * into smaller events. If the device is connected, it then reads unsent PHR events, groups them
 * with chunkedBySize and hands each batch to the inherited doSync(batch). The upload size is
 * stored in preferences under AUDIT_UPLOAD_SIZE: doSync reads it to build batches, and
 * toTimeoutFailure halves it. When a batch fails, its events get isFailed set and are written back
 * through updateEvents.
 */
package com.aldatia.audit.domain.usecase

import com.aldatia.audit.Audit
import com.aldatia.audit.domain.model.AuditEvent
import com.aldatia.audit.domain.model.EventType
import com.aldatia.shared.cache.DbQuery
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AuditColumns
import com.google.gson.Gson
import unnamed.DeviceUtils
import unnamed.Resource
import unnamed.AuditRepository
import unnamed.chunked
import unnamed.chunkedBySize
import unnamed.AuditUtils.preferences
import unnamed.from
import unnamed.orderBy
import unnamed.select
import unnamed.selectionArgs
import unnamed.where
import unnamed.withLimit

class SyncAuditUseCase(
    repository: AuditRepository,
    dispatcher: CoroutineDispatcher
) : BaseSyncAuditUseCase(
    repository, dispatcher
) {

    suspend fun doSync(): Resource<List<AuditEvent>> {
        // Oversized notification status audits are split before the unsent events are read
        splitNotificationStatusUpdatedAudit()

        // When offline, the run reports success with nothing synced and no events are touched,
        // although the split above has already run.
        if (!DeviceUtils.isConnected()) {
            return Resource.Success(emptyList())
        }

        val query = DbQuery.Builder()
            .select {
                AuditColumns.ALL_COLUMNS
            }
            .from {
                AuditColumns.CONTENT_URI
            }.where {
                "tag = ? AND sent = 0 AND failed = 0"
            }
            .selectionArgs {
                arrayOf("PHR")
            }
            .orderBy("time_stamp", DbQuery.Sort.ASCENDING)
            .withLimit(1000)

        // Events come oldest first and at most 1000 per run, so a larger backlog is sent over
        // several runs.
        val unsentEvents = repository.queryEvents(query)

        if (!unsentEvents.isSuccess()) {
            return Resource.Error(unsentEvents.throwable)
        }

        // An empty result and a missing result both end as success with no events.
        if (unsentEvents.data?.isEmpty() == true) {
            return Resource.Success(emptyList())
        }
        val data = unsentEvents.data ?: return Resource.Success(emptyList())

        // The size is read on every run, so a size lowered by toTimeoutFailure shapes the batches
        // of the next run. 262144 is used until a value has been stored.
        val auditUploadSize = preferences.getLong("AUDIT_UPLOAD_SIZE", 262144L)
        val batches: List<List<AuditEvent>> =
            data.chunkedBySize(5, auditUploadSize)

        return syncBatches(batches)
    }

    /**
     * Sends the batches one after another and returns every event of the batches that went
     * through. The first batch that fails ends the run with its error; the batches after it are
     * read again on the next run.
     */
    private suspend fun syncBatches(batches: List<List<AuditEvent>>): Resource<List<AuditEvent>> {
        val synced = ArrayList<AuditEvent>()
        for (batch in batches) {
            val result = doSync(batch)
            if (!result.isSuccess) return result
            // When the result carries no data, the batch that was sent is counted as synced.
            synced.addAll(result.data ?: batch)
        }
        return Resource.Success(synced)
    }

    override suspend fun execute(params: Unit): Resource<List<AuditEvent>> {
        return doSync()
    }

    /**
     * Rewrites each NOTIFICATIONS_STATUS_UPDATED event whose message holds more than 50
     * notifications. Every other message key is copied into each new message. The notifications
     * array is spread over new events that keep the original timestamp, type, tag and version; for
     * example, 120 notifications give three new events. The first failed insert or save ends the
     * method with that error, and events inserted before it remain.
     */
    suspend fun splitNotificationStatusUpdatedAudit(): Resource<Unit> {
        val query = DbQuery.Builder()
            .select { AuditColumns.ALL_COLUMNS }
            .from { AuditColumns.CONTENT_URI }
            .where {
                "type = ${EventType.NOTIFICATIONS_STATUS_UPDATED.id}"
            }
            .orderBy("time_stamp", DbQuery.Sort.ASCENDING)
        val events = repository.queryEvents(query)

        if (events !is Resource.Success) {
            return Resource.Error(events.throwable)
        }

        events.data?.forEach { event ->
            val newMessage = JSONObject()
            // JSONObject throws on a message that is not valid JSON, and nothing here catches it.
            val oldMessage = JSONObject(event.message)
            oldMessage.keys().forEach {
                if (it != "notifications") newMessage.put(it, oldMessage.get(it))
            }

            val notifications = JSONArray(oldMessage["notifications"].toString())
            if (notifications.length() > 50) {
                // Each chunk of 50 notifications becomes its own audit event
                notifications.chunked(50).forEach { batch ->
                    newMessage.put("notifications", batch)
                    val splitAuditEvent = AuditEvent().apply {
                        timestamp = event.timestamp
                        type = event.type
                        tag = event.tag
                        message = newMessage.toString()
                        version = event.version
                    }
                    val saveResult = repository.insertEvent(splitAuditEvent)
                    if (saveResult is Resource.Error) {
                        return Resource.Error(saveResult.throwable)
                    }
                }
                // The original event is handed to saveEvents only after all of its chunks were
                // inserted.
                val saveResult = repository.saveEvents(listOf(event))
                if (saveResult is Resource.Error) {
                    return Resource.Error(saveResult.throwable)
                }
            }
        }

        return Resource.Success(null)
    }

    override fun toSuccess(payload: List<AuditEvent>): Resource<List<AuditEvent>> {
        Audit.aldatiaLog.debug("Successfully sync ${payload.size} events")
        return Resource.Success(payload)
    }

    override suspend fun toTimeoutFailure(
        payload: List<AuditEvent>,
        networkResponse: Resource<Unit>
    ): Resource<List<AuditEvent>> {
        Audit.aldatiaLog.debug(
            "TimeOut when trying to sync ${payload.size} events with ids of ${
                payload.joinToString(
                    ", "
                ) { it.uuid }
            }"
        )
        // From the default 262144 the stored size drops to 131072, then to 65536. At 65536 it
        // stays there and the payload is logged as a warning instead. A stored 100000 drops to
        // 65536, not to 50000.
        val lowerBound = 65536L
        val currentUploadSize = preferences.getLong("AUDIT_UPLOAD_SIZE", 262144L)
        if (currentUploadSize == lowerBound) {
            Audit.aldatiaLog.warning("TimeOut at 64 KB limit. Audit payload: ${Gson().toJson(payload)}")
        } else {
            // Halve the upload size, but never below 64 KB
            val halvedUploadSize = preferences.getLong("AUDIT_UPLOAD_SIZE", 262144L) / 2
            val reducedUploadSize = maxOf(halvedUploadSize, lowerBound)
            preferences.edit()?.putLong("AUDIT_UPLOAD_SIZE", reducedUploadSize)?.apply()
        }
        return super.toTimeoutFailure(payload, networkResponse)
    }

    override suspend fun onSyncFailed(
        payload: List<AuditEvent>,
        networkResponse: Resource<Unit>
    ): Resource<List<AuditEvent>> {
        Audit.aldatiaLog.debug(
            "Failed to sync ${payload.size} events with ids of ${
                payload.joinToString(
                    ", "
                ) { it.uuid }
            }"
        )
        // The unsent query in doSync only picks rows with failed = 0.
        payload.forEach { it.isFailed = true }
        repository.updateEvents(payload)
        return super.onSyncFailed(payload, networkResponse)
    }

}
