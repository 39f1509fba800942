package im.vector.app.core.date;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Date formats in the user's locale, from the longest to the shortest.
 */
public interface DateFormatterProvider {
  /** Weekday, day, month and year. */
  DateTimeFormatter getFullDate();

  /** Day and month, for dates of the current year. */
  DateTimeFormatter getDateWithMonth();

  /** Day, month and year. */
  DateTimeFormatter getDateWithYear();
}
