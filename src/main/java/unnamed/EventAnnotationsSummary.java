/*
 * Holds the aggregated annotations of one event: its id, a list of reaction summaries, and
 * optional edit, poll-response and reference summaries. Only the id and the reaction list are
 * required, and the other three may be null. Equality compares all five fields in turn, and the
 * hash code mixes the same fields, so two equal summaries always hash alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Summary of the reactions, edits, poll responses and references of one event.
 */
public final class EventAnnotationsSummary {
    /**
     * The fields are public and mutable, so changing one after the object is stored in a
     * hash-based collection changes its hash code.
     */
    public List<ReactionSummary> reactionsSummary;
    public PollResponseAggregatedSummary pollResponseSummary;
    public String eventId;
    public ReferencesAggregatedSummary referencesAggregatedSummary;
    public EditAggregatedSummary editSummary;


    public EventAnnotationsSummary(String eventId, List<ReactionSummary> reactionsSummary, EditAggregatedSummary editSummary,
             PollResponseAggregatedSummary pollResponseSummary, ReferencesAggregatedSummary referencesAggregatedSummary) {
        super();

        // Throws at construction if eventId or the reaction list is null. The three summaries are
        // not checked and may stay null.
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(reactionsSummary, "reactionsSummary");

        this.eventId = eventId;
        this.reactionsSummary = reactionsSummary;
        this.editSummary = editSummary;
        this.pollResponseSummary = pollResponseSummary;
        this.referencesAggregatedSummary = referencesAggregatedSummary;
    }

    @Override
    public final int hashCode() {
        int result = this.eventId.hashCode() * 31;
        result = StringAndHashOutlines.combineHash(reactionsSummary, result, 31);
        EditAggregatedSummary
                editSummary = this.editSummary;
        // A null optional summary adds 0 but is still multiplied by 31, so its position still
        // shifts the weight of later fields. The last field is added without a trailing multiply.
        result = (result + (editSummary != null ? editSummary.hashCode() : 0)) * 31;
        PollResponseAggregatedSummary
                pollResponseSummary = this.pollResponseSummary;
        result = (result + (pollResponseSummary != null ? pollResponseSummary.hashCode() : 0)) * 31;
        ReferencesAggregatedSummary referencesAggregatedSummary = this.referencesAggregatedSummary;
        return result + (referencesAggregatedSummary != null ? referencesAggregatedSummary.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, and StringBuilder writes null for absent
        // summaries.
        StringBuilder sb = StringBuilderFactory.create("EventAnnotationsSummary(eventId=");
        sb.append(this.eventId).append(", reactionsSummary=");
        sb.append(this.reactionsSummary).append(", editSummary=");
        sb.append(this.editSummary).append(", pollResponseSummary=");
        sb.append(this.pollResponseSummary);
        sb.append(", referencesAggregatedSummary=");
        sb.append(this.referencesAggregatedSummary).append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventAnnotationsSummary)) {
            return false;
        } else {
            EventAnnotationsSummary summary = (EventAnnotationsSummary) other;
            // Returns false at the first differing field. Intrinsics.areEqual treats two nulls as
            // equal, so two summaries that both lack, say, an edit summary still match.
            if (!Intrinsics.areEqual(this.eventId, summary.eventId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reactionsSummary, summary.reactionsSummary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.editSummary, summary.editSummary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pollResponseSummary, summary.pollResponseSummary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.referencesAggregatedSummary, summary.referencesAggregatedSummary)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
