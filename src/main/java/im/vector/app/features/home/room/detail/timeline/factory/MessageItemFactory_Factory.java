/*
 * Supplies MessageItemFactory objects through javax.inject.Provider from twenty-one dependency
 * providers held in final fields. create wraps the providers in this class, get resolves them and
 * passes the values to newInstance, and newInstance calls the MessageItemFactory constructor.
 * Twenty of the providers are called eagerly on each get. The EventHtmlRenderer provider is
 * instead wrapped with dagger's DoubleCheck.lazy, so the renderer is only built when the new
 * MessageItemFactory first asks its Lazy for it. The order of fields, parameters and arguments is
 * identical in every method and has to stay aligned with the MessageItemFactory constructor.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.core.files.LocalFilesHelper;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.VoiceMessagePlaybackTracker;
import im.vector.app.features.home.room.detail.timeline.render.EventTextRenderer;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.html.PillsPostProcessor;
import im.vector.app.features.html.SpanUtils;
import im.vector.app.features.html.VectorHtmlCompressor;
import im.vector.app.features.media.ImageContentRenderer;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import unnamed.LightweightSettingsStorage;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class MessageItemFactory_Factory implements Provider<MessageItemFactory> {
  private final Provider<LocalFilesHelper> localFilesHelperProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider;

  /**
   * Unlike the other fields, this provider is never called in get. It is passed on wrapped in a
   * Lazy, which defers building the EventHtmlRenderer.
   */
  private final Provider<EventHtmlRenderer> htmlRendererProvider;

  private final Provider<VectorHtmlCompressor> htmlCompressorProvider;

  /**
   * Yields an EventTextRenderer.Factory object, not a renderer, so the MessageItemFactory receives
   * something it can use to create text renderers itself.
   */
  private final Provider<EventTextRenderer.Factory> textRendererFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  private final Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider;

  private final Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

  private final Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider;

  private final Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider;

  /**
   * Supplies another item factory from this package that is given to MessageItemFactory as a
   * constructor argument.
   */
  private final Provider<DefaultItemFactory> defaultItemFactoryProvider;

  /**
   * NoticeItemFactory_Factory in this package implements Provider of NoticeItemFactory and could
   * fill this field, although any Provider of that type works.
   */
  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  /**
   * Like the text renderer field, this yields a PillsPostProcessor.Factory object rather than a
   * post-processor.
   */
  private final Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider;

  private final Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider;

  private final Provider<SpanUtils> spanUtilsProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<VoiceMessagePlaybackTracker> voiceMessagePlaybackTrackerProvider;

  /**
   * Stores all twenty-one providers without resolving any of them. Argument positions must match
   * create and get, because several neighbouring parameters are Providers of different types that
   * would only be caught by the compiler if their types differed.
   */
  public MessageItemFactory_Factory(Provider<LocalFilesHelper> localFilesHelperProvider,
      Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<EventHtmlRenderer> htmlRendererProvider,
      Provider<VectorHtmlCompressor> htmlCompressorProvider,
      Provider<EventTextRenderer.Factory> textRendererFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<DefaultItemFactory> defaultItemFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<SpanUtils> spanUtilsProvider, Provider<Session> sessionProvider,
      Provider<VoiceMessagePlaybackTracker> voiceMessagePlaybackTrackerProvider) {
    this.localFilesHelperProvider = localFilesHelperProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.timelineMediaSizeProvider = timelineMediaSizeProvider;
    this.htmlRendererProvider = htmlRendererProvider;
    this.htmlCompressorProvider = htmlCompressorProvider;
    this.textRendererFactoryProvider = textRendererFactoryProvider;
    this.stringProvider = stringProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.messageInformationDataFactoryProvider = messageInformationDataFactoryProvider;
    this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
    this.contentUploadStateTrackerBinderProvider = contentUploadStateTrackerBinderProvider;
    this.contentDownloadStateTrackerBinderProvider = contentDownloadStateTrackerBinderProvider;
    this.defaultItemFactoryProvider = defaultItemFactoryProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.pillsPostProcessorFactoryProvider = pillsPostProcessorFactoryProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.spanUtilsProvider = spanUtilsProvider;
    this.sessionProvider = sessionProvider;
    this.voiceMessagePlaybackTrackerProvider = voiceMessagePlaybackTrackerProvider;
  }

  @Override
  public MessageItemFactory get() {
    // A new Lazy is created on each call, so each MessageItemFactory gets its own Lazy.
    // DoubleCheck.lazy calls the renderer provider at most once per Lazy, on the first Lazy.get.
    // For example, two get calls produce two Lazy wrappers, and each wrapper triggers at most one
    // htmlRendererProvider.get. All other providers are called immediately, left to right.
    return newInstance(localFilesHelperProvider.get(), colorProvider.get(), dimensionConverterProvider.get(), timelineMediaSizeProvider.get(), DoubleCheck.lazy(htmlRendererProvider), htmlCompressorProvider.get(), textRendererFactoryProvider.get(), stringProvider.get(), imageContentRendererProvider.get(), messageInformationDataFactoryProvider.get(), messageItemAttributesFactoryProvider.get(), contentUploadStateTrackerBinderProvider.get(), contentDownloadStateTrackerBinderProvider.get(), defaultItemFactoryProvider.get(), noticeItemFactoryProvider.get(), avatarSizeProvider.get(), pillsPostProcessorFactoryProvider.get(), lightweightSettingsStorageProvider.get(), spanUtilsProvider.get(), sessionProvider.get(), voiceMessagePlaybackTrackerProvider.get());
  }

  /**
   * Static entry point that wraps the twenty-one providers in a new factory, in the same order as
   * the constructor.
   */
  public static MessageItemFactory_Factory create(
      Provider<LocalFilesHelper> localFilesHelperProvider,
      Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<EventHtmlRenderer> htmlRendererProvider,
      Provider<VectorHtmlCompressor> htmlCompressorProvider,
      Provider<EventTextRenderer.Factory> textRendererFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<DefaultItemFactory> defaultItemFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<SpanUtils> spanUtilsProvider, Provider<Session> sessionProvider,
      Provider<VoiceMessagePlaybackTracker> voiceMessagePlaybackTrackerProvider) {
    return new MessageItemFactory_Factory(localFilesHelperProvider, colorProvider, dimensionConverterProvider, timelineMediaSizeProvider, htmlRendererProvider, htmlCompressorProvider, textRendererFactoryProvider, stringProvider, imageContentRendererProvider, messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, contentUploadStateTrackerBinderProvider, contentDownloadStateTrackerBinderProvider, defaultItemFactoryProvider, noticeItemFactoryProvider, avatarSizeProvider, pillsPostProcessorFactoryProvider, lightweightSettingsStorageProvider, spanUtilsProvider, sessionProvider, voiceMessagePlaybackTrackerProvider);
  }

  /**
   * The htmlRenderer parameter is a dagger Lazy, not an EventHtmlRenderer. A caller that builds
   * MessageItemFactory directly must therefore supply a Lazy wrapper, while every other dependency
   * is passed already resolved.
   */
  public static MessageItemFactory newInstance(LocalFilesHelper localFilesHelper,
      ColorProvider colorProvider, DimensionConverter dimensionConverter,
      TimelineMediaSizeProvider timelineMediaSizeProvider,
      Lazy<EventHtmlRenderer> htmlRenderer, VectorHtmlCompressor htmlCompressor,
      EventTextRenderer.Factory textRendererFactory, StringProvider stringProvider,
      ImageContentRenderer imageContentRenderer,
      MessageInformationDataFactory messageInformationDataFactory,
      MessageItemAttributesFactory messageItemAttributesFactory,
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder,
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder,
      DefaultItemFactory defaultItemFactory, NoticeItemFactory noticeItemFactory,
      AvatarSizeProvider avatarSizeProvider, PillsPostProcessor.Factory pillsPostProcessorFactory,
      LightweightSettingsStorage lightweightSettingsStorage, SpanUtils spanUtils,
      Session session, VoiceMessagePlaybackTracker voiceMessagePlaybackTracker) {
    return new MessageItemFactory(localFilesHelper, colorProvider, dimensionConverter, timelineMediaSizeProvider, htmlRenderer, htmlCompressor, textRendererFactory, stringProvider, imageContentRenderer, messageInformationDataFactory, messageItemAttributesFactory, contentUploadStateTrackerBinder, contentDownloadStateTrackerBinder, defaultItemFactory, noticeItemFactory, avatarSizeProvider, pillsPostProcessorFactory, lightweightSettingsStorage, spanUtils, session, voiceMessagePlaybackTracker);
  }
}
