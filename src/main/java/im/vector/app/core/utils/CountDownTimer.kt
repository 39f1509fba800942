package im.vector.app.core.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts [duration] milliseconds down in steps of [step] milliseconds, running doOnEachStep after
 * each step and doOnAfter once the count reaches zero. The callbacks run on [dispatcher], the main
 * thread by default, so they may touch views.
 */
class CountDownTimer(private var duration: Long,
                     private val step: Long,
                     private var doOnEachStep: () -> Unit = {},
                     private val dispatcher: CoroutineDispatcher = Dispatchers.Main) {

    private var doOnAfter: () -> Unit = {}
    private var job: Job? = null

    // Milliseconds left in the running count; the whole duration before the first start.
    private var remaining: Long = duration

    /**
     * The length of the next count; a count already running keeps its length.
     */
    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setDoOnEachStep(action: () -> Unit) {
        doOnEachStep = action
    }

    fun setDoOnAfter(action: () -> Unit) {
        doOnAfter = action
    }

    /**
     * The number of whole steps still to count (with 1000 ms steps, the seconds left).
     */
    fun getCountDownPassedTime(): Long = remaining / step

    /**
     * Starts counting from the whole duration again; a count already running is dropped. A
     * duration of zero or less runs doOnAfter at once.
     */
    fun start() {
        job?.cancel()
        remaining = duration
        job = CoroutineScope(dispatcher).launch {
            while (remaining > 0) {
                delay(minOf(step, remaining))
                remaining = (remaining - step).coerceAtLeast(0)
                doOnEachStep()
            }
            doOnAfter()
        }
    }

    /**
     * Stops the count where it is; neither callback runs again until the next start.
     */
    fun stop() {
        job?.cancel()
        job = null
    }

    /**
     * Stops the count and drops what was left of it.
     */
    fun cancel() {
        stop()
        remaining = 0
    }
}
