package unnamed;

/**
 * Stored user and app settings, including callback lists kept as EntityList.
 */
public interface AppSettings {
    long getLastSyncTime();

    EntityList<DataCallback> getDataCallbacks();

    String getDisplayName();

    EntityList<TimelineEventEntity> getStartCallbacks();

    String getUserId();

    boolean isActive();

    boolean isMuted();

    void setAnalyticsEnabled(boolean enabled);

    void setDataCallbacks(EntityList<DataCallback> callbacks);

    void setLastSyncToken(String token);

    void setRecordingEnabled(boolean enabled);

    void setRegion(String region);

    void setStartCallbacks(EntityList<TimelineEventEntity> callbacks);

    void setTimeout(long timeout);
}
