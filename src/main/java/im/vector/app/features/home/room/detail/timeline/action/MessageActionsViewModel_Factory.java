package im.vector.app.features.home.room.detail.timeline.action;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.html.PillsPostProcessor;
import im.vector.app.features.html.VectorHtmlCompressor;
import im.vector.app.features.settings.VectorPreferences;

import unnamed.am1;
import unnamed.j62;
import unnamed.u20;
import unnamed.wx0;

/**
 * Unlike the other factories here, this class implements no ea0 and has no no-argument get(). Each
 * view model needs a MessageActionState known only at creation time, so callers go through
 * get(initialState).
 */
public final class MessageActionsViewModel_Factory {
  private final am1<EventHtmlRenderer> eventHtmlRendererProvider;

  private final am1<VectorHtmlCompressor> htmlCompressorProvider;

  private final am1<j62> sessionProvider;

  private final am1<NoticeEventFormatter> noticeEventFormatterProvider;

  private final am1<ErrorFormatter> errorFormatterProvider;

  private final am1<StringProvider> stringProvider;

  private final am1<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider;

  private final am1<VectorPreferences> vectorPreferencesProvider;

  public MessageActionsViewModel_Factory(am1<EventHtmlRenderer> eventHtmlRendererProvider,
      am1<VectorHtmlCompressor> htmlCompressorProvider, am1<j62> sessionProvider,
      am1<NoticeEventFormatter> noticeEventFormatterProvider,
      am1<ErrorFormatter> errorFormatterProvider, am1<StringProvider> stringProvider,
      am1<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
      am1<VectorPreferences> vectorPreferencesProvider) {
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
    this.htmlCompressorProvider = htmlCompressorProvider;
    this.sessionProvider = sessionProvider;
    this.noticeEventFormatterProvider = noticeEventFormatterProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.stringProvider = stringProvider;
    this.pillsPostProcessorFactoryProvider = pillsPostProcessorFactoryProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  /**
   * Stores the eight providers without querying any of them. Nothing is fetched until
   * get(initialState).
   */
  public static MessageActionsViewModel_Factory create(
      am1<EventHtmlRenderer> eventHtmlRendererProvider,
      am1<VectorHtmlCompressor> htmlCompressorProvider, am1<j62> sessionProvider,
      am1<NoticeEventFormatter> noticeEventFormatterProvider,
      am1<ErrorFormatter> errorFormatterProvider, am1<StringProvider> stringProvider,
      am1<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
      am1<VectorPreferences> vectorPreferencesProvider) {
    return new MessageActionsViewModel_Factory(eventHtmlRendererProvider, htmlCompressorProvider, sessionProvider, noticeEventFormatterProvider, errorFormatterProvider, stringProvider, pillsPostProcessorFactoryProvider, vectorPreferencesProvider);
  }

  /**
   * initialState comes first, ahead of all injected values. It is passed to the constructor
   * unchecked.
   */
  public static MessageActionsViewModel newInstance(MessageActionState initialState,
      wx0<EventHtmlRenderer> eventHtmlRendererLazy, VectorHtmlCompressor htmlCompressor,
      j62 session, NoticeEventFormatter noticeEventFormatter, ErrorFormatter errorFormatter,
      StringProvider stringProvider, PillsPostProcessor.Factory pillsPostProcessorFactory,
      VectorPreferences vectorPreferences) {
    return new MessageActionsViewModel(initialState, eventHtmlRendererLazy, htmlCompressor, session, noticeEventFormatter, errorFormatter, stringProvider, pillsPostProcessorFactory, vectorPreferences);
  }

  /**
   * Every dependency except the renderer is fetched now. The renderer provider itself is handed to
   * u20.a instead of calling get(), so this method never obtains an EventHtmlRenderer directly.
   */
  public MessageActionsViewModel get(MessageActionState initialState) {
    return newInstance(initialState, u20.a(eventHtmlRendererProvider), htmlCompressorProvider.get(), sessionProvider.get(), noticeEventFormatterProvider.get(), errorFormatterProvider.get(), stringProvider.get(), pillsPostProcessorFactoryProvider.get(), vectorPreferencesProvider.get());
  }
}
