/*
 * Builds AutocompleteEmojiController objects for Dagger. Each get call pulls a fresh
 * EmojiCompatFontProvider from the stored Provider and passes it to the controller's constructor.
 * The static create and newInstance methods build the factory or the controller without the
 * injector.
 */
package im.vector.app.features.autocomplete.emoji;

import im.vector.app.EmojiCompatFontProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AutocompleteEmojiController_Factory implements Factory<AutocompleteEmojiController> {
  private final Provider<EmojiCompatFontProvider> fontProvider;

  public AutocompleteEmojiController_Factory(Provider<EmojiCompatFontProvider> fontProvider) {
    this.fontProvider = fontProvider;
  }

  @Override
  public AutocompleteEmojiController get() {
    return newInstance(fontProvider.get());
  }

  public static AutocompleteEmojiController_Factory create(
      Provider<EmojiCompatFontProvider> fontProvider) {
    return new AutocompleteEmojiController_Factory(fontProvider);
  }

  public static AutocompleteEmojiController newInstance(EmojiCompatFontProvider fontProvider) {
    return new AutocompleteEmojiController(fontProvider);
  }
}
