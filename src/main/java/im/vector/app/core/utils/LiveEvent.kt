package im.vector.app.core.utils

/**
 * A value posted through LiveData that is meant to be acted on once: a navigation, a message to
 * show. LiveData gives its last value again to every new observer; getContentIfNotHandled gives it
 * only the first time.
 */
open class LiveEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * The content the first time, null afterwards.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * The content, whether handled or not.
     */
    fun peekContent(): T = content
}
