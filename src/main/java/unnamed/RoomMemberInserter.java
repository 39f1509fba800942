/*
 * Writes room membership from a member state event into Realm. insertRoomMember filters the event,
 * reads its content through memberContentOf and hands it to insertOrUpdateMember, which stores a
 * MembershipEntity linked to the user's presence and, for active memberships, a UserEntity.
 * Realm's insertOrUpdate needs a write transaction already open, and nothing here starts one.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Case;
import io.realm.RealmQuery;

import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.room.model.Membership;
import org.gallarel.android.sdk.api.session.room.model.RoomMemberContent;

public final class RoomMemberInserter {
    public static void insertRoomMember(io.realm.Realm realm, String roomId, Event event) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        // Other event types, and member events without a state key, are ignored; the state key
        // serves as the member's user id.
        if (!Intrinsics.areEqual(event.type, "m.room.member")) {
            return;
        }
        String userId = event.stateKey;
        if (userId == null) {
            return;
        }
        insertOrUpdateMember(realm, roomId, userId, memberContentOf(event));
    }

    /**
     * The event's content read as RoomMemberContent; null when there is no content or it does not
     * parse (for example a missing or unknown membership).
     */
    static RoomMemberContent memberContentOf(Event event) {
        if (event.content == null) {
            return null;
        }
        try {
            return MoshiHolder.moshi.adapter(RoomMemberContent.class).fromJsonValue(event.content);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean insertOrUpdateMember(io.realm.Realm realm, String roomId, String userId, RoomMemberContent roomMemberContent) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Returns false and writes nothing when content was missing or unparsable; true means the
        // membership row was written.
        if (roomMemberContent == null) {
            return false;
        }
        // Presence is matched on the exact, case-sensitive user id and may be null.
        RealmQuery query = realm.where(UserPresenceEntity.class);
        query.equalTo("userId", userId, Case.SENSITIVE);
        UserPresenceEntity presence = (UserPresenceEntity) query.findFirst();
        MembershipEntity membershipEntity = new MembershipEntity(KeyIdUtils.join(roomId, '_', userId), userId, roomId, roomMemberContent.getDisplayName(), roomMemberContent.getAvatarUrl(), 96);
        Membership membership = roomMemberContent.getMembership();
        Intrinsics.checkNotNullParameter(membership, "value");
        // Membership is stored as its enum constant name.
        membershipEntity.membership = membership.name();
        // setPresence runs only when the found presence differs from the one the new entity
        // already holds.
        if (!Intrinsics.areEqual(presence, membershipEntity.getPresence())) {
            membershipEntity.setPresence(presence);
        }
        realm.insertOrUpdate(membershipEntity);
        // Only active memberships refresh the user's profile; a missing display name or avatar is
        // stored as an empty string.
        if (roomMemberContent.getMembership().isActive()) {
            String displayName = roomMemberContent.getDisplayName();
            if (displayName == null) {
                displayName = "";
            }
            String avatarUrl = roomMemberContent.getAvatarUrl();
            realm.insertOrUpdate(new UserEntity(userId, displayName, avatarUrl != null ? avatarUrl : ""));
        }
        return true;
    }
}
