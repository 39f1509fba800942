/*
 * Realm-persisted bookkeeping for one cached event: the room and event it belongs to, a sequence
 * number, a timestamp, and synced and deleted flags. The class implements CacheEntityAccessors
 * with plain getters and setters over public fields. The constructor writes its defaults through
 * those setters rather than the fields, so a subclass that overrides the setters receives the
 * defaults.
 */
package unnamed;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CacheEntity extends RealmObject implements CacheEntityAccessors {
    public String eventId;
    public boolean isDeleted;
    public boolean isSynced;
    public String roomId;
    /**
     * Holds -1 after construction until a setter assigns another value.
     */
    public long sequenceNumber;
    public long timestamp;

    static {
        new Defaults();
    }

    public static final class Defaults {
    }

    @Override // unnamed.CacheEntityAccessors
    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * For a RealmObjectProxy instance, the object context is injected before any setter runs and
     * again afterwards. A new entity starts synced and not deleted, with null room and event ids,
     * sequence number -1 and timestamp 0.
     */
    public CacheEntity() {
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setSynced(true);
        setRoomId(null);
        setSequenceNumber(-1L);
        setDeleted(false);
        setEventId(null);
        setTimestamp(0L);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override // unnamed.CacheEntityAccessors
    public boolean isDeleted() {
        return this.isDeleted;
    }

    @Override // unnamed.CacheEntityAccessors
    public String getRoomId() {
        return this.roomId;
    }

    @Override // unnamed.CacheEntityAccessors
    public String getEventId() {
        return this.eventId;
    }

    @Override // unnamed.CacheEntityAccessors
    public long getSequenceNumber() {
        return this.sequenceNumber;
    }

    @Override // unnamed.CacheEntityAccessors
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override // unnamed.CacheEntityAccessors
    public void setSynced(boolean synced) {
        this.isSynced = synced;
    }

    @Override // unnamed.CacheEntityAccessors
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override // unnamed.CacheEntityAccessors
    public boolean isSynced() {
        return this.isSynced;
    }

    @Override // unnamed.CacheEntityAccessors
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @Override // unnamed.CacheEntityAccessors
    public void setDeleted(boolean deleted) {
        this.isDeleted = deleted;
    }

    @Override // unnamed.CacheEntityAccessors
    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
