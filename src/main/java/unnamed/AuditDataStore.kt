package unnamed

import com.aldatia.audit.domain.model.AuditEvent
import com.aldatia.shared.cache.DbQuery

/**
 * The local store of audit events that have not reached the server yet.
 */
interface AuditDataStore {
    suspend fun delete(items: List<AuditEvent>): Resource<Unit>

    suspend fun insert(items: List<AuditEvent>): Resource<Unit>

    suspend fun query(query: DbQuery.Builder): Resource<List<AuditEvent>>

    suspend fun save(item: AuditEvent): Resource<Unit>

    suspend fun saveAll(list: List<AuditEvent>): Resource<Unit>
}
