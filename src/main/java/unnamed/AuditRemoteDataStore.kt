package unnamed

import com.aldatia.audit.domain.model.AuditEvent

/**
 * The remote half of the audit data stores (AuditDataStoreFactory): what leaves the device goes
 * through here.
 */
class AuditRemoteDataStore(private val remote: AuditRemote) {

    suspend fun send(list: List<AuditEvent>): Resource<Unit> = remote.sendEvents(list)
}
