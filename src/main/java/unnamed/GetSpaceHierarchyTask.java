/*
 * Task contract that takes a Params value and yields a SpacesResponse. Params is an immutable
 * value object whose equals, hashCode and toString cover all six fields, so two instances with
 * equal fields work as the same map key.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.session.space.SpacesResponse;
import org.gallarel.android.sdk.internal.task.Task;

public interface GetSpaceHierarchyTask extends Task<GetSpaceHierarchyTask.Params, SpacesResponse> {

    public static final class Params {
        public final String spaceId;
        public final Integer maxRoomPerSpace;
        public final int limit;
        public final String batchToken;

        public final Boolean suggestedOnly;
        public final Boolean autoJoinOnly;

        /**
         * Only spaceId must be non-null; the other three arguments may be null.
         */
        public Params(String spaceId, Integer maxRoomPerSpace, Boolean suggestedOnly, Boolean autoJoinOnly) {
            Intrinsics.checkNotNullParameter(spaceId, "spaceId");
            this.spaceId = spaceId;
            this.maxRoomPerSpace = maxRoomPerSpace;
            // limit is always 20 and batchToken always null, because the constructor takes no
            // arguments for them.
            this.limit = 20;
            this.batchToken = null;
            this.suggestedOnly = suggestedOnly;
            this.autoJoinOnly = autoJoinOnly;
        }

        @Override
        public final String toString() {
            StringBuilder builder = GeneratedOutlineSupport.newBuilder("Params(spaceId=");
            builder.append(this.spaceId);
            builder.append(", maxRoomPerSpace=");
            builder.append(this.maxRoomPerSpace);
            builder.append(", limit=");
            builder.append(this.limit);
            builder.append(", batchToken=");
            builder.append(this.batchToken);
            builder.append(", suggestedOnly=");
            builder.append(this.suggestedOnly);
            builder.append(", autoJoinOnly=");
            return OutlineStrings.appendAndBuild(builder, this.autoJoinOnly, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            // Each field is compared with areEqual, which treats two nulls as equal, and limit is
            // compared by value.
            return Intrinsics.areEqual(this.spaceId, params.spaceId) && Intrinsics.areEqual(this.maxRoomPerSpace, params.maxRoomPerSpace) && this.limit == params.limit && Intrinsics.areEqual(this.batchToken, params.batchToken) && Intrinsics.areEqual(this.suggestedOnly, params.suggestedOnly) && Intrinsics.areEqual(this.autoJoinOnly, params.autoJoinOnly);
        }

        @Override
        public final int hashCode() {
            // Each field's hash is added and then the total is multiplied by 31, with null
            // counting as 0 and limit adding its int value. Example: a spaceId hashing to 1 with
            // all nullable fields null gives ((31 * 31 + 20) * 31) * 31 * 31 = 29224971.
            int hashCode = this.spaceId.hashCode() * 31;
            Integer num = this.maxRoomPerSpace;
            int hashCode2 = (((hashCode + (num == null ? 0 : num.hashCode())) * 31) + this.limit) * 31;
            String str = this.batchToken;
            int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
            Boolean bool = this.suggestedOnly;
            int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
            Boolean bool2 = this.autoJoinOnly;
            return hashCode4 + (bool2 != null ? bool2.hashCode() : 0);
        }
    }
}
