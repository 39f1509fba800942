/*
 * An immutable value describing a space child from a peek. It also holds nested children, so
 * equals, hashCode and toString recurse into each child's own implementation.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SpaceSubChildPeekResult implements SpaceChild {
    public final Boolean isDefault;
    public final String order;
    public final List<SpaceChild> children;
    public final String id;
    public final RoomSummaryResult roomPeekResult;

    /**
     * id, roomPeekResult and children must be non-null. isDefault and order may be null.
     */
    public SpaceSubChildPeekResult(String id, RoomSummaryResult roomPeekResult, Boolean isDefault, String order, List<? extends SpaceChild> children) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(roomPeekResult, "roomPeekResult");
        Intrinsics.checkNotNullParameter(children, "children");
        this.id = id;
        this.roomPeekResult = roomPeekResult;
        this.isDefault = isDefault;
        this.order = order;
        // The list reference is stored as passed, without a copy here. Later changes by the caller
        // show up in equals and hashCode.
        this.children = (List<SpaceChild>) children;
    }

    /**
     * Compares all five fields with null-safe equality and returns false at the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceSubChildPeekResult)) {
            return false;
        }
        SpaceSubChildPeekResult spaceSubChildPeekResult = (SpaceSubChildPeekResult) obj;
        if (!Intrinsics.areEqual(this.id, spaceSubChildPeekResult.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomPeekResult, spaceSubChildPeekResult.roomPeekResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isDefault, spaceSubChildPeekResult.isDefault)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, spaceSubChildPeekResult.order)) {
            return false;
        }
        return Intrinsics.areEqual(this.children, spaceSubChildPeekResult.children);
    }

    /**
     * Uses a 31-multiplier chain in field order, with null isDefault or order counting as 0. For
     * example, with both null the result is (((id*31+room)*31)*31)*31+children.
     */
    public int hashCode() {
        int result = ((this.id.hashCode() * 31) + this.roomPeekResult.hashCode()) * 31;
        Boolean isDefault = this.isDefault;
        int i = 0;
        int withDefault = (result + (isDefault == null ? 0 : isDefault.hashCode())) * 31;
        String order = this.order;
        if (order != null) {
            i = order.hashCode();
        }
        return ((withDefault + i) * 31) + this.children.hashCode();
    }

    public String toString() {
        // Prints the isDefault flag under the label "default".
        return FormatUtils.appendList(StringBuilderFactory.create("SpaceSubChildPeekResult(id=").append(this.id).append(", roomPeekResult=").append(this.roomPeekResult).append(", default=").append(this.isDefault).append(", order=").append(this.order).append(", children="), this.children, ')');
    }

    @Override
    public RoomSummaryResult getRoomPeekResult() {
        return this.roomPeekResult;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
