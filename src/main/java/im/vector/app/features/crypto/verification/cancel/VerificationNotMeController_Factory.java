/*
 * Dagger factory for VerificationNotMeController. It holds providers for a StringProvider, a
 * ColorProvider and an EventHtmlRenderer. get() resolves all three and passes them in that order
 * to newInstance, which calls the controller constructor. create simply wraps the providers in a
 * new factory.
 */
package im.vector.app.features.crypto.verification.cancel;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.html.EventHtmlRenderer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationNotMeController_Factory implements Factory<VerificationNotMeController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  public VerificationNotMeController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
  }

  @Override
  public VerificationNotMeController get() {
    // Each get() builds a separate controller, and all three dependencies are resolved at that
    // moment rather than when the factory was created.
    return newInstance(stringProvider.get(), colorProvider.get(), eventHtmlRendererProvider.get());
  }

  public static VerificationNotMeController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider) {
    return new VerificationNotMeController_Factory(stringProvider, colorProvider, eventHtmlRendererProvider);
  }

  /**
   * The parameter order must match the controller constructor: strings, colors, then the HTML
   * renderer.
   */
  public static VerificationNotMeController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, EventHtmlRenderer eventHtmlRenderer) {
    return new VerificationNotMeController(stringProvider, colorProvider, eventHtmlRenderer);
  }
}
