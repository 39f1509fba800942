package im.vector.app.features.settings.devtools;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import unnamed.BindingFactory;
import unnamed.DependencyProvider;

/**
 * Supplies the paged controller with strings, date formatting and colors, each taken from its own
 * provider.
 */
public final class GossipingTrailPagedEpoxyController_Factory implements BindingFactory<GossipingTrailPagedEpoxyController> {
  private final DependencyProvider<StringProvider> stringProvider;

  private final DependencyProvider<VectorDateFormatter> vectorDateFormatterProvider;

  private final DependencyProvider<ColorProvider> colorProvider;

  public GossipingTrailPagedEpoxyController_Factory(DependencyProvider<StringProvider> stringProvider,
      DependencyProvider<VectorDateFormatter> vectorDateFormatterProvider,
      DependencyProvider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public GossipingTrailPagedEpoxyController get() {
    // All three providers are called on each get(), and a new controller is returned every time.
    return newInstance(stringProvider.get(), vectorDateFormatterProvider.get(), colorProvider.get());
  }

  public static GossipingTrailPagedEpoxyController_Factory create(
      DependencyProvider<StringProvider> stringProvider,
      DependencyProvider<VectorDateFormatter> vectorDateFormatterProvider,
      DependencyProvider<ColorProvider> colorProvider) {
    return new GossipingTrailPagedEpoxyController_Factory(stringProvider, vectorDateFormatterProvider, colorProvider);
  }

  /**
   * Used by get() and by callers that already hold the three dependencies.
   */
  public static GossipingTrailPagedEpoxyController newInstance(StringProvider stringProvider,
      VectorDateFormatter vectorDateFormatter, ColorProvider colorProvider) {
    return new GossipingTrailPagedEpoxyController(stringProvider, vectorDateFormatter, colorProvider);
  }
}
