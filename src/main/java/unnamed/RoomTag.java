package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a room tag.
 */
public final class RoomTag {
    /**
     * The name of the tag
     */
    public final String name;

    /**
     * the tag order
     */
    public final Double order;

    /**
     * Constructor
     *
     * @param order the tag order
     * @param name  the name
     */
    public RoomTag(Double order, String name) {
        this.name = name;
        this.order = order;
    }

    @Override
    public final String toString() {
        return "RoomTag(name=" + name + ", order=" + order + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RoomTag)) return false;

        RoomTag roomTag = (RoomTag) obj;

        // name must be non-null for equals and hashCode. order may be null and then hashes as 0.
        if (!name.equals(roomTag.name)) return false;
        if (!Intrinsics.areEqual(order, roomTag.order)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (order == null ? 0 : order.hashCode());
        return result;
    }
}
