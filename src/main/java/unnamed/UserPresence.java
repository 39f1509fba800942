package unnamed;

import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum;

import java.util.Objects;

/**
 * The presence last reported for a user (see UserPresenceEntity), as the member lists show it.
 */
public final class UserPresence {
    public final Long lastActiveAgo;
    public final String statusMessage;
    public final Boolean isCurrentlyActive;
    public final PresenceEnum presence;

    public UserPresence(Long lastActiveAgo, String statusMessage, Boolean isCurrentlyActive, PresenceEnum presence) {
        this.lastActiveAgo = lastActiveAgo;
        this.statusMessage = statusMessage;
        this.isCurrentlyActive = isCurrentlyActive;
        this.presence = presence;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserPresence)) {
            return false;
        }
        UserPresence that = (UserPresence) other;
        return Objects.equals(lastActiveAgo, that.lastActiveAgo)
                && Objects.equals(statusMessage, that.statusMessage)
                && Objects.equals(isCurrentlyActive, that.isCurrentlyActive)
                && presence == that.presence;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lastActiveAgo, statusMessage, isCurrentlyActive, presence);
    }

    @Override
    public String toString() {
        return "UserPresence(lastActiveAgo=" + lastActiveAgo + ", statusMessage=" + statusMessage
                + ", isCurrentlyActive=" + isCurrentlyActive + ", presence=" + presence + ')';
    }
}
