/*
 * Sorts room members by a string looked up in a map keyed by member id.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

// Orders by the mapped value of each id; entries with a mapped value come first, the rest are ordered by id.
public final class MapKeyComparator implements Comparator {
    public final Map<String, String> map;

    public MapKeyComparator(Map<String, String> map) {
        this.map = map;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        RoomMemberInfo roomMemberInfo = (RoomMemberInfo) obj;
        RoomMemberInfo roomMemberInfo2 = (RoomMemberInfo) obj2;
        String str;
        String str2;
        String str3 = (roomMemberInfo == null || (str = roomMemberInfo.id) == null) ? null : this.map.get(str);
        String str4 = (roomMemberInfo2 == null || (str2 = roomMemberInfo2.id) == null) ? null : this.map.get(str2);
        // For example, with the map {a: Bob, b: Al}, member b sorts before a. A member with no
        // entry, a null member or a null id sorts after both.
        if (str3 != null && str4 != null) {
            return str3.compareTo(str4);
        }
        if (str3 == null) {
            if (str4 == null) {
                // When neither side has a mapped value, ids decide through
                // AuditUtils.compareNullable, which receives null for a null member.
                return AuditUtils.compareNullable(roomMemberInfo != null ? roomMemberInfo.id : null, roomMemberInfo2 != null ? roomMemberInfo2.id : null);
            }
            return 1;
        }
        return -1;
    }
}
