/*
 * Dagger factory for UploadsFileController, which needs a StringProvider and a
 * VectorDateFormatter. Each get call reads both providers and passes the values, in that order, to
 * the controller constructor through newInstance. create builds a factory around the two
 * providers.
 */
package im.vector.app.features.roomprofile.uploads.files;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UploadsFileController_Factory implements Factory<UploadsFileController> {
  /**
   * Despite its name, this field holds a Provider that yields the StringProvider, not the
   * StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  public UploadsFileController_Factory(Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> dateFormatterProvider) {
    this.stringProvider = stringProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public UploadsFileController get() {
    return newInstance(stringProvider.get(), dateFormatterProvider.get());
  }

  public static UploadsFileController_Factory create(Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> dateFormatterProvider) {
    return new UploadsFileController_Factory(stringProvider, dateFormatterProvider);
  }

  public static UploadsFileController newInstance(StringProvider stringProvider,
      VectorDateFormatter dateFormatter) {
    return new UploadsFileController(stringProvider, dateFormatter);
  }
}
