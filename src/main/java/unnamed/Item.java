package unnamed;

public class Item extends BaseEntity implements AppSettings {
    public String label;
    public String summary;
    public boolean selected;
    public boolean expanded;
    public long timestamp;
    public xr1<SendingEvent> children;
    public xr1<DataCallback> items;

    public static final class Marker {
    }

    static {
        new Marker();
    }

    /**
     * Each instance gets two new xr1 lists and resets every field through its setter. When this is
     * Referenceable, initialize() runs three times.
     */
    public Item() {
        xr1 realmList = new xr1();
        xr1 realmList2 = new xr1();
        if (this instanceof Referenceable) {
            ((Referenceable) this).initialize();
        }
        setRegion(null);
        setLastSyncToken(null);
        setDataCallbacks(realmList);
        setStartCallbacks(realmList2);
        setTimeout(0L);
        setRecordingEnabled(false);
        setAnalyticsEnabled(false);
        BaseEntity entity = this;
        if (entity instanceof Referenceable) {
            ((Referenceable) entity).initialize();
        }
        if (entity instanceof Referenceable) {
            ((Referenceable) entity).initialize();
        }
    }

    /**
     * Accessors share fields under different names: region/displayName use label,
     * lastSyncToken/userId use summary, recording/muted use selected, and analytics/active use
     * expanded.
     */
    @Override
    public String getDisplayName() {
        return label;
    }

    /**
     * Always returns null.
     */
    public EventCollection getEditor() {
        return null;
    }

    /**
     * setTimeout and getLastSyncTime both use timestamp.
     */
    @Override
    public long getLastSyncTime() {
        return timestamp;
    }

    /**
     * setDataCallbacks fills items and setStartCallbacks fills children, so each getter returns
     * what its matching setter stored.
     */
    @Override
    public xr1 getDataCallbacks() {
        return items;
    }

    @Override
    public xr1 getStartCallbacks() {
        return children;
    }

    @Override
    public String getUserId() {
        return summary;
    }

    @Override
    public boolean isActive() {
        return expanded;
    }

    @Override
    public boolean isMuted() {
        return selected;
    }

    @Override
    public void setAnalyticsEnabled(boolean enabled) {
        expanded = enabled;
    }

    @Override
    public void setDataCallbacks(xr1 realmList) {
        items = realmList;
    }

    @Override
    public void setLastSyncToken(String value) {
        summary = value;
    }

    @Override
    public void setRecordingEnabled(boolean enabled) {
        selected = enabled;
    }

    @Override
    public void setRegion(String value) {
        label = value;
    }

    @Override
    public void setStartCallbacks(xr1 realmList) {
        children = realmList;
    }

    @Override
    public void setTimeout(long timeout) {
        timestamp = timeout;
    }
}
