package unnamed

import com.aldatia.audit.domain.model.AuditEvent
import com.aldatia.shared.cache.DbQuery

/**
 * What the audit sync use cases need: sending events to the server and keeping the local cache of
 * events in step with what was sent.
 */
interface AuditRepository {
    /** Sends the events in one request; when it succeeds they are flagged sent and leave the cache. */
    suspend fun sendEvents(auditList: List<AuditEvent>): Resource<Unit>

    suspend fun queryEvents(query: DbQuery.Builder): Resource<List<AuditEvent>>

    suspend fun updateEvents(events: List<AuditEvent>): Resource<Unit>

    suspend fun saveEvents(events: List<AuditEvent>): Resource<Unit>

    suspend fun insertEvent(event: AuditEvent): Resource<Unit>
}
