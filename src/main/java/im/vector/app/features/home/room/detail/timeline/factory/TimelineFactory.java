/*
 * Opens the timeline of a room for the room detail screen, using timeline settings built fresh by
 * TimelineSettingsFactory on each call.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.features.home.room.detail.timeline.helper.TimelineSettingsFactory;

import org.gallarel.android.sdk.api.session.room.timeline.Timeline;

import org.gallarel.android.sdk.api.session.room.Room;
import kotlinx.coroutines.CoroutineScope;
import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings;

public final class TimelineFactory {
  private final Session session;

  private final TimelineSettingsFactory timelineSettingsFactory;

  public final Timeline createTimeline(CoroutineScope coroutineScope, Room mainRoom,
      String eventId) {
    // A new TimelineSettings is built for every createTimeline call rather than cached in a field,
    // so each timeline gets settings as the factory produces them at that moment.
    TimelineSettings timelineSettings = this.timelineSettingsFactory.create();
    // No call service maps this room to a virtual call room, so only the room's own timeline is shown.
    return mainRoom.getTimeline(eventId, timelineSettings);
  }

  public TimelineFactory(Session session, TimelineSettingsFactory timelineSettingsFactory) {
    this.session = session;
    this.timelineSettingsFactory = timelineSettingsFactory;
  }
}
