/*
 * Settles a batch of uploaded events from the backend's answer. When b() is TRANSIENT_ERROR, the
 * events are marked failed and the next attempt is scheduled. Any other value marks them succeeded
 * and reschedules if the context still has pending events.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public final class BackendResponseCallback implements SyncGuard.GuardedAction {
    public final EventUploader owner;
    public final BackendResponse response;
    public final Iterable events;
    public final SyncItem transportContext;
    public final int attemptNumber;

    public BackendResponseCallback(EventUploader owner, BackendResponse response, Iterable events, SyncItem transportContext, int attemptNumber) {
        this.owner = owner;
        this.response = response;
        this.events = events;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public final Object run() {
        if (response.b() == BackendResponse.Status.TRANSIENT_ERROR) {
            // Transient failure: keep the events and retry with the next attempt number
            owner.eventStorage.markFailed(events);
            // Attempt 2 failing transiently schedules attempt 3.
            owner.scheduler.schedule(transportContext, attemptNumber + 1);
        } else {
            owner.eventStorage.markSucceeded(events);
            if (response.b() == BackendResponse.Status.OK) {
                EventStorage storage = owner.eventStorage;
                long now = owner.clock.getTime();
                // The next request time is response a() plus the clock, so an a() of 5000 read at
                // time 1000 stores 6000 for this context.
                storage.setNextRequestTime(response.a() + now, transportContext);
            }
            // Starts again from attempt 1 for events still pending, since this batch is already
            // settled.
            if (owner.eventStorage.hasPending(transportContext)) {
                owner.scheduler.reschedule(transportContext, 1, true);
            }
        }
        return null;
    }
}
