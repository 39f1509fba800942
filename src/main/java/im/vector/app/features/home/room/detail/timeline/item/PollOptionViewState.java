package im.vector.app.features.home.room.detail.timeline.item;

import kotlin.jvm.internal.Intrinsics;

/**
 * One answer of a poll as its row shows it: the answer, and once the results show (the user voted
 * or the poll ended), how many voted for it, its share of the votes and whether it is the user's
 * choice.
 */
public final class PollOptionViewState {
    private final String optionId;
    private final String optionAnswer;
    private final int voteCount;
    private final double votePercentage;
    private final boolean isSelected;
    private final boolean showResults;

    public PollOptionViewState(String optionId, String optionAnswer, int voteCount, double votePercentage,
            boolean isSelected, boolean showResults) {
        Intrinsics.checkNotNullParameter(optionId, "optionId");
        Intrinsics.checkNotNullParameter(optionAnswer, "optionAnswer");
        this.optionId = optionId;
        this.optionAnswer = optionAnswer;
        this.voteCount = voteCount;
        this.votePercentage = votePercentage;
        this.isSelected = isSelected;
        this.showResults = showResults;
    }

    public final String getOptionId() {
        return this.optionId;
    }

    public final String getOptionAnswer() {
        return this.optionAnswer;
    }

    public final int getVoteCount() {
        return this.voteCount;
    }

    public final double getVotePercentage() {
        return this.votePercentage;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final boolean getShowResults() {
        return this.showResults;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PollOptionViewState)) {
            return false;
        }
        PollOptionViewState that = (PollOptionViewState) other;
        return Intrinsics.areEqual(this.optionId, that.optionId) && Intrinsics.areEqual(this.optionAnswer, that.optionAnswer)
                && this.voteCount == that.voteCount && Double.compare(this.votePercentage, that.votePercentage) == 0
                && this.isSelected == that.isSelected && this.showResults == that.showResults;
    }

    @Override
    public int hashCode() {
        int result = this.optionId.hashCode() * 31 + this.optionAnswer.hashCode();
        result = result * 31 + this.voteCount;
        result = result * 31 + Double.hashCode(this.votePercentage);
        result = result * 31 + (this.isSelected ? 1 : 0);
        return result * 31 + (this.showResults ? 1 : 0);
    }

    public String toString() {
        return "PollOptionViewState(optionId=" + this.optionId + ", optionAnswer=" + this.optionAnswer + ", voteCount="
                + this.voteCount + ", votePercentage=" + this.votePercentage + ", isSelected=" + this.isSelected
                + ", showResults=" + this.showResults + ")";
    }
}
