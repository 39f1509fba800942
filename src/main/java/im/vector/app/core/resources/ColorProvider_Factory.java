/*
 * Supplies ColorProvider instances to Dagger: get() reads the current Context from the held
 * provider and passes it to newInstance, which constructs a new ColorProvider on every call, while
 * create() just stores the provider.
 */
package im.vector.app.core.resources;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ColorProvider_Factory implements Factory<ColorProvider> {
  private final Provider<Context> contextProvider;

  public ColorProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ColorProvider_Factory create(Provider<Context> contextProvider) {
    return new ColorProvider_Factory(contextProvider);
  }

  public static ColorProvider newInstance(Context context) {
    return new ColorProvider(context);
  }
}
