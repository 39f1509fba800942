/*
 * Runs one resumption of a coroutine continuation as a scheduler task. run() takes the pending
 * state from the subclass, turns it into a success, a failure or a cancellation, and resumes the
 * delegate's continuation inside its context. Subclasses supply getDelegate() and takeState();
 * run() casts the delegate to TaskState, so the delegate must be one. Afterwards resourceGuard is
 * released on both the normal and the failing path. A throwable from the resume or from the
 * release is wrapped in a CoroutinesInternalError and passed to the context's exception handling
 * through handleFatalException.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class CoroutineDispatchTask<T> extends SchedulerTask {
    public int resumeMode;

    public CoroutineDispatchTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public void onCancellation(Object state, CancellationException cause) {
    }

    public abstract Continuation<T> getDelegate();

    /**
     * The state is returned as is through an unchecked cast, so a wrong type surfaces only where
     * the resumed code uses the value.
     */
    public <T> T getSuccessfulResult(Object state) {
        return (T) state;
    }

    /**
     * A cause is returned only for a CompletedExceptionally state; any other state, null included,
     * gives null, which run() reads as success.
     */
    public Throwable getExceptionalResult(Object state) {
        CompletedExceptionally completedExceptionally;
        boolean isCompletedExceptionally = state instanceof CompletedExceptionally;
        if (!isCompletedExceptionally) {
            completedExceptionally = null;
        } else {
            completedExceptionally = (CompletedExceptionally) state;
        }
        if (completedExceptionally != null) {
            return completedExceptionally.cause;
        }
        return null;
    }

    public abstract Object takeState();

    public final void handleFatalException(Throwable exception, Throwable finallyException) {
        // Nothing is reported when both are null. When both are set, the release failure is
        // attached to the main one as suppressed; when only one is set, that one becomes the
        // cause.
        if (exception != null || finallyException != null) {
            if (!(exception == null || finallyException == null)) {
                CollectionUtils.addSuppressed(exception, finallyException);
            }
            if (exception == null) {
                exception = finallyException;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Fatal exception in coroutines machinery for ");
            sb.append(this);
            sb.append(". Please read KDoc to 'handleFatalException' method and report this incident to maintainers");
            Intrinsics.checkNotNull(exception);
            CoroutinesInternalError internalError = new CoroutinesInternalError(sb.toString(), exception);
            CollectionUtils.handleCoroutineException(this.getDelegate().getContext(), internalError);
        }
    }

    @Override
    public final void run() {
        // Read before the try so the catch block can still release it if getDelegate or the resume
        // throws.
        ResourceGuard resourceGuard = this.resourceGuard;
        try {
            TaskState taskState = (TaskState) getDelegate();
            Continuation continuation = taskState.continuation;
            Object value = taskState.value;
            CoroutineContext context = continuation.getContext();
            // oldState is kept so that the finally block hands the same value back once the resume
            // is done.
            Object oldState = ThreadContextKt.c(context, value);
            ThreadContextHolder contextHolder;
            // A holder is created only when oldState differs from the ThreadContextKt.a marker;
            // with no holder, the finally block restores unconditionally.
            if (oldState != ThreadContextKt.a) {
                contextHolder = CoroutineContextKt.d(continuation, context, oldState);
            } else {
                contextHolder = null;
            }
            try {
                CoroutineContext resumeContext = continuation.getContext();
                Object state = takeState();
                Throwable exception = getExceptionalResult(state);
                CoroutineJob job;
                // A failed state skips the job lookup, so its exception is delivered unchanged
                // even if the job has already been cancelled.
                if (exception == null) {
                    int resumeMode = this.resumeMode;
                    // only the cancellable resume modes look up the job
                    if (resumeMode == 1 || resumeMode == 2) {
                        job = resumeContext.get(CoroutineJob.Key.INSTANCE);
                    } else {
                        job = null;
                    }
                } else {
                    job = null;
                }
                // An inactive job wins over the state: onCancellation sees the discarded state,
                // and the continuation fails with the job's cancellation exception. Example:
                // resumeMode 1, a cancelled job and a normal value from takeState end here, not in
                // the success branch.
                if (job != null && !job.isActive()) {
                    CancellationException cause = job.getCancellationException();
                    onCancellation(state, cause);
                    continuation.resumeWith(Result.constructor_impl(CollectionUtils.createFailure(cause)));
                } else if (exception != null) {
                    continuation.resumeWith(Result.constructor_impl(CollectionUtils.createFailure(exception)));
                } else {
                    continuation.resumeWith(Result.constructor_impl(getSuccessfulResult(state)));
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                // The saved context is restored unless a holder exists and its clearSavedContext()
                // returns false.
                if (contextHolder == null || contextHolder.clearSavedContext()) {
                    ThreadContextKt.a(context, oldState);
                }
            }
        } catch (Throwable exception) {
            Object releaseResult;
            try {
                // Release still runs after a failed resume; its own failure is captured in a
                // Result rather than thrown, so both throwables reach handleFatalException.
                resourceGuard.release();
                releaseResult = Result.constructor_impl(Unit.INSTANCE);
            } catch (Throwable releaseException) {
                releaseResult = Result.constructor_impl(CollectionUtils.createFailure(releaseException));
            }
            handleFatalException(exception, Result.exceptionOrNull_impl(releaseResult));
            // Returning here keeps the release below from running a second time.
            return;
        }
        // Normal path: only a release failure is reported, and with none, handleFatalException
        // does nothing.
        Object releaseResult;
        try {
            resourceGuard.release();
            releaseResult = Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable releaseException) {
            releaseResult = Result.constructor_impl(CollectionUtils.createFailure(releaseException));
        }
        handleFatalException(null, Result.exceptionOrNull_impl(releaseResult));
    }
}
