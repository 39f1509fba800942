/*
 * Builds GossipingTrailPagedEpoxyController from three resources, a StringProvider, a
 * VectorDateFormatter and a ColorProvider, each kept as a provider and resolved only when a
 * controller is requested.
 */
package im.vector.app.features.settings.devtools;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GossipingTrailPagedEpoxyController_Factory implements Factory<GossipingTrailPagedEpoxyController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorDateFormatter> vectorDateFormatterProvider;

  private final Provider<ColorProvider> colorProvider;

  public GossipingTrailPagedEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> vectorDateFormatterProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public GossipingTrailPagedEpoxyController get() {
    // The three providers are read in the order string, date formatter, color, which is the
    // constructor's parameter order; a new controller is returned each call.
    return newInstance(stringProvider.get(), vectorDateFormatterProvider.get(), colorProvider.get());
  }

  public static GossipingTrailPagedEpoxyController_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> vectorDateFormatterProvider,
      Provider<ColorProvider> colorProvider) {
    // Stores the providers without resolving any of them; arguments must follow the same
    // three-part order.
    return new GossipingTrailPagedEpoxyController_Factory(stringProvider, vectorDateFormatterProvider, colorProvider);
  }

  /**
   * Direct construction from resolved objects; get funnels through here.
   */
  public static GossipingTrailPagedEpoxyController newInstance(StringProvider stringProvider,
      VectorDateFormatter vectorDateFormatter, ColorProvider colorProvider) {
    return new GossipingTrailPagedEpoxyController(stringProvider, vectorDateFormatter, colorProvider);
  }
}
