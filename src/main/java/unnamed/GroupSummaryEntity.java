package unnamed;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One group (community) of the account: the membership the sync reports, and the profile, rooms and
 * users the group data worker fetches from the homeserver.
 */
public class GroupSummaryEntity extends RealmObject {
    @PrimaryKey
    public String groupId;
    /** Name of the user's Membership. */
    public String membershipStr;
    public String displayName;
    public String shortDescription;
    public String avatarUrl;
    public RealmList<String> roomIds = new RealmList<>();
    public RealmList<String> userIds = new RealmList<>();

    public GroupSummaryEntity() {
    }
}
