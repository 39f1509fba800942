package im.vector.app.features.autocomplete.emoji;

import im.vector.app.EmojiCompatFontProvider;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Each get() builds a new AutocompleteEmojiController. The font provider is resolved at that call,
 * not when the factory is constructed.
 */
public final class AutocompleteEmojiController_Factory implements Provider4<AutocompleteEmojiController> {
  private final Provider2<EmojiCompatFontProvider> fontProvider;

  public AutocompleteEmojiController_Factory(Provider2<EmojiCompatFontProvider> fontProvider) {
    this.fontProvider = fontProvider;
  }

  @Override
  public AutocompleteEmojiController get() {
    return newInstance(fontProvider.get());
  }

  public static AutocompleteEmojiController_Factory create(
      Provider2<EmojiCompatFontProvider> fontProvider) {
    return new AutocompleteEmojiController_Factory(fontProvider);
  }

  /**
   * Constructs the controller directly, without going through a provider.
   */
  public static AutocompleteEmojiController newInstance(EmojiCompatFontProvider fontProvider) {
    return new AutocompleteEmojiController(fontProvider);
  }
}
