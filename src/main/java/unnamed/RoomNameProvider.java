/*
 * Supplies room display names built from member names: one method for each count from one to four
 * members, one taking three names plus a count, one for an empty room, and one for an invite.
 */
package unnamed;

import java.util.List;

public interface RoomNameProvider {
    String getNameFor1member(String member);

    String getNameFor2members(String member, String member2);

    String getNameFor3members(String member, String member2, String member3);

    String getNameFor4members(String member, String member2, String member3, String member4);

    String getNameFor4membersAndMore(String member, String member2, String member3, int count);

    String getNameForEmptyRoom(boolean isDirect, List<String> leftMembers);

    String getNameForRoomInvite();
}
