package im.vector.app.features.crypto.verification.request;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import unnamed.am1;
import unnamed.ea0;

/**
 * Builds VerificationRequestController from string and colour providers and keeps no controller
 * itself.
 */
public final class VerificationRequestController_Factory implements ea0<VerificationRequestController> {
  private final am1<StringProvider> stringProvider;

  private final am1<ColorProvider> colorProvider;

  public VerificationRequestController_Factory(am1<StringProvider> stringProvider,
      am1<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public VerificationRequestController get() {
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static VerificationRequestController_Factory create(
      am1<StringProvider> stringProvider, am1<ColorProvider> colorProvider) {
    return new VerificationRequestController_Factory(stringProvider, colorProvider);
  }

  /**
   * Direct constructor call in the controller's argument order.
   */
  public static VerificationRequestController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new VerificationRequestController(stringProvider, colorProvider);
  }
}
