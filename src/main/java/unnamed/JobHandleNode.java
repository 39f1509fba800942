/*
 * A handle node tied to a JobSupport that reports itself active with no emitter. When disposed, it
 * tries to take itself out of the job by swapping the value read from job.R() for
 * CollectionUtils.EMPTY through the updater JobSupport.a_5.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.JobSupport;

public abstract class JobHandleNode extends NodeBase implements DisposableHandle, Activatable {
    public JobSupport job;

    public final JobSupport getJob() {
        JobSupport job = this.job;
        if (job == null) {
            // The job must be assigned before use; reading it while null throws instead of
            // returning null.
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
        return job;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ActiveEmitter getEmitter() {
        return null;
    }

    @Override
    public final void dispose() {
        AtomicReferenceFieldUpdater updater;
        Object state;
        Object newState;
        JobSupport job = getJob();
        // Retries until the compare-and-set succeeds or the value read shows this node is not the
        // one held. Another JobHandleNode means nothing to do, and an Activatable with a non-null
        // emitter leads to removeNode instead.
        do {
            state = job.R();
            if (!(state instanceof JobHandleNode)) {
                if ((state instanceof Activatable) && ((Activatable) state).getEmitter() != null) {
                    removeNode();
                }
                return;
            }
            if (state != this) {
                return;
            }
            updater = JobSupport.a_5;
            newState = CollectionUtils.EMPTY;
        } while (!updater.compareAndSet(job, state, newState));
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + Closeables.identityString(this) + "[job@" + Closeables.identityString(getJob()) + ']';
    }
}
