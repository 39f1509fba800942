/*
 * Declares read and write access to one account's stored session values: access token, avatar URL,
 * device id, display name, homeserver URL, password hash, presence, sync flag and user id. Where
 * the values are kept is left to implementations.
 */
package unnamed;

public interface AccountSettings {
    String getAccessToken();

    String getAvatarUrl();

    String getDeviceIdValue();

    String getDisplayName();

    String getHomeserverUrl();

    String getPasswordHash();

    UserPresenceEntity getPresence();

    boolean isSyncEnabled();

    void setAccessToken(String str);

    void setAvatarUrl(String str);

    void setDeviceIdValue(String str);

    void setDisplayNameValue(String str);

    void setHomeserverUrl(String str);

    void setPasswordHash(String str);

    void setPresence(UserPresenceEntity presence);

    void setSyncEnabled(boolean z);

    void setUserIdValue(String str);

    String getUserIdValue();
}
