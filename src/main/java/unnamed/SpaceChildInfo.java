/*
 * An immutable record of one child room: its id, an optional order string, an auto-join flag and a
 * list of via servers. It has field-by-field equality, a matching hash and a "SpaceChildInfo(...)"
 * text form.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SpaceChildInfo {
    public final String roomId;
    public final String order;
    public final boolean autoJoin;
    public final List<String> viaServers;

    /**
     * The parameter order differs from the field order: the list and flag come first, then roomId
     * and order. Only roomId is checked for null.
     */
    public SpaceChildInfo(List viaServers, boolean autoJoin, String roomId, String order) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        this.roomId = roomId;
        this.order = order;
        this.autoJoin = autoJoin;
        this.viaServers = viaServers;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.startWith("SpaceChildInfo(roomId=");
        // The list is appended by FormatUtils.appendList, which then adds the closing ')'.
        sb.append(this.roomId).append(", order=").append(this.order).append(", autoJoin=").append(this.autoJoin).append(", viaServers=");
        return FormatUtils.appendList(sb, this.viaServers, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceChildInfo)) {
            return false;
        }
        SpaceChildInfo spaceChildInfo = (SpaceChildInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a null order matches a null order.
        if (!Intrinsics.areEqual(this.roomId, spaceChildInfo.roomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, spaceChildInfo.order)) {
            return false;
        }
        if (this.autoJoin != spaceChildInfo.autoJoin) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viaServers, spaceChildInfo.viaServers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the usual 31 multiplier, and a null order adds 0.
        // viaServers.hashCode() is called directly, so hashing needs a non-null list.
        int result = this.roomId.hashCode() * 31;
        result = (result + (this.order == null ? 0 : this.order.hashCode())) * 31;
        result = (result + (this.autoJoin ? 1 : 0)) * 31;
        return this.viaServers.hashCode() + result;
    }
}
