package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The membership of one user in one room, from the room's latest m.room.member event of that user;
 * keyed by "roomId|userId".
 */
public class RoomMemberSummaryEntity extends RealmObject {
    @PrimaryKey
    public String primaryKey;
    public String roomId;
    public String userId;
    public String displayName;
    public String avatarUrl;
    /** Name of the member's Membership. */
    public String membershipStr;

    public RoomMemberSummaryEntity() {
    }
}
