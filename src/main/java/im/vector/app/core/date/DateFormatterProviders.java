package im.vector.app.core.date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the spelled-out or the abbreviated date formats.
 */
public final class DateFormatterProviders {
  private final DefaultDateFormatterProvider defaultDateFormatterProvider;
  private final AbbrevDateFormatterProvider abbrevDateFormatterProvider;

  public DateFormatterProviders(DefaultDateFormatterProvider defaultDateFormatterProvider,
      AbbrevDateFormatterProvider abbrevDateFormatterProvider) {
    Intrinsics.checkNotNullParameter(defaultDateFormatterProvider, "defaultDateFormatterProvider");
    Intrinsics.checkNotNullParameter(abbrevDateFormatterProvider, "abbrevDateFormatterProvider");
    this.defaultDateFormatterProvider = defaultDateFormatterProvider;
    this.abbrevDateFormatterProvider = abbrevDateFormatterProvider;
  }

  public final DateFormatterProvider provide(boolean abbrev) {
    return abbrev ? abbrevDateFormatterProvider : defaultDateFormatterProvider;
  }
}
