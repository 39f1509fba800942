/*
 * Supplies EmojiRecyclerAdapter instances. The factory keeps a Provider of EmojiDataSource, and
 * each get() fetches a data source and hands it to the adapter constructor through newInstance.
 */
package im.vector.app.features.reactions;

import im.vector.app.features.reactions.data.EmojiDataSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EmojiRecyclerAdapter_Factory implements Factory<EmojiRecyclerAdapter> {
  private final Provider<EmojiDataSource> dataSourceProvider;

  public EmojiRecyclerAdapter_Factory(Provider<EmojiDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public EmojiRecyclerAdapter get() {
    return newInstance(dataSourceProvider.get());
  }

  public static EmojiRecyclerAdapter_Factory create(
      Provider<EmojiDataSource> dataSourceProvider) {
    return new EmojiRecyclerAdapter_Factory(dataSourceProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold an EmojiDataSource.
   */
  public static EmojiRecyclerAdapter newInstance(EmojiDataSource dataSource) {
    return new EmojiRecyclerAdapter(dataSource);
  }
}
