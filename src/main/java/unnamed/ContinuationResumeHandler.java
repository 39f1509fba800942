/*
 * Completion handler that resumes a stored continuation once the job finishes, using the job state
 * from u().R() rather than the Throwable it is given.
 */
package unnamed;
import kotlin.Unit;

import kotlin.Result;

import kotlinx.coroutines.JobSupport;

public final class ContinuationResumeHandler<T> extends JobNode {
    public final ResumableContinuation<T> continuation;

    public ContinuationResumeHandler(JobSupport.a continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        t((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void t(Throwable th2) {
        Object state = u().R();
        // An exceptionally completed state resumes with a failure built from its stored exception;
        // any other state is unboxed by CollectionUtils.unboxState and resumed as a success.
        if (state instanceof CompletedExceptionally) {
            ResumableContinuation<T> continuation = this.continuation;
            continuation.resumeWith(Result.constructor_impl(CollectionUtils.createFailure(((CompletedExceptionally) state).a_4)));
            return;
        }
        ResumableContinuation<T> continuation2 = this.continuation;
        continuation2.resumeWith(Result.constructor_impl(CollectionUtils.unboxState(state)));
    }
}
