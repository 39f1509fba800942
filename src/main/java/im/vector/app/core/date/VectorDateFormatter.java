package im.vector.app.core.date;

import android.content.Context;
import android.text.format.DateFormat;

import im.vector.app.core.resources.DateProvider;
import im.vector.app.core.resources.LocaleProvider;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Formats event timestamps for display: the time of day follows the device's 12/24-hour setting,
 * and dates leave out the year when it is the current one.
 */
public final class VectorDateFormatter {
  private final Context context;
  private final LocaleProvider localeProvider;
  private final DateFormatterProviders dateFormatterProviders;

  public VectorDateFormatter(Context context, LocaleProvider localeProvider,
      DateFormatterProviders dateFormatterProviders) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
    Intrinsics.checkNotNullParameter(dateFormatterProviders, "dateFormatterProviders");
    this.context = context;
    this.localeProvider = localeProvider;
    this.dateFormatterProviders = dateFormatterProviders;
  }

  public final String formatMessageHour(LocalDateTime localDateTime) {
    Intrinsics.checkNotNullParameter(localDateTime, "localDateTime");
    String skeleton = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
    String pattern = DateFormat.getBestDateTimePattern(localeProvider.current(), skeleton);
    return DateTimeFormatter.ofPattern(pattern, localeProvider.current()).format(localDateTime);
  }

  public final String formatMessageDay(LocalDateTime localDateTime, boolean abbrev) {
    Intrinsics.checkNotNullParameter(localDateTime, "localDateTime");
    DateFormatterProvider provider = dateFormatterProviders.provide(abbrev);
    LocalDateTime now = DateProvider.INSTANCE.currentLocalDateTime();
    DateTimeFormatter formatter = localDateTime.getYear() == now.getYear() ? provider.getDateWithMonth() : provider.getDateWithYear();
    return formatter.format(localDateTime);
  }

  /**
   * Today's timestamps show the time only; older ones the day and the time. A null timestamp gives
   * an empty string.
   */
  public final String format(Long timestamp, boolean abbrev) {
    if (timestamp == null) {
      return "";
    }
    LocalDateTime localDateTime = DateProvider.INSTANCE.toLocalDateTime(timestamp);
    String hour = formatMessageHour(localDateTime);
    if (localDateTime.toLocalDate().equals(DateProvider.INSTANCE.currentLocalDateTime().toLocalDate())) {
      return hour;
    }
    return formatMessageDay(localDateTime, abbrev) + ", " + hour;
  }
}
