/*
 * Declares a read and write store for a room's profile state: name, topic, avatar URL, canonical
 * alias, power levels, join rule, guest access, history visibility and visibility. Each value is a
 * string except power levels, which use PowerLevelsContent.
 */
package unnamed;

import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent;

public interface ProfileStateStore {
    void setName(final String name);

    void setTopic(String topic);

    void setAvatarUrl(final String url);

    void setCanonicalAlias(final String alias);

    void setPowerLevels(final PowerLevelsContent rules);

    String getName();

    String getTopic();

    String getAvatarUrl();

    String getCanonicalAlias();

    String getVisibility();

    PowerLevelsContent getPowerLevels();

    String getJoinRule();

    String getGuestAccess();

    String getHistoryVisibility();

    void setJoinRule(String joinRule);

    void setGuestAccess(String guestAccess);

    void setHistoryVisibility(String historyVisibility);

    void setVisibility(String visibility);
}
