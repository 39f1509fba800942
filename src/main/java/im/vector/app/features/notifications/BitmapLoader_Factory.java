package im.vector.app.features.notifications;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get() reads the Context provider on each call and returns a new BitmapLoader every time.
 */
public final class BitmapLoader_Factory implements Factory<BitmapLoader> {
  private final Provider<Context> contextProvider;

  public BitmapLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BitmapLoader get() {
    return newInstance(contextProvider.get());
  }

  public static BitmapLoader_Factory create(Provider<Context> contextProvider) {
    return new BitmapLoader_Factory(contextProvider);
  }

  public static BitmapLoader newInstance(Context context) {
    return new BitmapLoader(context);
  }
}
