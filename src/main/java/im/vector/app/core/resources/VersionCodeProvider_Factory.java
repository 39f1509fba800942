/*
 * Supplies VersionCodeProvider instances to Dagger: get() fetches the current Context from the
 * held provider and passes it to newInstance, which builds a new VersionCodeProvider on each call,
 * while create() only stores the provider.
 */
package im.vector.app.core.resources;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VersionCodeProvider_Factory implements Factory<VersionCodeProvider> {
  private final Provider<Context> contextProvider;

  public VersionCodeProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionCodeProvider get() {
    return newInstance(contextProvider.get());
  }

  public static VersionCodeProvider_Factory create(Provider<Context> contextProvider) {
    return new VersionCodeProvider_Factory(contextProvider);
  }

  public static VersionCodeProvider newInstance(Context context) {
    return new VersionCodeProvider(context);
  }
}
