/*
 * Builds VerificationChooseMethodController instances from a string provider and a color provider,
 * each held as a Provider. The constructor and create only store the two Providers. get() resolves
 * both at call time and passes the results to newInstance, which calls the controller constructor.
 * newInstance is also the direct path when both dependencies are already in hand.
 */
package im.vector.app.features.crypto.verification.choose;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationChooseMethodController_Factory implements Factory<VerificationChooseMethodController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public VerificationChooseMethodController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public VerificationChooseMethodController get() {
    // Providers are resolved in argument order, strings before colors, on every call. Whether the
    // controller gets shared or fresh resources therefore depends on the bindings behind those
    // Providers.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static VerificationChooseMethodController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
    return new VerificationChooseMethodController_Factory(stringProvider, colorProvider);
  }

  public static VerificationChooseMethodController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new VerificationChooseMethodController(stringProvider, colorProvider);
  }
}
