/*
 * LiveData observer that turns each new list of timeline events into an OptionalValue of the
 * element chosen by CollectionOutlines.elementOrNull, and publishes it on a LiveTimelineEvent.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import java.util.List;

import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;
import org.gallarel.android.sdk.internal.session.room.timeline.LiveTimelineEvent;

public final class TimelineEventsObserver implements Observer {

    public final LiveTimelineEvent timelineEvent;

    public TimelineEventsObserver(LiveTimelineEvent liveTimelineEvent) {
        this.timelineEvent = liveTimelineEvent;
    }

    @Override
    public final void onChanged(Object newValue) {
        LiveTimelineEvent liveTimelineEvent = this.timelineEvent;
        List<TimelineEvent> list = (List<TimelineEvent>) newValue;
        // A null list fails here with NullPointerException, before setValue is reached.
        Intrinsics.checkNotNullExpressionValue(list, "newValue");
        liveTimelineEvent.setValue(new OptionalValue<>(CollectionOutlines.elementOrNull(list)));
    }
}
