/*
 * Supplies DrawableProvider instances to Dagger: get() fetches the current Context from the held
 * provider and passes it to newInstance, which builds a new DrawableProvider on each call, while
 * create() only stores the provider.
 */
package im.vector.app.core.resources;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DrawableProvider_Factory implements Factory<DrawableProvider> {
  private final Provider<Context> contextProvider;

  public DrawableProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawableProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DrawableProvider_Factory create(Provider<Context> contextProvider) {
    return new DrawableProvider_Factory(contextProvider);
  }

  public static DrawableProvider newInstance(Context context) {
    return new DrawableProvider(context);
  }
}
