/*
 * Monarchy mapper that turns each Realm timeline event entity into its mapped result. It uses the
 * entity mapper held by the captured live timeline event and always passes true as the second
 * argument.
 */
package unnamed;
import io.realm.RealmModel;
import kotlin.jvm.internal.Intrinsics;

import com.zhuinden.monarchy.Monarchy;

import org.gallarel.android.sdk.internal.session.room.timeline.LiveTimelineEvent;

public final class TimelineEventMapper implements Monarchy.Mapper {
    public final LiveTimelineEvent timelineEvent;

    @Override
    public final Object map(RealmModel realmModel) {
        LiveTimelineEvent liveTimelineEvent = this.timelineEvent;
        // Monarchy must hand in TimelineEventEntity results, or this cast throws
        // ClassCastException.
        TimelineEventEntity sendingEvent = (TimelineEventEntity) realmModel;
        // The mapper is read from the live event on every call, not captured at construction.
        org.gallarel.android.sdk.internal.database.mapper.a mapper = liveTimelineEvent.a_8;
        Intrinsics.checkNotNullExpressionValue(sendingEvent, "it");
        return mapper.a(sendingEvent, true);
    }

    public TimelineEventMapper(LiveTimelineEvent liveTimelineEvent) {
        this.timelineEvent = liveTimelineEvent;
    }
}
