package org.gallarel.android.sdk.api.session.room.model

/**
 * The votes on a poll, aggregated from its response events: the user's own answer, the number of
 * votes per answer id and the total.
 */
data class PollSummaryContent(
        val myVote: String? = null,
        val votes: Map<String, Int> = emptyMap(),
        val totalVotes: Int = 0
) {
    /** The highest vote count any answer reached. */
    fun winnerVoteCount(): Int = votes.values.maxOrNull() ?: 0
}
