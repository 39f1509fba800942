package unnamed;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The summary of one room as the sync leaves it: names from the state events, the user's membership,
 * the other members, unread counts and the latest event.
 */
public class RoomSummaryEntity extends RealmObject {
    @PrimaryKey
    public String roomId;
    public String displayName;
    public String name;
    public String topic;
    public String avatarUrl;
    public String canonicalAlias;
    /** The other addresses the room publishes: alt_aliases of its m.room.canonical_alias event. */
    public RealmList<String> aliases = new RealmList<>();
    public boolean isDirect;
    public String directUserId;
    /** Name of the user's Membership. */
    public String membershipStr;
    public int joinedMembersCount;
    public int invitedMembersCount;
    /** The members that joined or were invited, the current user left out. */
    public RealmList<String> otherMemberIds = new RealmList<>();
    public int notificationCount;
    public int highlightCount;
    public String latestEventId;
    public long latestEventTs;
    public String inviterId;
    public boolean isEncrypted;
    /** The type of m.room.create ("m.space" for a space), null for a plain room. */
    public String roomType;
    /** The rooms of this space: the state keys of its m.space.child events that name a via. */
    public RealmList<String> spaceChildIds = new RealmList<>();
    /** The other members typing now, from the room's m.typing event. */
    public RealmList<String> typingUserIds = new RealmList<>();
    /** Whether other members sent events after the user's read receipt. */
    public boolean hasUnreadMessages;
    /** The texts the user left in the room's composer, latest last. */
    public RealmList<String> userDrafts = new RealmList<>();
    /** Tagged m.favourite in the room's m.tag account data. */
    public boolean isFavourite;
    /** Tagged m.lowpriority in the room's m.tag account data. */
    public boolean isLowPriority;
    /** Position in the account's breadcrumbs (0 is the room opened last), -1 when not among them. */
    public int breadcrumbsIndex = -1;
    /** Token to load the events before the oldest stored one, from the sync's prev_batch. */
    public String prevToken;

    public RoomSummaryEntity() {
    }
}
