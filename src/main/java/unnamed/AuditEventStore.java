/*
 * Declares single and batch saves, batch deletion and builder-based queries for AuditEvent
 * records, and wraps every result in Resource, including the query's list.
 */
package unnamed;

import com.aldatia.audit.domain.model.AuditEvent;
import com.aldatia.shared.cache.DbQuery;

import java.util.List;
import kotlin.Unit;

public interface AuditEventStore {
    /**
     * Audit event persistence. Each call returns a Resource.
     */
    Resource<Unit> deleteEvents(List events);

    Resource<List<AuditEvent>> queryEvents(DbQuery.Builder query);

    Resource<Unit> saveEvent(AuditEvent auditEvent);

    Resource<Unit> saveEvents(List events);
}
