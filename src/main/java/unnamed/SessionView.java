/*
 * Accessor contract for a session record: status, token, user id, title, refresh listeners,
 * preferences and settings. Status is read by getStatus but written by setState. Token and title
 * each have only one accessor.
 */
package unnamed;

public interface SessionView {
    SessionStatus getStatus();
    void setState(SessionStatus state);
    String getToken();
    String getUserId();
    void setUserId(String userId);
    void setTitle(String title);
    RealmStringList<ScheduleSettings> getRefreshListener();
    void setRefreshListener(RealmStringList<ScheduleSettings> refreshListener);
    PreferenceStore getPreferences();
    SettingsProfile getSettings();
    void setSettings(SettingsProfile settings);
    void setPreferences(PreferenceStore preferences);
}
