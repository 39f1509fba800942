package im.vector.app.features.notifications;

import im.vector.app.ActiveSessionDataSource;

import org.gallarel.android.sdk.api.session.room.read.ReadService;

import kotlin.jvm.internal.Intrinsics;
import unnamed.OptionalValue;
import org.gallarel.android.sdk.api.session.Session;

public final class OutdatedEventDetector {
  private final ActiveSessionDataSource activeSessionDataSource;

  public OutdatedEventDetector(ActiveSessionDataSource activeSessionDataSource) {
    Intrinsics.checkNotNullParameter(activeSessionDataSource, "activeSessionDataSource");
    this.activeSessionDataSource = activeSessionDataSource;
  }

  /**
   * True only when there is a current session, the event is a NotifiableMessageEvent, and the
   * room's read service returns true from isEventRead for the event id. With no session value, any other
   * event kind, or no read service, the result is false.
   */
  public final boolean isMessageOutdated(NotifiableEvent notifiableEvent) {
    Intrinsics.checkNotNullParameter(notifiableEvent, "notifiableEvent");
    OptionalValue<Session> currentValue = this.activeSessionDataSource.getCurrentValue();
    if (currentValue != null) {
      Session session = currentValue.value();
      if (session != null && notifiableEvent instanceof NotifiableMessageEvent) {
        String eventId = notifiableEvent.getEventId();
        ReadService readService = session.getReadService(((NotifiableMessageEvent) notifiableEvent).getRoomId());
        if (readService == null) {
          return false;
        }
        return readService.isEventRead(eventId);
      }
    }
    return false;
  }
}
