/*
 * Value object describing a room member query: conditions on display name and user id, the
 * memberships to include, and whether to leave out the current user. equals compares all four
 * fields, hashCode folds in the same four, and toString prints them. The nested Builder only holds
 * defaults: no display-name condition, a non-null user id, every Membership constant and
 * excludeSelf false.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.gallarel.android.sdk.api.query.QueryStringValue;
import org.gallarel.android.sdk.api.session.room.model.Membership;

public final class RoomMemberQueryParams {
    public final QueryStringValue displayName;
    public final List<Membership> memberships;
    public final QueryStringValue userId;
    public final boolean excludeSelf;

    public RoomMemberQueryParams(QueryStringValue displayName, List<? extends Membership> memberships,
            QueryStringValue userId, boolean excludeSelf) {
        // Kotlin's parameter check throws on a null argument, so none of the three object fields
        // can be null.
        Intrinsics.checkParameterIsNotNull(displayName, "displayName");
        Intrinsics.checkParameterIsNotNull(memberships, "memberships");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.displayName = displayName;
        // The list reference is stored as passed; no copy is made here.
        this.memberships = (List<Membership>) memberships;
        this.userId = userId;
        this.excludeSelf = excludeSelf;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31, memberships through
        // HashCodes.combine, and excludeSelf adds 1 or 0 at the end, covering the same fields
        // equals compares.
        int result = displayName.hashCode() * 31;
        int withMemberships = HashCodes.combine(memberships, result, 31);
        int withUserId = (userId.hashCode() + withMemberships) * 31;
        return withUserId + (excludeSelf ? 1 : 0);
    }

    @Override
    public final String toString() {
        return StringOutlines.appendClosing(StringBuilderFactory.create("RoomMemberQueryParams(displayName=").append(displayName)
                .append(", memberships=").append(memberships)
                .append(", userId=").append(userId).append(", excludeSelf="), excludeSelf, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomMemberQueryParams)) {
            return false;
        }
        RoomMemberQueryParams params = (RoomMemberQueryParams) other;
        // Intrinsics.areEqual compares null-safely and otherwise uses equals.
        if (!Intrinsics.areEqual(displayName, params.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(memberships, params.memberships)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, params.userId)) {
            return false;
        }
        return excludeSelf == params.excludeSelf;
    }

    public static final class Builder {
        /**
         * By default no display-name condition applies and the user id must be non-null.
         */
        public QueryStringValue displayName = QueryStringValue.NoCondition.INSTANCE;
        public List<? extends Membership> memberships;
        public QueryStringValue userId = QueryStringValue.IsNotNull.INSTANCE;
        public boolean excludeSelf;

        public Builder() {
            // Memberships default to a list of every Membership constant.
            memberships = kotlin.collections.ArraysKt.toList(Membership.values());
        }
    }
}
