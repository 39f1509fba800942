package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * What SpaceHierarchyTask found for a space: the id or alias it was asked for, the peek of the
 * space room itself and its children down to the task's depth.
 */
public final class SpaceHierarchyResult {
    public final String idOrAlias;
    public final RoomSummaryResult roomPeekResult;
    public final List<SpaceChild> children;

    public SpaceHierarchyResult(String idOrAlias, RoomSummaryResult roomPeekResult, List<SpaceChild> children) {
        Intrinsics.checkNotNullParameter(idOrAlias, "idOrAlias");
        Intrinsics.checkNotNullParameter(roomPeekResult, "roomPeekResult");
        Intrinsics.checkNotNullParameter(children, "children");
        this.idOrAlias = idOrAlias;
        this.roomPeekResult = roomPeekResult;
        this.children = children;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpaceHierarchyResult)) {
            return false;
        }
        SpaceHierarchyResult result = (SpaceHierarchyResult) other;
        return Intrinsics.areEqual(this.idOrAlias, result.idOrAlias) && Intrinsics.areEqual(this.roomPeekResult, result.roomPeekResult) && Intrinsics.areEqual(this.children, result.children);
    }

    @Override
    public final int hashCode() {
        return (this.idOrAlias.hashCode() * 31 + this.roomPeekResult.hashCode()) * 31 + this.children.hashCode();
    }

    @Override
    public final String toString() {
        return "SpaceHierarchyResult(idOrAlias=" + this.idOrAlias + ", roomPeekResult=" + this.roomPeekResult + ", children=" + this.children + ')';
    }
}
