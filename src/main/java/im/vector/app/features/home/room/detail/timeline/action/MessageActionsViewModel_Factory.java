/*
 * Creates MessageActionsViewModel objects for a given MessageActionState by combining that state
 * with eight dependencies held as Providers. The constructor and create only store the providers.
 * get(initialState) resolves seven of them at once, wraps the HTML renderer provider in a Lazy,
 * and hands everything to newInstance, which calls the view model constructor.
 * MessageActionsViewModel_Factory_Impl forwards its create(state) calls to get(initialState) here.
 */
package im.vector.app.features.home.room.detail.timeline.action;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.html.PillsPostProcessor;
import im.vector.app.features.html.VectorHtmlCompressor;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;
import dagger.internal.DoubleCheck;
import dagger.Lazy;

/**
 * Unlike the other factories here, this class implements no Factory and has no no-argument get(). Each
 * view model needs a MessageActionState known only at creation time, so callers go through
 * get(initialState).
 */
public final class MessageActionsViewModel_Factory {
  /**
   * Kept as a Provider and only ever passed to DoubleCheck.lazy; this class never calls get() on
   * it directly.
   */
  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  private final Provider<VectorHtmlCompressor> htmlCompressorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<NoticeEventFormatter> noticeEventFormatterProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public MessageActionsViewModel_Factory(Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<VectorHtmlCompressor> htmlCompressorProvider, Provider<Session> sessionProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<StringProvider> stringProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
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
   * Returns a new factory holding the eight providers on each call; no provider is read here.
   */
  public static MessageActionsViewModel_Factory create(
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<VectorHtmlCompressor> htmlCompressorProvider, Provider<Session> sessionProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<StringProvider> stringProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new MessageActionsViewModel_Factory(eventHtmlRendererProvider, htmlCompressorProvider, sessionProvider, noticeEventFormatterProvider, errorFormatterProvider, stringProvider, pillsPostProcessorFactoryProvider, vectorPreferencesProvider);
  }

  /**
   * The renderer arrives as a Lazy rather than as the renderer, while every other argument is an
   * object that has already been resolved. initialState is passed through without any check.
   */
  public static MessageActionsViewModel newInstance(MessageActionState initialState,
      Lazy<EventHtmlRenderer> eventHtmlRendererLazy, VectorHtmlCompressor htmlCompressor,
      Session session, NoticeEventFormatter noticeEventFormatter, ErrorFormatter errorFormatter,
      StringProvider stringProvider, PillsPostProcessor.Factory pillsPostProcessorFactory,
      VectorPreferences vectorPreferences) {
    return new MessageActionsViewModel(initialState, eventHtmlRendererLazy, htmlCompressor, session, noticeEventFormatter, errorFormatter, stringProvider, pillsPostProcessorFactory, vectorPreferences);
  }

  /**
   * Every dependency except the renderer is fetched now. The renderer provider itself is handed to
   * DoubleCheck.lazy instead of calling get(), so this method never obtains an EventHtmlRenderer directly.
   */
  public MessageActionsViewModel get(MessageActionState initialState) {
    // A Lazy from DoubleCheck.lazy calls the provider on its first get() and returns the cached
    // value on later calls. The other seven providers are read left to right, once per view model.
    return newInstance(initialState, DoubleCheck.lazy(eventHtmlRendererProvider), htmlCompressorProvider.get(), sessionProvider.get(), noticeEventFormatterProvider.get(), errorFormatterProvider.get(), stringProvider.get(), pillsPostProcessorFactoryProvider.get(), vectorPreferencesProvider.get());
  }
}
