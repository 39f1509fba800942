package im.vector.app.features.roomprofile.uploads.files;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.StringProvider;

import unnamed.am1;
import unnamed.ea0;

/**
 * Supplies UploadsFileController with string and date helpers. Both are taken from their providers
 * on every get().
 */
public final class UploadsFileController_Factory implements ea0<UploadsFileController> {
  private final am1<StringProvider> stringProvider;

  private final am1<VectorDateFormatter> dateFormatterProvider;

  public UploadsFileController_Factory(am1<StringProvider> stringProvider,
      am1<VectorDateFormatter> dateFormatterProvider) {
    this.stringProvider = stringProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public UploadsFileController get() {
    // Argument order follows the UploadsFileController constructor: the string provider first,
    // then the date formatter.
    return newInstance(stringProvider.get(), dateFormatterProvider.get());
  }

  public static UploadsFileController_Factory create(am1<StringProvider> stringProvider,
      am1<VectorDateFormatter> dateFormatterProvider) {
    return new UploadsFileController_Factory(stringProvider, dateFormatterProvider);
  }

  public static UploadsFileController newInstance(StringProvider stringProvider,
      VectorDateFormatter dateFormatter) {
    return new UploadsFileController(stringProvider, dateFormatter);
  }
}
