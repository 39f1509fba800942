/*
 * Bridges coroutine completion to a CompletionEmitter: normal completion calls onComplete, and
 * cancellation with a cause is offered to the emitter as an error.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationObserver extends CoroutineBase {
    public final CompletionEmitter emitter;

    public ContinuationObserver(CoroutineContext context, CompletionEmitter emitter) {
        super(context, false, true);
        this.emitter = emitter;
    }

    @Override
    public final void onCancelled(Throwable throwable, boolean handled) {
        try {
            // When the emitter refuses the error or throws, the cause goes to
            // Closeables.handleException with this context; an exception from the emitter is first
            // passed with the cause to CollectionUtils.addSuppressed.
            if(this.emitter.tryOnError(throwable)) {
                return;
            }
        }
        catch(Throwable exception) {
            CollectionUtils.addSuppressed(throwable, exception);
        }

        Closeables.handleException(this.context, throwable);
    }

    @Override
    public final void onCompleted(Object obj) {
        try {
            this.emitter.onComplete();
        }
        catch(Throwable exception) {
            // A failing onComplete is reported the same way instead of being thrown.
            Closeables.handleException(this.context, exception);
        }
    }
}
