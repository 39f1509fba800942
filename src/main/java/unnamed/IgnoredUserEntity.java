package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** One user in the account's m.ignored_user_list account data. */
public class IgnoredUserEntity extends RealmObject {
    @PrimaryKey
    public String userId;

    public IgnoredUserEntity() {
    }
}
