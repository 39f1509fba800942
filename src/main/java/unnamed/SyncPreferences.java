/*
 * Declares stored sync settings, each with a getter and a setter: device id, homeserver, user id,
 * an enabled flag and the last sync time as a long.
 */
package unnamed;

public interface SyncPreferences {
    String getDeviceId();

    String getHomeserver();

    long getLastSyncTime();

    String getUserId();

    boolean isEnabled();

    void setDeviceId(String str);

    void setEnabled(boolean z);

    void setHomeserver(String str);

    void setLastSyncTime(long j);

    void setUserId(String str);
}
