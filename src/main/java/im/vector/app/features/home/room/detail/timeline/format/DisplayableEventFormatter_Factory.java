package im.vector.app.features.home.room.detail.timeline.format;

import im.vector.app.EmojiCompatWrapper;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.html.EventHtmlRenderer;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

/**
 * Supplies a DisplayableEventFormatter. The html renderer is handed on as a Lazy: it is only built
 * the first time a formatted body is rendered.
 */
public final class DisplayableEventFormatter_Factory implements Factory<DisplayableEventFormatter> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<EmojiCompatWrapper> emojiCompatWrapperProvider;

  private final Provider<NoticeEventFormatter> noticeEventFormatterProvider;

  private final Provider<EventHtmlRenderer> htmlRendererProvider;

  public DisplayableEventFormatter_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<EmojiCompatWrapper> emojiCompatWrapperProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<EventHtmlRenderer> htmlRendererProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.emojiCompatWrapperProvider = emojiCompatWrapperProvider;
    this.noticeEventFormatterProvider = noticeEventFormatterProvider;
    this.htmlRendererProvider = htmlRendererProvider;
  }

  @Override
  public DisplayableEventFormatter get() {
    return newInstance(stringProvider.get(), colorProvider.get(), emojiCompatWrapperProvider.get(), noticeEventFormatterProvider.get(), DoubleCheck.lazy(htmlRendererProvider));
  }

  public static DisplayableEventFormatter_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<EmojiCompatWrapper> emojiCompatWrapperProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<EventHtmlRenderer> htmlRendererProvider) {
    return new DisplayableEventFormatter_Factory(stringProvider, colorProvider, emojiCompatWrapperProvider, noticeEventFormatterProvider, htmlRendererProvider);
  }

  public static DisplayableEventFormatter newInstance(StringProvider stringProvider, ColorProvider colorProvider, EmojiCompatWrapper emojiCompatWrapper, NoticeEventFormatter noticeEventFormatter, Lazy<EventHtmlRenderer> htmlRenderer) {
    return new DisplayableEventFormatter(stringProvider, colorProvider, emojiCompatWrapper, noticeEventFormatter, htmlRenderer);
  }
}
