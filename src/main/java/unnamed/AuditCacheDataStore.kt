/*
 * Adapts an AuditEventStore to the AuditDataStore interface by forwarding delete, insert, query
 * and single-item save straight to the matching store calls.
 */
package unnamed
import kotlin.Unit

import com.aldatia.audit.domain.model.AuditEvent
import com.aldatia.shared.cache.DbQuery

class AuditCacheDataStore(
    val cacheDataStore: AuditEventStore
) : AuditDataStore {

    override suspend fun delete(items: List<AuditEvent>) = cacheDataStore.deleteEvents(items)

    override suspend fun insert(items: List<AuditEvent>) = cacheDataStore.saveEvents(items)

    override suspend fun query(query: DbQuery.Builder) = cacheDataStore.queryEvents(query)

    override suspend fun save(item: AuditEvent): Resource<Unit> = cacheDataStore.saveEvent(item)

    /**
     * Batch saving is not offered here and always throws UnsupportedOperationException; insert is
     * the list path that reaches the store.
     */
    override suspend fun saveAll(list: List<AuditEvent>): Resource<Unit> {
        throw UnsupportedOperationException()
    }
}
