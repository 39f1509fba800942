/*
 * Builds VerificationEmojiCodeController instances with string, color and error-formatting
 * dependencies. The constructor and create only store three Providers. get() resolves all three
 * and passes them to newInstance, which forwards them to the controller constructor. No state
 * besides the Providers is kept, so one factory can serve any number of get() calls.
 */
package im.vector.app.features.crypto.verification.emoji;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationEmojiCodeController_Factory implements Factory<VerificationEmojiCodeController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public VerificationEmojiCodeController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public VerificationEmojiCodeController get() {
    // Each get() resolves every Provider again and yields a new controller. An exception from any
    // Provider stops the call before the controller is constructed.
    return newInstance(stringProvider.get(), colorProvider.get(), errorFormatterProvider.get());
  }

  public static VerificationEmojiCodeController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new VerificationEmojiCodeController_Factory(stringProvider, colorProvider, errorFormatterProvider);
  }

  public static VerificationEmojiCodeController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, ErrorFormatter errorFormatter) {
    return new VerificationEmojiCodeController(stringProvider, colorProvider, errorFormatter);
  }
}
