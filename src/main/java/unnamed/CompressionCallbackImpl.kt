/*
 * Bridges a callback-based compression job to a coroutine. onValue reports progress to the
 * optional listener on a 0–100 scale. The first of onProgress, onError or onComplete settles the
 * CompletableDeferred and stores the result code or error in the shared Ref holders.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import timber.log.Timber

class CompressionCallbackImpl(
    val listener: ProgressListener?,
    val successCode: Ref.IntRef,
    handler: CompletableDeferred<Unit>,
    val failure: Ref.ObjectRef<Throwable>

) : ResultCallback {
    val handler: CompletableDeferred<Unit> = handler

    override fun onProgress(resultCode: Int) {
        Timber.d("Compressing: success: $resultCode")
        // The result code is written before complete, so the awaiting code sees it once it
        // resumes.
        successCode.element = resultCode
        handler.complete(Unit)
    }

    override fun onValue(progress: Double) {
        Timber.d("Compressing: $progress%")
        // For example, 0.456 becomes 45 of 100, because toInt truncates.
        listener?.onProgress((progress * 100).toInt(), 100)
    }

    override fun onError(exception: Throwable) {
        Timber.e(exception, "Compressing: failure")
        failure.element = exception
        handler.completeExceptionally(exception)
    }

    override fun onComplete() {
        Timber.d("Compressing: cancel")
        // Cancelling makes await throw CancellationException.
        handler.cancel(null)
    }
}
