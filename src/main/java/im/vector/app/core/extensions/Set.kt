/*
 * Toggling returns a new set: an existing item is removed and a missing one added; forceClear
 * drops all other items.
 */
package im.vector.app.core.extensions

fun <T> Set<T>.toggle(item: T, forceClear: Boolean = false): Set<T> {
    return if (contains(item)) {
        if (forceClear) {
            emptySet()
        } else {
            this - item
        }
    } else {
        if (forceClear) {
            setOf(item)
        } else {
            this + item
        }
    }
}
