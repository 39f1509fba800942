/*
 * Builds AutocompleteEmojiPresenter objects for Dagger from three Providers: an Android Context,
 * an EmojiDataSource and an AutocompleteEmojiController. Each get call asks every provider for a
 * value and passes the values to the presenter's constructor in that order. create and newInstance
 * let code outside the injector build the factory or a presenter directly.
 */
package im.vector.app.features.autocomplete.emoji;

import android.content.Context;

import im.vector.app.features.reactions.data.EmojiDataSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AutocompleteEmojiPresenter_Factory implements Factory<AutocompleteEmojiPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<EmojiDataSource> emojiDataSourceProvider;

  private final Provider<AutocompleteEmojiController> controllerProvider;

  public AutocompleteEmojiPresenter_Factory(Provider<Context> contextProvider,
      Provider<EmojiDataSource> emojiDataSourceProvider,
      Provider<AutocompleteEmojiController> controllerProvider) {
    this.contextProvider = contextProvider;
    this.emojiDataSourceProvider = emojiDataSourceProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public AutocompleteEmojiPresenter get() {
    // The provider calls run in constructor argument order. Whether each one returns a new or a
    // shared object depends on how that provider was bound.
    return newInstance(contextProvider.get(), emojiDataSourceProvider.get(), controllerProvider.get());
  }

  public static AutocompleteEmojiPresenter_Factory create(Provider<Context> contextProvider,
      Provider<EmojiDataSource> emojiDataSourceProvider,
      Provider<AutocompleteEmojiController> controllerProvider) {
    return new AutocompleteEmojiPresenter_Factory(contextProvider, emojiDataSourceProvider, controllerProvider);
  }

  /**
   * newInstance only forwards its three arguments to the presenter's constructor, so a caller that
   * already holds them can skip the providers.
   */
  public static AutocompleteEmojiPresenter newInstance(Context context,
      EmojiDataSource emojiDataSource, AutocompleteEmojiController controller) {
    return new AutocompleteEmojiPresenter(context, emojiDataSource, controller);
  }
}
