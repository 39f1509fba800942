package im.vector.app.features.home.room.detail.timeline.action;

import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.format.EventDetailsFormatter;
import im.vector.app.features.media.ImageContentRenderer;

import unnamed.am1;
import unnamed.ea0;

/**
 * Supplies a MessageActionsEpoxyController from eight dependencies. Each get() builds a new
 * controller, and nothing here is shared between calls.
 */
public final class MessageActionsEpoxyController_Factory implements ea0<MessageActionsEpoxyController> {
  private final am1<StringProvider> stringProvider;

  private final am1<AvatarRenderer> avatarRendererProvider;

  /**
   * Unlike its neighbours this field lacks a Provider suffix. It holds EmojiCompatFontProvider
   * values and feeds the fontProvider argument.
   */
  private final am1<EmojiCompatFontProvider> fontProvider;

  private final am1<ImageContentRenderer> imageContentRendererProvider;

  private final am1<DimensionConverter> dimensionConverterProvider;

  private final am1<ErrorFormatter> errorFormatterProvider;

  private final am1<EventDetailsFormatter> eventDetailsFormatterProvider;

  private final am1<VectorDateFormatter> dateFormatterProvider;

  public MessageActionsEpoxyController_Factory(am1<StringProvider> stringProvider,
      am1<AvatarRenderer> avatarRendererProvider,
      am1<EmojiCompatFontProvider> fontProvider,
      am1<ImageContentRenderer> imageContentRendererProvider,
      am1<DimensionConverter> dimensionConverterProvider,
      am1<ErrorFormatter> errorFormatterProvider,
      am1<EventDetailsFormatter> eventDetailsFormatterProvider,
      am1<VectorDateFormatter> dateFormatterProvider) {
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
    // Dependencies are fetched in constructor order. The eight types are all distinct, so a
    // reordering elsewhere fails to compile instead of mixing values.
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), fontProvider.get(), imageContentRendererProvider.get(), dimensionConverterProvider.get(), errorFormatterProvider.get(), eventDetailsFormatterProvider.get(), dateFormatterProvider.get());
  }

  /**
   * Same as calling the constructor. Providers are stored unchecked, so a null one surfaces only
   * when get() calls it.
   */
  public static MessageActionsEpoxyController_Factory create(
      am1<StringProvider> stringProvider,
      am1<AvatarRenderer> avatarRendererProvider,
      am1<EmojiCompatFontProvider> fontProvider,
      am1<ImageContentRenderer> imageContentRendererProvider,
      am1<DimensionConverter> dimensionConverterProvider,
      am1<ErrorFormatter> errorFormatterProvider,
      am1<EventDetailsFormatter> eventDetailsFormatterProvider,
      am1<VectorDateFormatter> dateFormatterProvider) {
    return new MessageActionsEpoxyController_Factory(stringProvider, avatarRendererProvider, fontProvider, imageContentRendererProvider, dimensionConverterProvider, errorFormatterProvider, eventDetailsFormatterProvider, dateFormatterProvider);
  }

  /**
   * Constructs the controller directly from ready objects. get() uses it, so both paths build the
   * controller the same way.
   */
  public static MessageActionsEpoxyController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, EmojiCompatFontProvider fontProvider,
      ImageContentRenderer imageContentRenderer, DimensionConverter dimensionConverter,
      ErrorFormatter errorFormatter, EventDetailsFormatter eventDetailsFormatter,
      VectorDateFormatter dateFormatter) {
    return new MessageActionsEpoxyController(stringProvider, avatarRenderer, fontProvider, imageContentRenderer, dimensionConverter, errorFormatter, eventDetailsFormatter, dateFormatter);
  }
}
