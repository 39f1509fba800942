package im.vector.app.core.date;

import android.content.Context;
import android.text.format.DateFormat;

import im.vector.app.core.resources.LocaleProvider;

import org.threeten.bp.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Spelled-out month names, ordered as the current locale writes dates. The patterns are built on
 * each call, so a change of locale is picked up at once.
 */
public final class DefaultDateFormatterProvider implements DateFormatterProvider {
  private final Context context;
  private final LocaleProvider localeProvider;

  public DefaultDateFormatterProvider(Context context, LocaleProvider localeProvider) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
    this.context = context;
    this.localeProvider = localeProvider;
  }

  private DateTimeFormatter formatter(String skeleton) {
    String pattern = DateFormat.getBestDateTimePattern(localeProvider.current(), skeleton);
    return DateTimeFormatter.ofPattern(pattern, localeProvider.current());
  }

  @Override
  public DateTimeFormatter getFullDate() {
    return formatter("EEEE d MMMM y");
  }

  @Override
  public DateTimeFormatter getDateWithMonth() {
    return formatter("d MMMM");
  }

  @Override
  public DateTimeFormatter getDateWithYear() {
    return formatter("d MMMM y");
  }
}
