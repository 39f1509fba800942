package unnamed

import com.aldatia.audit.domain.model.AuditEvent

/**
 * The server side of the audit log.
 */
interface AuditRemote {
    /** Sends the events' messages in one request. */
    suspend fun sendEvents(list: List<AuditEvent>): Resource<Unit>
}
