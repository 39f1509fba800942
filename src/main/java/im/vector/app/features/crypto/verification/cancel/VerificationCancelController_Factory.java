/*
 * Dagger factory for VerificationCancelController. It holds providers for a StringProvider and a
 * ColorProvider. get() resolves both and passes them, in that order, to newInstance, which calls
 * the controller constructor. create wraps the two providers in a new factory.
 */
package im.vector.app.features.crypto.verification.cancel;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationCancelController_Factory implements Factory<VerificationCancelController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public VerificationCancelController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public VerificationCancelController get() {
    // A new controller is built on each get() call; whether the string and color providers are
    // shared depends on their own bindings.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static VerificationCancelController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    return new VerificationCancelController_Factory(stringProvider, colorProvider);
  }

  public static VerificationCancelController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new VerificationCancelController(stringProvider, colorProvider);
  }
}
