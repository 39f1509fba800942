package unnamed;

import com.aldatia.audit.domain.model.AuditEvent;
import com.aldatia.shared.cache.DbQuery;

import java.util.List;

public interface AuditEventStore {
    /**
     * Audit event persistence. Each call returns a StoreOperation.
     */
    StoreOperation deleteEvents(List events);

    StoreOperation queryEvents(DbQuery.Builder query);

    StoreOperation saveEvent(AuditEvent auditEvent);

    StoreOperation saveEvents(List events);
}
