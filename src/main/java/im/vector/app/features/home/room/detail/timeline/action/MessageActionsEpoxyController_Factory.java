/*
 * Builds MessageActionsEpoxyController objects from eight rendering and formatting helpers:
 * strings, avatars, the emoji font, image content, dimensions, errors, event details and dates.
 * The constructor and create only store the eight Providers. get() asks each provider for a value
 * and passes all eight, in the controller's parameter order, to newInstance, which calls the
 * constructor. Unlike the other factories here, this one writes the Provider type fully qualified
 * on every field and parameter instead of importing it.
 */
package im.vector.app.features.home.room.detail.timeline.action;

import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.format.EventDetailsFormatter;
import im.vector.app.features.media.ImageContentRenderer;

import dagger.internal.Factory;

public final class MessageActionsEpoxyController_Factory implements Factory<MessageActionsEpoxyController> {
  /**
   * Holds a Provider of StringProvider, not a StringProvider, so the string source is only reached
   * through get().
   */
  private final javax.inject.Provider<StringProvider> stringProvider;

  private final javax.inject.Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * This is the Provider wrapper around EmojiCompatFontProvider; its value is passed as the
   * controller's fontProvider argument.
   */
  private final javax.inject.Provider<EmojiCompatFontProvider> fontProvider;

  private final javax.inject.Provider<ImageContentRenderer> imageContentRendererProvider;

  private final javax.inject.Provider<DimensionConverter> dimensionConverterProvider;

  private final javax.inject.Provider<ErrorFormatter> errorFormatterProvider;

  private final javax.inject.Provider<EventDetailsFormatter> eventDetailsFormatterProvider;

  private final javax.inject.Provider<VectorDateFormatter> dateFormatterProvider;

  public MessageActionsEpoxyController_Factory(javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<EmojiCompatFontProvider> fontProvider,
      javax.inject.Provider<ImageContentRenderer> imageContentRendererProvider,
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<EventDetailsFormatter> eventDetailsFormatterProvider,
      javax.inject.Provider<VectorDateFormatter> dateFormatterProvider) {
    // The constructor only assigns fields, so constructing the factory calls no provider and
    // cannot fail because a dependency is unavailable.
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.fontProvider = fontProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.eventDetailsFormatterProvider = eventDetailsFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public MessageActionsEpoxyController get() {
    // The providers are called left to right, as Java evaluates arguments; an exception from one
    // stops the rest, and no controller is created. Whether two get() calls share helper objects
    // depends on how each provider is bound.
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), fontProvider.get(), imageContentRendererProvider.get(), dimensionConverterProvider.get(), errorFormatterProvider.get(), eventDetailsFormatterProvider.get(), dateFormatterProvider.get());
  }

  public static MessageActionsEpoxyController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<EmojiCompatFontProvider> fontProvider,
      javax.inject.Provider<ImageContentRenderer> imageContentRendererProvider,
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<EventDetailsFormatter> eventDetailsFormatterProvider,
      javax.inject.Provider<VectorDateFormatter> dateFormatterProvider) {
    // Builds a new factory around the eight providers on each call; factories are not cached here.
    return new MessageActionsEpoxyController_Factory(stringProvider, avatarRendererProvider, fontProvider, imageContentRendererProvider, dimensionConverterProvider, errorFormatterProvider, eventDetailsFormatterProvider, dateFormatterProvider);
  }

  public static MessageActionsEpoxyController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, EmojiCompatFontProvider fontProvider,
      ImageContentRenderer imageContentRenderer, DimensionConverter dimensionConverter,
      ErrorFormatter errorFormatter, EventDetailsFormatter eventDetailsFormatter,
      VectorDateFormatter dateFormatter) {
    // Calls the constructor directly with no provider lookup. Adding a controller dependency means
    // updating the fields, the constructor, get(), create and this method together.
    return new MessageActionsEpoxyController(stringProvider, avatarRenderer, fontProvider, imageContentRenderer, dimensionConverter, errorFormatter, eventDetailsFormatter, dateFormatter);
  }
}
