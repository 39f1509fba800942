/*
 * Supplies EmojiSearchResultController instances built from a StringProvider and an
 * EmojiCompatFontProvider. The factory keeps one Provider for each. get() resolves the string
 * provider first and the font provider second, then passes both to newInstance, which calls the
 * controller constructor in that same argument order.
 */
package im.vector.app.features.reactions;

import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EmojiSearchResultController_Factory implements Factory<EmojiSearchResultController> {
  /**
   * Despite its name, this field holds a Provider of StringProvider, not the StringProvider
   * itself, and fontProvider likewise holds a Provider.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<EmojiCompatFontProvider> fontProvider;

  public EmojiSearchResultController_Factory(Provider<StringProvider> stringProvider,
      Provider<EmojiCompatFontProvider> fontProvider) {
    this.stringProvider = stringProvider;
    this.fontProvider = fontProvider;
  }

  @Override
  public EmojiSearchResultController get() {
    return newInstance(stringProvider.get(), fontProvider.get());
  }

  public static EmojiSearchResultController_Factory create(
      Provider<StringProvider> stringProvider, Provider<EmojiCompatFontProvider> fontProvider) {
    return new EmojiSearchResultController_Factory(stringProvider, fontProvider);
  }

  /**
   * Argument order matches the controller constructor: string provider first, font provider
   * second.
   */
  public static EmojiSearchResultController newInstance(StringProvider stringProvider,
      EmojiCompatFontProvider fontProvider) {
    return new EmojiSearchResultController(stringProvider, fontProvider);
  }
}
