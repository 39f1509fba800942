/*
 * Dagger factory that builds a SupportedVerificationMethodsProvider from a HardwareInfo provider.
 * create wraps the provider in a new factory. get() resolves HardwareInfo and hands it to
 * newInstance, which calls the constructor.
 */
package im.vector.app.features.crypto.verification;

import im.vector.app.core.hardware.HardwareInfo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportedVerificationMethodsProvider_Factory implements Factory<SupportedVerificationMethodsProvider> {
  private final Provider<HardwareInfo> hardwareInfoProvider;

  public SupportedVerificationMethodsProvider_Factory(Provider<HardwareInfo> hardwareInfoProvider) {
    this.hardwareInfoProvider = hardwareInfoProvider;
  }

  @Override
  public SupportedVerificationMethodsProvider get() {
    // A new SupportedVerificationMethodsProvider is built on each get() call; only the
    // HardwareInfo instance may be shared, depending on how its provider is bound.
    return newInstance(hardwareInfoProvider.get());
  }

  public static SupportedVerificationMethodsProvider_Factory create(Provider<HardwareInfo> hardwareInfoProvider) {
    return new SupportedVerificationMethodsProvider_Factory(hardwareInfoProvider);
  }

  /**
   * Lets callers that already hold a HardwareInfo build the object without going through
   * providers.
   */
  public static SupportedVerificationMethodsProvider newInstance(HardwareInfo hardwareInfo) {
    return new SupportedVerificationMethodsProvider(hardwareInfo);
  }
}
