/*
 * Immutable value describing a space parent: a room id, a canonical flag, a list of via servers
 * and the sender of the state event. Equality and hashing both use all four fields, so two
 * instances with equal fields are interchangeable as map keys.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SpaceParentInfo {
    public final String roomId;
    public final boolean canonical;
    public final List<String> viaServers;
    public final String stateEventSender;

    public SpaceParentInfo(List viaServers, boolean canonical, String roomId, String stateEventSender) {
        // Only roomId is null-checked; the list and the sender are stored as given and may be
        // null.
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        this.roomId = roomId;
        this.canonical = canonical;
        this.viaServers = viaServers;
        this.stateEventSender = stateEventSender;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31: roomId, then canonical as 1
        // or 0, then the via server list through the helper, and finally the sender added with 0
        // for null.
        int hashCode = this.roomId.hashCode() * 31;
        boolean canonical = this.canonical;
        return (this.stateEventSender == null ? 0 : this.stateEventSender.hashCode()) + StringAndHashOutlines.addHash(this.viaServers, (hashCode + (canonical ? 1 : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form SpaceParentInfo(roomId=..., canonical=..., viaServers=...,
        // stateEventSender=...).
        StringBuilder builder = StringBuilderFactory.newBuilder("SpaceParentInfo(roomId=");
        builder.append(this.roomId);
        builder.append(", canonical=");
        builder.append(this.canonical);
        builder.append(", viaServers=");
        builder.append(this.viaServers);
        builder.append(", stateEventSender=");
        return StringBuildUtils.appendAndBuild(builder, this.stateEventSender, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceParentInfo)) {
            return false;
        }
        SpaceParentInfo other = (SpaceParentInfo) obj;
        String thisRoomId = this.roomId;
        String otherRoomId = other.roomId;
        // areEqual accepts null on either side, so two instances that both have a null sender or
        // null list still compare equal.
        if (Intrinsics.areEqual(thisRoomId, otherRoomId) && this.canonical == other.canonical && Intrinsics.areEqual(this.viaServers, other.viaServers) && Intrinsics.areEqual(this.stateEventSender, other.stateEventSender)) {
            return true;
        }
        return false;
    }
}
