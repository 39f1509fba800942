/*
 * Job handle that can be bound to a JobSupport through attachJob.
 */
package unnamed;

import kotlinx.coroutines.JobSupport;

public interface JobAttachable extends JobHandle {
    void attachJob(JobSupport job);
}
