package im.vector.app.features.reactions

/**
 * Told which emoji the user picked, in the category lists or in the search results.
 */
interface ReactionClickListener {
    fun onReactionSelected(reaction: String)
}
