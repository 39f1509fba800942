package unnamed;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The display name and avatar last seen for a user, one row per user id; empty strings stand for
 * none.
 */
public class UserEntity extends RealmObject {
    @PrimaryKey
    public String userId;
    public String displayName;
    public String avatarUrl;

    public UserEntity() {
        this("", "", "");
    }

    public UserEntity(String userId, String displayName, String avatarUrl) {
        this.userId = userId;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
    }
}
