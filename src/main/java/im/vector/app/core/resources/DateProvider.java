package im.vector.app.core.resources;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts between epoch-millisecond timestamps and local date-times in the device's time zone.
 */
public final class DateProvider {
  public static final DateProvider INSTANCE = new DateProvider();

  private DateProvider() {
  }

  /**
   * A null timestamp is read as the epoch.
   */
  public final LocalDateTime toLocalDateTime(Long timestamp) {
    Instant instant = Instant.ofEpochMilli(timestamp != null ? timestamp : 0L);
    LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
    Intrinsics.checkNotNullExpressionValue(localDateTime, "LocalDateTime.ofInstant(instant, zoneId)");
    return localDateTime;
  }

  public final long toTimestamp(LocalDateTime localDateTime) {
    Intrinsics.checkNotNullParameter(localDateTime, "localDateTime");
    return localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
  }

  public final LocalDateTime currentLocalDateTime() {
    return toLocalDateTime(System.currentTimeMillis());
  }
}
