package unnamed

import kotlin.jvm.internal.Ref

class CompressionCallbackImpl(
    val listener: ProgressListener?,
    val successCode: Ref.IntRef,
    handler: CompletionHandlerImpl,
    val failure: Ref.ObjectRef<Throwable>

) : ResultCallback {
    val handler: CompletionHandler = handler

    override fun onProgress(resultCode: Int) {
        AppLog.instance.log("Compressing: success: $resultCode")
        successCode.element = resultCode
        handler.isCancelled()
    }

    override fun onValue(progress: Double) {
        AppLog.instance.log("Compressing: $progress%")
        listener?.onProgress((progress * 100).toInt(), 100)
    }

    override fun onError(exception: Throwable) {
        AppLog.instance.logException(exception, "Compressing: failure")
        failure.element = exception
        handler.onError(exception)
    }

    override fun onComplete() {
        AppLog.instance.log("Compressing: cancel")
        handler.cancel(null)
    }
}
