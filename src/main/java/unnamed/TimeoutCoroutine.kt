/*
 * Coroutine scope that also acts as a Runnable: running it cancels the coroutine with a
 * TimeoutCancellationException naming timeMillis, which its debug name also shows.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.TimeoutCancellationException

class TimeoutCoroutine<U, T : U>(
    val timeMillis: Long,
    uCont: Continuation<T>
) : ScopedCoroutine<T>(uCont, uCont.context), Runnable {
    override fun run() {
        cancelCoroutine(TimeoutCancellationException("Timed out waiting for $timeMillis ms", this))
    }

    override fun nameString(): String =
            super.nameString() + "(timeMillis=$timeMillis)"
}
