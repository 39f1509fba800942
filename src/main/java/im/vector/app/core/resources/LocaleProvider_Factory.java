/*
 * Supplies LocaleProvider instances to Dagger: get() fetches the current Resources from the held
 * provider and passes them to newInstance, which builds a new LocaleProvider on each call, while
 * create() only stores the provider.
 */
package im.vector.app.core.resources;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocaleProvider_Factory implements Factory<LocaleProvider> {
  private final Provider<Resources> resourcesProvider;

  public LocaleProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LocaleProvider get() {
    return newInstance(resourcesProvider.get());
  }

  public static LocaleProvider_Factory create(Provider<Resources> resourcesProvider) {
    return new LocaleProvider_Factory(resourcesProvider);
  }

  public static LocaleProvider newInstance(Resources resources) {
    return new LocaleProvider(resources);
  }
}
