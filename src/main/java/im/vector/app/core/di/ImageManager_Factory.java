package im.vector.app.core.di;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.ActiveSessionDataSource;

import javax.inject.Provider;

/**
 * Each get() builds a new ImageManager; the graph scopes it through DoubleCheck.
 */
public final class ImageManager_Factory implements Factory<ImageManager> {
  private final Provider<Context> contextProvider;
  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  public ImageManager_Factory(Provider<Context> contextProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
  }

  @Override
  public ImageManager get() {
    return newInstance(contextProvider.get(), activeSessionDataSourceProvider.get());
  }

  public static ImageManager_Factory create(Provider<Context> contextProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    return new ImageManager_Factory(contextProvider, activeSessionDataSourceProvider);
  }

  public static ImageManager newInstance(Context context,
      ActiveSessionDataSource activeSessionDataSource) {
    return new ImageManager(context, activeSessionDataSource);
  }
}
