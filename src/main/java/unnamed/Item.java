/*
 * Realm model holding a label, a summary, two flags, a timestamp and two Realm lists, read and
 * written only through the AppSettings accessors. Each accessor touches exactly one field, under a
 * different name: label through setRegion/getDisplayName, summary through
 * setLastSyncToken/getUserId, timestamp through setTimeout/getLastSyncTime, selected through
 * setRecordingEnabled/isMuted, and expanded through setAnalyticsEnabled/isActive.
 */
package unnamed;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.RealmList;

public class Item extends RealmObject implements AppSettings {
    public String label;
    public String summary;
    public boolean selected;
    public boolean expanded;
    public long timestamp;
    public RealmList<TimelineEventEntity> children;
    public RealmList<EventEntity> items;

    public static final class Marker {
    }

    static {
        // The static initializer creates one Marker when the class loads and keeps no reference to
        // it.
        new Marker();
    }

    /**
     * Each instance gets two new RealmList lists and resets every field through its setter. When this is
     * a RealmObjectProxy, realm$injectObjectContext runs three times.
     */
    public Item() {
        // Both lists are created before any setter runs, so items and children start as empty
        // lists rather than null.
        RealmList realmList = new RealmList();
        RealmList realmList2 = new RealmList();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Calling setters instead of assigning fields lets a subclass that overrides them see each
        // initial value: label and summary null, timestamp 0 and both flags false.
        setRegion(null);
        setLastSyncToken(null);
        setDataCallbacks(realmList);
        setStartCallbacks(realmList2);
        setTimeout(0L);
        setRecordingEnabled(false);
        setAnalyticsEnabled(false);
        RealmObject entity = this;
        if (entity instanceof RealmObjectProxy) {
            ((RealmObjectProxy) entity).realm$injectObjectContext();
        }
        if (entity instanceof RealmObjectProxy) {
            ((RealmObjectProxy) entity).realm$injectObjectContext();
        }
    }

    @Override
    public String getDisplayName() {
        return label;
    }

    /**
     * Always returns null; no field backs this getter.
     */
    public RealmResults getEditor() {
        return null;
    }

    @Override
    public long getLastSyncTime() {
        return timestamp;
    }

    /**
     * Data callbacks are the items list and start callbacks are the children list, the same lists
     * the constructor installs.
     */
    @Override
    public RealmList getDataCallbacks() {
        return items;
    }

    @Override
    public RealmList getStartCallbacks() {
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
    public void setDataCallbacks(RealmList realmList) {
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
    public void setStartCallbacks(RealmList realmList) {
        children = realmList;
    }

    @Override
    public void setTimeout(long timeout) {
        timestamp = timeout;
    }
}
