/*
 * Dagger factory for VersionProvider. get pulls a VersionCodeProvider from the injected provider
 * on every call and builds a new VersionProvider through newInstance, so nothing is cached here.
 * create only wraps the given provider in a new factory.
 */
package im.vector.app.features.version;

import im.vector.app.core.resources.VersionCodeProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VersionProvider_Factory implements Factory<VersionProvider> {
  private final Provider<VersionCodeProvider> versionCodeProvider;

  public VersionProvider_Factory(Provider<VersionCodeProvider> versionCodeProvider) {
    this.versionCodeProvider = versionCodeProvider;
  }

  @Override
  public VersionProvider get() {
    return newInstance(versionCodeProvider.get());
  }

  public static VersionProvider_Factory create(Provider<VersionCodeProvider> versionCodeProvider) {
    return new VersionProvider_Factory(versionCodeProvider);
  }

  public static VersionProvider newInstance(VersionCodeProvider versionCodeProvider) {
    return new VersionProvider(versionCodeProvider);
  }
}
