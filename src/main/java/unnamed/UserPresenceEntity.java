package unnamed;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The presence last reported for a user, one row per user id; room members link to it by user id.
 * presence holds the name of a PresenceEnum value.
 */
public class UserPresenceEntity extends RealmObject {
    @PrimaryKey
    public String userId;
    public Long lastActiveAgo;
    public String statusMessage;
    public Boolean isCurrentlyActive;
    public String presence;

    public UserPresenceEntity() {
        this("", null, null, null, null);
    }

    public UserPresenceEntity(String userId, Long lastActiveAgo, String statusMessage, Boolean isCurrentlyActive, String presence) {
        this.userId = userId;
        this.lastActiveAgo = lastActiveAgo;
        this.statusMessage = statusMessage;
        this.isCurrentlyActive = isCurrentlyActive;
        this.presence = presence;
    }
}
