/*
 * Realm-persisted sync record exposed through the SyncPreferences accessors, each of which reads
 * or writes exactly one public field. The no-argument constructor delegates to the full one with
 * empty sender and event ids, a null payload, time zero and the flag off.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class Event2 extends RealmObject implements SyncPreferences {

    public String senderId, eventId, payload;
    public long timestamp;
    public boolean active;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public Event2() {
        this("", "", null, 0, false);
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Event2(String senderId, String eventId, String payload, long timestamp, boolean active) {
        // Managed copies need their context before the setters run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The constructor assigns through the setters: senderId is set by setHomeserver, eventId
        // by setUserId, payload by setDeviceId, timestamp by setLastSyncTime and active by
        // setEnabled, and each getter returns that same field.
        setHomeserver(senderId);
        setUserId(eventId);
        setDeviceId(payload);
        setLastSyncTime(timestamp);
        setEnabled(active);
    }

    @Override
    public String getHomeserver() {
        return senderId;
    }

    @Override
    public void setHomeserver(String senderId) {
        this.senderId = senderId;
    }

    @Override
    public String getDeviceId() {
        return payload;
    }

    @Override
    public void setDeviceId(String deviceId) {
        this.payload = deviceId;
    }

    @Override
    public String getUserId() {
        return eventId;
    }

    @Override
    public void setUserId(String userId) {
        this.eventId = userId;
    }

    @Override
    public boolean isEnabled() {
        return active;
    }

    @Override
    public void setEnabled(boolean active) {
        this.active = active;
    }

    @Override
    public long getLastSyncTime() {
        return timestamp;
    }

    @Override
    public void setLastSyncTime(long timestamp) {
        this.timestamp = timestamp;
    }
}
