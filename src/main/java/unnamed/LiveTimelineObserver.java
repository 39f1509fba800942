/*
 * Watches a list-valued source and publishes its last element, wrapped, as the owning
 * LiveTimelineEvent's value. On the first non-empty list, the owner's events-list source is
 * detached, if present, before publishing.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import java.util.List;

import org.gallarel.android.sdk.internal.session.room.timeline.LiveTimelineEvent;

public final class LiveTimelineObserver implements Observer {

    @Override
    public final void onChanged(Object o) {
        var owner = this.timeline;
        var newValue = (List)o;
        int ignored = LiveTimelineEvent.a;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(newValue, "newValue");
        // An empty list yields null; nothing is then published and the source stays attached.
        var isLastEvent = CollectionOutlines.lastOrNull(newValue);
        var value = new ValueWrapper<>(isLastEvent);
        if (isLastEvent != null) {
            var eventsListSource = owner.a_4;
            // The source field may be null, so it is removed only when present.
            if (eventsListSource != null) {
                owner.removeSource(eventsListSource);
            }
            owner.setValue(value);
        }
    }

    public LiveTimelineObserver(LiveTimelineEvent timeline) {
        this.timeline = timeline;
    }

    public final LiveTimelineEvent timeline;

}
