/*
 * Builds VerificationConclusionController instances from three dependencies: a string provider, a
 * color provider and an EventHtmlRenderer. Each dependency arrives as a Provider and is resolved
 * inside get(), then handed to newInstance, which calls the controller constructor with the same
 * parameter order. The constructor and create only store the Providers, so nothing is resolved
 * until get() runs.
 */
package im.vector.app.features.crypto.verification.conclusion;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.html.EventHtmlRenderer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationConclusionController_Factory implements Factory<VerificationConclusionController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  public VerificationConclusionController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<EventHtmlRenderer> eventHtmlRendererProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
  }

  @Override
  public VerificationConclusionController get() {
    // The argument order follows the controller constructor: strings, colors, then the HTML
    // renderer. The three types are distinct, so a swapped argument would fail to compile instead
    // of misbehaving at run time.
    return newInstance(stringProvider.get(), colorProvider.get(), eventHtmlRendererProvider.get());
  }

  public static VerificationConclusionController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider) {
    return new VerificationConclusionController_Factory(stringProvider, colorProvider, eventHtmlRendererProvider);
  }

  public static VerificationConclusionController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, EventHtmlRenderer eventHtmlRenderer) {
    return new VerificationConclusionController(stringProvider, colorProvider, eventHtmlRenderer);
  }
}
