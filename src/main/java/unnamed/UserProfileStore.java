/*
 * Holds a user's display name and avatar URL both as plain strings and as ValueList<String>
 * holders, each with its own getter and setter.
 */
package unnamed;

public interface UserProfileStore {
    String getDisplayName();

    String getAvatarUrl();

    void setDisplayName(String displayName);

    void setAvatarUrl(String avatarUrl);

    ValueList<String> getDisplayNameLiveData();

    ValueList<String> getAvatarUrlLiveData();

    void setDisplayNameLiveData(ValueList<String> displayNames);

    void setAvatarUrlLiveData(ValueList<String> avatarUrls);
}
