package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.features.call.CallSessionDependenciesKt;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineSettingsFactory;
import im.vector.app.features.home.room.detail.timeline.merged.MergedTimelines;

import org.gallarel.android.sdk.api.session.room.timeline.Timeline;

import org.gallarel.android.sdk.api.session.room.Room;
import kotlinx.coroutines.CoroutineScope;
import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings;

public final class TimelineFactory {
  private final Session session;

  private final TimelineSettingsFactory timelineSettingsFactory;

  /**
   * Returns the room's own timeline unless the call service supports virtual rooms and a virtual
   * room is mapped to this one. In that case the virtual room's timeline is merged in as a
   * secondary timeline.
   */
  public final Timeline createTimeline(CoroutineScope coroutineScope, Room mainRoom,
      String eventId) {
    TimelineSettings timelineSettings = this.timelineSettingsFactory.create();
    // Without virtual-room support the user mapper is never consulted.
    if (!CallSessionDependenciesKt.getVectorCallService(this.session).getProtocolChecker().getSupportVirtualRooms()) {
      return mainRoom.getTimeline(eventId, timelineSettings);
    }
    Timeline mainTimeline = null;
    String virtualRoomId = CallSessionDependenciesKt.getVectorCallService(this.session).getUserMapper().virtualRoomForNativeRoom(mainRoom.getRoomId());
    if (virtualRoomId == null) {
      mainTimeline = mainRoom.getTimeline(eventId, timelineSettings);
    } else {
      // The virtual room's timeline is opened with a null event id and is not anchored on eventId.
      // Only the main timeline gets the requested event.
      Room virtualRoom = this.session.getRoom(virtualRoomId);
      // The secondary timeline is filtered: only its call events are merged in.
      MergedTimelines.SecondaryTimelineParams secondaryParams = new MergedTimelines.SecondaryTimelineParams(virtualRoom.getTimeline(null, timelineSettings), true, TimelineFactoryKt.secondaryTimelineAllowedTypes);
      // The secondary timeline receives secondaryTimelineAllowedTypes as its event type list.
      mainTimeline = new MergedTimelines(coroutineScope, mainRoom.getTimeline(eventId, timelineSettings), secondaryParams);
    }
    return mainTimeline;
  }

  public TimelineFactory(Session session, TimelineSettingsFactory timelineSettingsFactory) {
    this.session = session;
    this.timelineSettingsFactory = timelineSettingsFactory;
  }
}
