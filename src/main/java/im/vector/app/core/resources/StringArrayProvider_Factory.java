/*
 * Supplies StringArrayProvider instances to Dagger: get() fetches the current Resources from the
 * held provider and passes them to newInstance, which builds a new StringArrayProvider on each
 * call, while create() only stores the provider.
 */
package im.vector.app.core.resources;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StringArrayProvider_Factory implements Factory<StringArrayProvider> {
  private final Provider<Resources> resourcesProvider;

  public StringArrayProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StringArrayProvider get() {
    return newInstance(resourcesProvider.get());
  }

  public static StringArrayProvider_Factory create(Provider<Resources> resourcesProvider) {
    return new StringArrayProvider_Factory(resourcesProvider);
  }

  public static StringArrayProvider newInstance(Resources resources) {
    return new StringArrayProvider(resources);
  }
}
