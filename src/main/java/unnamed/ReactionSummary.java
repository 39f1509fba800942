/*
 * Immutable record of one reaction key with its count, an addedByMe flag, a first timestamp and
 * two string lists. equals and hashCode are value-based over all six fields, and toString prints
 * them all.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReactionSummary {
    public final String key;
    public final int count;
    public final boolean addedByMe;
    public final long firstTimestamp;
    public final List<String> sourceEvents;
    public final List<String> localEchoEvents;

    /**
     * key, sourceEvents and localEchoEvents must be non-null or checkNotNullParameter throws. The
     * lists are kept by reference, so later changes to them show in this object and in its hash.
     */
    public ReactionSummary(String key, int count, boolean addedByMe, long firstTimestamp, List<String> sourceEvents, List<String> localEchoEvents) {
        super();
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(sourceEvents, "sourceEvents");
        Intrinsics.checkNotNullParameter(localEchoEvents, "localEchoEvents");
        this.key = key;
        this.count = count;
        this.addedByMe = addedByMe;
        this.firstTimestamp = firstTimestamp;
        this.sourceEvents = sourceEvents;
        this.localEchoEvents = localEchoEvents;
    }

    @Override
    public String toString() {
        // The printed label is ReactionAggregatedSummary, not the class name.
        return "ReactionAggregatedSummary(key=" + this.key + ", count=" + this.count + ", addedByMe=" + this.addedByMe + ", firstTimestamp="
                + this.firstTimestamp + ", sourceEvents=" + this.sourceEvents + ", localEchoEvents=" + this.localEchoEvents + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields with the factor 31, with addedByMe adding 1 or 0. The long timestamp
        // is folded by XOR of its high and low halves, so 4294967297 (2^32+1) contributes 0.
        return (((((this.key.hashCode() * 31 + this.count) * 31 + (this.addedByMe ? 1 : 0)) * 31 + (int) (this.firstTimestamp ^ this.firstTimestamp >>> 32)) * 31 + this.sourceEvents.hashCode()) * 31) + this.localEchoEvents.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order, and the lists by their own equals, so lists
        // following the List contract holding the same items in a different order make the
        // summaries differ.
        if (this == other) {
            return true;
        } else if (!(other instanceof ReactionSummary)) {
            return false;
        } else {
            ReactionSummary that = (ReactionSummary) other;
            if (!Intrinsics.areEqual(this.key, that.key)) {
                return false;
            } else if (this.count != that.count) {
                return false;
            } else if (this.addedByMe != that.addedByMe) {
                return false;
            } else if (this.firstTimestamp != that.firstTimestamp) {
                return false;
            } else if (!Intrinsics.areEqual(this.sourceEvents, that.sourceEvents)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.localEchoEvents, that.localEchoEvents);
            }
        }
    }

}
