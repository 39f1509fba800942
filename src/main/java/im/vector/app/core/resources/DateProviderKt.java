/*
 * Exposes a static toTimestamp for a LocalDateTime that rejects a null argument and hands the
 * conversion to DateProvider's shared instance.
 */
package im.vector.app.core.resources;

import org.threeten.bp.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class DateProviderKt {
  /*
   * Helper method to get timestamp from date
   */
  public static final long toTimestamp(LocalDateTime localDateTime) {
    Intrinsics.checkNotNullParameter(localDateTime, "<this>");
    return DateProvider.INSTANCE.toTimestamp(localDateTime);
  }
}
