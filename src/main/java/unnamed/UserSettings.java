/*
 * Declares accessors for a user's id, token, profile and Boolean flags for notifications and data
 * upload, plus an email observer list and a token observer setter.
 */
package unnamed;
import io.realm.RealmList;

public interface UserSettings {
    RealmList<String> getEmailObserver();

    Boolean getNotificationsEnabled();

    void setNotificationsEnabled(Boolean enabled);

    RoomSummaryRequest getProfile();

    void setUserId(String userId);

    void setToken(String token);

    void observeToken(RealmList<String> observer);

    String getToken();

    void setProfile(RoomSummaryRequest value);

    void setDataUploadEnabled(Boolean enabled);

    Boolean getDataUploadEnabled();

    String getUserId();
}
