package im.vector.app.features.reactions.data;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get() reads the Resources provider on each call; the component keeps one instance through
 * DoubleCheck, so the data is read once.
 */
public final class EmojiDataSource_Factory implements Factory<EmojiDataSource> {
  private final Provider<Resources> resourcesProvider;

  public EmojiDataSource_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EmojiDataSource get() {
    return newInstance(resourcesProvider.get());
  }

  public static EmojiDataSource_Factory create(Provider<Resources> resourcesProvider) {
    return new EmojiDataSource_Factory(resourcesProvider);
  }

  public static EmojiDataSource newInstance(Resources resources) {
    return new EmojiDataSource(resources);
  }
}
