/*
 * Resolves an avatar URL for a room from the local Realm store. computeDisplayName first reads the
 * room's current m.room.avatar state event and returns its parsed URL when that URL is non-empty.
 * Otherwise it falls back to membership records, but only for rooms whose summary is flagged
 * direct, and it chooses a branch by how many results helper.d().g() returns. Every other outcome
 * yields null.
 */
package unnamed;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.Map;

import org.gallarel.android.sdk.api.session.room.model.Membership;
import org.gallarel.android.sdk.api.session.room.model.RoomAvatarContent;
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberHelper;

public final class RoomDisplayNameResolver {
    /**
     * Matched against the userId field of member records in the two-member branch.
     */
    public final String userId;

    public RoomDisplayNameResolver(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");

        this.userId = userId;
    }


    /**
     * The result comes only from avatar URL fields and may be null; roomId is null-checked, and
     * the realm must be usable for the queries below.
     */
    public final String computeDisplayName(io.realm.Realm realm, String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");

        String roomName;
        String roomAvatarUrl = null;
        ItemDetails roomAvatarEvent = Closeables.getCurrentStateEvent(
                realm,
                roomId,
                "",
                "m.room.avatar"
        );

        if (roomAvatarEvent != null) {
            EventEntity eventContent = roomAvatarEvent.getRootEvent();
            if (eventContent != null) {
                // Converts the stored entity to its domain form and takes its a_7 content map; a
                // missing map leaves the URL null and the member fallback decides.
                Map<String, Object> contentModel = FileDeleter.asDomain(eventContent, false).a_7;
                if (contentModel != null) {
                    JsonAdapter adapter = MoshiHolder.moshi.adapter(RoomAvatarContent.class);
                    Object parsedContent;
                    // A parse failure is logged and treated like absent content, so a malformed
                    // avatar event still reaches the member-based lookup instead of throwing.
                    try {
                        parsedContent = adapter.fromJsonValue(contentModel);
                    } catch (Exception e) {
                        String errorMessage = StringConcat.concat("To model failed : ", e);
                        AppLogger.tree.e(e, errorMessage, new Object[0]);
                        parsedContent = null;
                    }
                    RoomAvatarContent content = (RoomAvatarContent) parsedContent;
                    // Field a of the parsed content is the avatar URL candidate; null content
                    // gives null.
                    roomAvatarUrl = content != null ? content.a : null;
                } else roomAvatarUrl = null;
            } else roomAvatarUrl = null;
        }

        // Null and empty both fall through; for example, a state event whose content parses with
        // no URL gives null here, and the member lookup decides.
        if (roomAvatarUrl != null && roomAvatarUrl.length() != 0) return roomAvatarUrl;

        RoomMemberHelper helper = new RoomMemberHelper(realm, roomId);
        // The size of these results picks the branch below: exactly 1, exactly 2, or anything
        // else.
        RealmResults<MembershipEntity> roomMembers = helper.d().g();

        Router minorEventTypes = (Router) Layouts.queryRoomSummary(
                realm,
                roomId
        ).i();
        // A missing summary passes null to AuditUtils.orFalse, and only a true result enters the
        // member branch.
        boolean shouldUseMinorMembers = AuditUtils.orFalse(minorEventTypes != null ? minorEventTypes.isDirect() : null);

        if (shouldUseMinorMembers) {
            if (roomMembers.size() == 1) {
                // Builds a separate query over the room's member records, keeping only those whose
                // membershipStr exactly matches LEAVE's name. Former members can then supply the
                // URL when one member remains.
                RealmQuery leaveMembers = FileDeleter.whereRoomMember(helper.a_5, helper.a_4, null);
                leaveMembers.equalTo("membershipStr", Membership.LEAVE.name(), Case.SENSITIVE);
                RealmResults<MembershipEntity> findLeaveMember = leaveMembers.findAll();
                OsResults.a leaveMemberIterator = findLeaveMember.new ResultsIterator();

                // First member that left the room and still has a non-empty value
                MembershipEntity firstLeaveMember;
                String leaveMemberAvatar;
                // Scans left members in result order and stops at the first one with a non-empty
                // avatar URL; running out of results leaves firstLeaveMember null. For example,
                // URLs [null, "", "u1"] select the third member.
                do {
                    if (!leaveMemberIterator.hasNext()) {
                        firstLeaveMember = null;
                        break;
                    }

                    firstLeaveMember = (MembershipEntity) leaveMemberIterator.next();
                    leaveMemberAvatar = firstLeaveMember.getAvatarUrl();
                } while (leaveMemberAvatar == null || leaveMemberAvatar.length() == 0);

                MembershipEntity selectedMember = firstLeaveMember;
                String candidateDisplayName = selectedMember != null ? selectedMember.getAvatarUrl() : null;
                // Because the loop keeps only members with a non-empty URL, this is null only when
                // no left member qualified; the sole current member's URL is then used, and that
                // URL may itself be null or empty.
                if (candidateDisplayName == null) {
                    selectedMember = CollectionOutlines.firstOrNull(roomMembers);
                    candidateDisplayName = selectedMember != null ? selectedMember.getAvatarUrl() : null;
                }

                roomName = candidateDisplayName;
            } else if (roomMembers.size() == 2) {
                // Narrows the two results with u on userId against this resolver's userId, then
                // takes the first match's avatar URL, or null when nothing matches.
                RealmQuery matrixItemQuery = roomMembers.where();
                matrixItemQuery.u("userId", userId);
                MembershipEntity otherMember = (MembershipEntity) matrixItemQuery.findFirst();
                roomName = otherMember != null ? otherMember.getAvatarUrl() : null;
            } else roomName = null;
        } else roomName = null;

        // Null for non-direct rooms and for member counts other than 1 or 2, for example 0 or 3.
        return roomName;
    }
}
