/*
 * Supplies EmojiSearchResultViewModel instances. The caller passes the initial
 * EmojiSearchResultViewState to get(), and the EmojiDataSource comes from the stored provider. It
 * does not implement Dagger's Factory interface, because its get() takes an argument.
 */
package im.vector.app.features.reactions;

import im.vector.app.features.reactions.data.EmojiDataSource;

import javax.inject.Provider;

public final class EmojiSearchResultViewModel_Factory {
  private final Provider<EmojiDataSource> dataSourceProvider;

  public EmojiSearchResultViewModel_Factory(Provider<EmojiDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static EmojiSearchResultViewModel_Factory create(
      Provider<EmojiDataSource> dataSourceProvider) {
    return new EmojiSearchResultViewModel_Factory(dataSourceProvider);
  }

  public static EmojiSearchResultViewModel newInstance(EmojiSearchResultViewState initialState,
      EmojiDataSource dataSource) {
    return new EmojiSearchResultViewModel(initialState, dataSource);
  }

  public EmojiSearchResultViewModel get(EmojiSearchResultViewState initialState) {
    // A data source is fetched on each call, and the initial state is passed through unchanged to
    // the view model's constructor.
    return newInstance(initialState, dataSourceProvider.get());
  }
}
