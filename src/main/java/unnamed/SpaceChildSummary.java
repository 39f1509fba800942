/*
 * Value class holding fifteen final fields about a child room, where only childRoomId and
 * viaServers are required to be non-null. equals, hashCode and toString all cover every field in
 * declaration order, so summaries with equal fields hash alike and can serve as map keys or set
 * members.
 */
package unnamed;
import retrofit2.http.Field;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SpaceChildSummary {

    /**
     * Must be non-null: the constructor checks it, and hashCode calls its hashCode without a null
     * guard.
     */
    public final String childRoomId;
    public final boolean isKnown;
    public final String roomType;
    public final String name;
    public final String topic;
    public final String avatarUrl;
    public final String order;
    /**
     * Nullable count; null hashes as 0 and equals another null.
     */
    public final Integer activeMemberCount;
    public final boolean autoJoin;
    /**
     * Must be non-null like childRoomId; equals compares the lists element by element, so a
     * different order gives a different summary.
     */
    public final List<String> viaServers;
    public final String parentRoomId;
    /**
     * Boxed, so it has three states: true hashes as 1231, false as 1237 and null as 0.
     */
    public final Boolean suggested;
    public final String canonicalAlias;
    /**
     * Unlike viaServers this list may be null, and null hashes as 0.
     */
    public final List<String> aliases;
    public final boolean worldReadable;

    public SpaceChildSummary(String childRoomId, boolean isKnown, String roomType, String name, String topic, String avatarUrl, String order, Integer activeMemberCount, boolean autoJoin, List<String> viaServers, String parentRoomId, Boolean suggested, String canonicalAlias, List<String> aliases, boolean worldReadable) {
        // Only these two parameters are checked, so every other reference field may hold null.
        Intrinsics.checkNotNullParameter(childRoomId, "childRoomId");
        Intrinsics.checkNotNullParameter(viaServers, "viaServers");
        this.childRoomId = childRoomId;
        this.isKnown = isKnown;
        this.roomType = roomType;
        this.name = name;
        this.topic = topic;
        this.avatarUrl = avatarUrl;
        this.order = order;
        this.activeMemberCount = activeMemberCount;
        this.autoJoin = autoJoin;
        this.viaServers = viaServers;
        this.parentRoomId = parentRoomId;
        this.suggested = suggested;
        this.canonicalAlias = canonicalAlias;
        this.aliases = aliases;
        this.worldReadable = worldReadable;
    }

    /**
     * Folds the fields in declaration order as result = (result + fieldHash) * 31, counting null
     * fields as 0 and booleans as 1 or 0; the last field is added without a further multiply.
     */
    public final int hashCode() {
        int c = this.childRoomId.hashCode();

        int isKnown = this.isKnown ? 1 : 0;
        int roomType = 0;
        int name = 0;
        int topic = 0;
        int avatarUrl = 0;
        int order = 0;
        int activeMemberCount = 0, parentRoomId = 0, canonicalAlias = 0, aliases = 0;

        int autoJoin = this.autoJoin ? 1 : 0;
        String parentRoomIdValue = this.parentRoomId;
        int suggested = 0;
        Boolean suggestedValue = this.suggested;
        String canonicalAliasValue = this.canonicalAlias;
        List<String> aliasesValue = this.aliases;

        // Example: with childRoomId hashing to 5 and isKnown true, result becomes (5*31 + 1)*31 =
        // 4836 before roomType is added.
        int result = c * 31;
        // isKnown is already 0 or 1 here, so this only keeps a true value at 1.
        if (isKnown != 0) {
            isKnown = 1;
        }
        result = (result + isKnown) * 31;

        if (this.roomType != null) {
            roomType = this.roomType.hashCode();
        }
        result = (result + roomType) * 31;


        if (this.name != null) {
            name = this.name.hashCode();
        }
        result = (result + name) * 31;
        if (this.topic != null) {
            topic = this.topic.hashCode();
        }
        result = (result + topic) * 31;
        if (this.avatarUrl != null) {
            avatarUrl = this.avatarUrl.hashCode();
        }
        result = (result + avatarUrl) * 31;
        if (this.order != null) {
            order = this.order.hashCode();
        }
        result = (result + order) * 31;
        if (this.activeMemberCount != null) {
            activeMemberCount = this.activeMemberCount.hashCode();
        }
        result = (result + activeMemberCount) * 31;
        if (autoJoin != 0) {
            autoJoin = 1;
        }
        result = (result + autoJoin) * 31;
        // viaServers is non-null by construction and is mixed in through HashCodes.combine with
        // the running result and 31, instead of the inline null-guarded pattern.
        result = HashCodes.combine(this.viaServers, result, 31);
        if (parentRoomIdValue != null) {
            parentRoomId = parentRoomIdValue.hashCode();
        }
        result = (result + parentRoomId) * 31;
        if (suggestedValue != null) {
            suggested = suggestedValue.hashCode();
        }
        result = (result + suggested) * 31;
        if (canonicalAliasValue != null) {
            canonicalAlias = canonicalAliasValue.hashCode();
        }
        result = (result + canonicalAlias) * 31;
        if (aliasesValue != null) {
            aliases = aliasesValue.hashCode();
        }
        // worldReadable is added last with no trailing multiply; for example, a running result of
        // 100 with aliases null and worldReadable true gives 100*31 + 1 = 3101.
        return ((result + aliases) * 31) + (this.worldReadable ? 1 : 0);
    }

    public final String toString() {
        // The text starts with "SpaceChildInfo(" and lists every field in declaration order as
        // name=value pairs, with null fields printed as null.
        StringBuilder builder = StringBuilderFactory.create("SpaceChildInfo(childRoomId=");
        builder.append(this.childRoomId);
        builder.append(", isKnown=");
        builder.append(this.isKnown);
        builder.append(", roomType=");
        builder.append(this.roomType);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", topic=");
        builder.append(this.topic);
        builder.append(", avatarUrl=");
        builder.append(this.avatarUrl);
        builder.append(", order=");
        builder.append(this.order);
        builder.append(", activeMemberCount=");
        builder.append(this.activeMemberCount);
        builder.append(", autoJoin=");
        builder.append(this.autoJoin);
        builder.append(", viaServers=");
        builder.append(this.viaServers);
        builder.append(", parentRoomId=");
        builder.append(this.parentRoomId);
        builder.append(", suggested=");
        builder.append(this.suggested);
        builder.append(", canonicalAlias=");
        builder.append(this.canonicalAlias);
        builder.append(", aliases=");
        builder.append(this.aliases);
        builder.append(", worldReadable=");

        return StringFormat.finish(builder, this.worldReadable, ')');
    }

    /**
     * Compares the same fields in the same order as hashCode and returns at the first mismatch;
     * Intrinsics.areEqual treats two nulls as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpaceChildSummary)) {
            return false;
        }
        SpaceChildSummary spaceChildInfo = (SpaceChildSummary) other;

        if (!Intrinsics.areEqual(this.childRoomId, spaceChildInfo.childRoomId))
            return false;
        if (this.isKnown != spaceChildInfo.isKnown)
            return false;
        if (!Intrinsics.areEqual(this.roomType, spaceChildInfo.roomType))
            return false;
        if (!Intrinsics.areEqual(this.name, spaceChildInfo.name))
            return false;
        if (!Intrinsics.areEqual(this.topic, spaceChildInfo.topic))
            return false;
        if (!Intrinsics.areEqual(this.avatarUrl, spaceChildInfo.avatarUrl))
            return false;
        if (!Intrinsics.areEqual(this.order, spaceChildInfo.order))
            return false;
        if (!Intrinsics.areEqual(this.activeMemberCount, spaceChildInfo.activeMemberCount))
            return false;
        if (this.autoJoin != spaceChildInfo.autoJoin)
            return false;
        if (!Intrinsics.areEqual(this.viaServers, spaceChildInfo.viaServers))
            return false;
        if (!Intrinsics.areEqual(this.parentRoomId, spaceChildInfo.parentRoomId))
            return false;
        if (!Intrinsics.areEqual(this.suggested, spaceChildInfo.suggested))
            return false;
        if (!Intrinsics.areEqual(this.canonicalAlias, spaceChildInfo.canonicalAlias))
            return false;
        if (!Intrinsics.areEqual(this.aliases, spaceChildInfo.aliases))
            return false;
        return this.worldReadable == spaceChildInfo.worldReadable;
    }
}
