package im.vector.app.features.notifications;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get() reads the Context provider on each call and returns a new IconLoader every time.
 */
public final class IconLoader_Factory implements Factory<IconLoader> {
  private final Provider<Context> contextProvider;

  public IconLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IconLoader get() {
    return newInstance(contextProvider.get());
  }

  public static IconLoader_Factory create(Provider<Context> contextProvider) {
    return new IconLoader_Factory(contextProvider);
  }

  public static IconLoader newInstance(Context context) {
    return new IconLoader(context);
  }
}
