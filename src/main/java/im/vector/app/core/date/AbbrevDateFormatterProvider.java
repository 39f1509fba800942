package im.vector.app.core.date;

import android.text.format.DateFormat;

import im.vector.app.core.resources.LocaleProvider;

import org.threeten.bp.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Short weekday and month names, for places with little room such as list rows.
 */
public final class AbbrevDateFormatterProvider implements DateFormatterProvider {
  private final LocaleProvider localeProvider;

  public AbbrevDateFormatterProvider(LocaleProvider localeProvider) {
    Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
    this.localeProvider = localeProvider;
  }

  private DateTimeFormatter formatter(String skeleton) {
    String pattern = DateFormat.getBestDateTimePattern(localeProvider.current(), skeleton);
    return DateTimeFormatter.ofPattern(pattern, localeProvider.current());
  }

  @Override
  public DateTimeFormatter getFullDate() {
    return formatter("EEE d MMM y");
  }

  @Override
  public DateTimeFormatter getDateWithMonth() {
    return formatter("d MMM");
  }

  @Override
  public DateTimeFormatter getDateWithYear() {
    return formatter("d MMM y");
  }
}
