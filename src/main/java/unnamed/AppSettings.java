/*
 * Declares accessors for a stored settings record: getters for a sync time, display name, user id
 * and active and muted flags, setters for further scalar values, and a getter and a setter for
 * each of the two RealmList callback lists.
 */
package unnamed;
import io.realm.RealmList;

/**
 * Stored user and app settings, including callback lists kept as RealmList.
 */
public interface AppSettings {
    long getLastSyncTime();

    RealmList<EventEntity> getDataCallbacks();

    String getDisplayName();

    RealmList<TimelineEventEntity> getStartCallbacks();

    String getUserId();

    boolean isActive();

    boolean isMuted();

    void setAnalyticsEnabled(boolean enabled);

    void setDataCallbacks(RealmList<EventEntity> callbacks);

    void setLastSyncToken(String token);

    void setRecordingEnabled(boolean enabled);

    void setRegion(String region);

    void setStartCallbacks(RealmList<TimelineEventEntity> callbacks);

    void setTimeout(long timeout);
}
