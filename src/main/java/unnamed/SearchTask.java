/*
 * Task contract for a room search that takes Params and yields a SearchResult. Params carries the
 * caller's search term, room and optional batch token and fixes the other options. Its equals,
 * hashCode and toString cover all eight fields, in the manner of a Kotlin data class.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public interface SearchTask extends Task<SearchTask.Params, SearchResult> {
    public static final class Params {
        public final int afterLimit;
        public final int beforeLimit;
        public final boolean includeProfile;
        public final int limit;
        public final String nextBatch;
        public final boolean orderByRecent;
        public final String roomId;
        public final String searchTerm;

        /**
         * searchTerm and roomId must be non-null, while nextBatchToken may be null. The other five
         * fields are fixed: orderByRecent true, limit 20, beforeLimit and afterLimit 0, and
         * includeProfile true.
         */
        public Params(String searchTerm, String roomId, String nextBatchToken) {
            Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            this.searchTerm = searchTerm;
            this.roomId = roomId;
            this.nextBatch = nextBatchToken;
            this.orderByRecent = true;
            this.limit = 20;
            this.beforeLimit = 0;
            this.afterLimit = 0;
            this.includeProfile = true;
        }

        @Override
        public final int hashCode() {
            int nextBatchHash;
            // Folds the fields in declaration order with multiplier 31 (0x1F). searchTerm comes
            // first, then roomId through StringBuildUtils.hashStep, then nextBatch with null
            // counted as 0, then booleans as 1 or 0 and the three ints as they are.
            int searchTermHash = this.searchTerm.hashCode() * 0x1F;
            int withRoom = StringBuildUtils.hashStep(this.roomId, searchTermHash, 0x1F);
            if(this.nextBatch == null) {
                nextBatchHash = 0;
            }
            else {
                nextBatchHash = this.nextBatch.hashCode();
            }

            int withBatch = (withRoom + nextBatchHash) * 0x1F;
            int orderByRecentHash = this.orderByRecent ? 1 : 0;
            int withLimits = ((((withBatch + orderByRecentHash) * 0x1F + this.limit) * 0x1F + this.beforeLimit) * 0x1F + this.afterLimit) * 0x1F;
            return withLimits + (this.includeProfile ? 1 : 0);
        }

        @Override
        public final String toString() {
            // Builds the prefix up to "includeProfile=" and hands it, with the flag and ')', to
            // StringFormat.appendBooleanAndChar.
            return StringFormat.appendBooleanAndChar(StringBuilderFactory.newBuilder("Params(searchTerm=").append(this.searchTerm).append(", roomId=").append(this.roomId)
                    .append(", nextBatch=").append(this.nextBatch).append(", orderByRecent=").append(this.orderByRecent)
                    .append(", limit=").append(this.limit).append(", beforeLimit=").append(this.beforeLimit)
                    .append(", afterLimit=").append(this.afterLimit).append(", includeProfile="), this.includeProfile, ')');
        }

        @Override
        public final boolean equals(Object other) {
            boolean ret = true;
            if(this == other) {
                return true;
            }

            if(!(other instanceof Params)) {
                return false;
            }

            // Intrinsics.areEqual is null-safe, which matters for nextBatch; fields are compared
            // in declaration order, and the first difference returns false.
            if(!Intrinsics.areEqual(this.searchTerm, ((Params)other).searchTerm)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.roomId, ((Params)other).roomId)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.nextBatch, ((Params)other).nextBatch)) {
                return false;
            }

            if(this.orderByRecent != ((Params)other).orderByRecent) {
                return false;
            }

            if(this.limit != ((Params)other).limit) {
                return false;
            }

            if(this.beforeLimit != ((Params)other).beforeLimit) {
                return false;
            }

            if(this.afterLimit != ((Params)other).afterLimit) {
                return false;
            }

            if(this.includeProfile != ((Params)other).includeProfile) {
                return false;
            }

            return ret;
        }
    }
}
