/*
 * Sends audit events to the remote store and keeps the local cache in step with that send. When
 * the send succeeds, each passed event is flagged as sent and then deleted from the cache store.
 * Query, update, save and insert calls go straight to the cache store and return its Resource
 * unchanged.
 */
package com.aldatia.audit.data

import com.aldatia.audit.domain.model.AuditEvent
import com.aldatia.shared.cache.DbQuery
import unnamed.AuditDataStoreFactory
import unnamed.Resource
import unnamed.AuditRepository

class AuditRepositoryImp(
    val dataStoreFactory: AuditDataStoreFactory
) : AuditRepository {

    override suspend fun sendEvents(auditList: List<AuditEvent>): Resource<Unit> {
        val sendResult = dataStoreFactory.remoteStore.send(auditList)
        if (sendResult is Resource.Success) {
            // Mark delivered events as sent
            for (audit in auditList) {
                audit.isSent = true
            }
            // The result of this delete is not checked, so callers only ever see the outcome of
            // the remote send.
            dataStoreFactory.cacheStore.delete(auditList)
        }
        return sendResult
    }

    override suspend fun queryEvents(query: DbQuery.Builder): Resource<List<AuditEvent>> {
        return dataStoreFactory.cacheStore.query(query)
    }

    override suspend fun updateEvents(events: List<AuditEvent>): Resource<Unit> {
        return dataStoreFactory.cacheStore.delete(events)
    }

    override suspend fun saveEvents(events: List<AuditEvent>): Resource<Unit> {
        return dataStoreFactory.cacheStore.insert(events)
    }

    override suspend fun insertEvent(event: AuditEvent): Resource<Unit> {
        return dataStoreFactory.cacheStore.save(event)
    }
}
