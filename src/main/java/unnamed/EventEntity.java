/*
 * Realm model that stores an event's id, type and insert type as strings; its constructors route
 * every field through its setter and mark new entities as incremental-sync inserts.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.database.model.EventInsertType;

public class EventEntity extends RealmObject implements EventEntityProxy {
    public String eventId;
    public String eventType;
    public String insertType;

    /**
     * A null id or type fails the Kotlin parameter checks before the proxy context is injected.
     */
    public EventEntity(String eventId, String eventType) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        // Proxies get their object context injected before any field is set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Writing through the setters rather than the fields lets a Realm proxy subclass intercept
        // the writes.
        setEventId(eventId);
        setEventType(eventType);
        // The enum's name() string is stored, so the column reads "INCREMENTAL_SYNC" until it is
        // changed.
        setInsertType(EventInsertType.INCREMENTAL_SYNC.name());
    }

    @Override
    public String getEventId() {
        return this.eventId;
    }

    @Override
    public String getEventType() {
        return this.eventType;
    }

    @Override
    public String getInsertType() {
        return this.insertType;
    }

    @Override
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public void setInsertType(String insertType) {
        this.insertType = insertType;
    }

    /**
     * No-argument form, as Realm model classes need; it leaves id and type as empty strings and
     * the insert type as INCREMENTAL_SYNC.
     */
    public EventEntity() {
        // Empty strings get past the parameter checks. For a proxy, realm$injectObjectContext
        // runs three times in total: once in the delegated constructor and twice below.
        this("", "");
        boolean proxied = this instanceof RealmObjectProxy;
        if (proxied) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (proxied) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
