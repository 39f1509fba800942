/*
 * Holds a poll's aggregated summary content, optional close time, option count and two string
 * lists, and gives them value semantics through field-by-field equals, hashCode and toString. The
 * content, close time and count can be reassigned after construction while the list references are
 * final, so an instance must not be changed while it serves as a hash key.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import org.gallarel.android.sdk.api.session.room.model.PollSummaryContent;

public final class PollResponseAggregatedSummary {
    public PollSummaryContent aggregatedContent;
    public Long closedTime;
    public int nbOptions;
    /**
     * Must be non-null, as must localEchos: hashCode calls hashCode on both lists directly.
     */
    public final List<String> sourceEvents;
    public final List<String> localEchos;

    public PollResponseAggregatedSummary(
            PollSummaryContent aggregatedContent,
            Long closedTime,
            int nbOptions,
            List<String> sourceEvents,
            List<String> localEchos
    ) {
        this.aggregatedContent = aggregatedContent;
        this.closedTime = closedTime;
        this.nbOptions = nbOptions;
        this.sourceEvents = sourceEvents;
        this.localEchos = localEchos;
    }

    @Override
    public final int hashCode() {
        int result;
        PollSummaryContent content = this.aggregatedContent;
        // Folds the five field hashes with multiplier 31, counting nulls as 0. With null content
        // and close time, nbOptions 2 and two empty lists (hash 1 each), it gives ((2·31+1)·31)+1
        // = 1954. Overflow wraps silently.
        int hashCode = (content == null ? 0 : content.hashCode()) * 31;

        Long closedTime = this.closedTime;
        if (closedTime != null) {
            result = closedTime.hashCode();
        } else {
            result = 0;
        }
        return (((((hashCode + result) * 31) + Integer.hashCode(this.nbOptions)) * 31 + this.sourceEvents.hashCode()) * 31) + this.localEchos.hashCode();
    }

    @Override
    public final String toString() {
        return "PollResponseAggregatedSummary(aggregatedContent=" + this.aggregatedContent + ", closedTime=" + this.closedTime + ", nbOptions=" + this.nbOptions + ", sourceEvents=" + this.sourceEvents + ", localEchos=" + this.localEchos + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PollResponseAggregatedSummary)) {
            return false;
        }
        PollResponseAggregatedSummary pollResponseAggregatedSummary = (PollResponseAggregatedSummary) other;
        // Checks the same five fields that hashCode uses, so equal objects hash equally;
        // Objects.equals lets two nulls match.
        if (!Objects.equals(this.aggregatedContent, pollResponseAggregatedSummary.aggregatedContent)) {
            return false;
        }
        if (!Objects.equals(this.closedTime, pollResponseAggregatedSummary.closedTime)) {
            return false;
        }
        if (this.nbOptions != pollResponseAggregatedSummary.nbOptions) {
            return false;
        }
        if (!Objects.equals(this.sourceEvents, pollResponseAggregatedSummary.sourceEvents)) {
            return false;
        }
        if (!Objects.equals(this.localEchos, pollResponseAggregatedSummary.localEchos)) {
            return false;
        }
        return true;
    }
}
