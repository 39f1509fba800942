package unnamed

import com.aldatia.audit.domain.model.AuditEvent

/**
 * The audit log's entry point: Audit hands it every event to keep, and the app asks it to send the
 * kept events to the server.
 */
interface AuditService {
    /** Keeps the event in the local store until it is sent; returns at once. */
    fun saveEvent(event: AuditEvent)

    /** Sends the kept events in the background. */
    fun syncEvents()
}
