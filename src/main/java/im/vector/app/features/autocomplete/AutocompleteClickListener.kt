package im.vector.app.features.autocomplete

/**
 * Told of the row the user picked in an autocompletion popup.
 */
interface AutocompleteClickListener<T> {
    fun onItemClick(t: T)
}
