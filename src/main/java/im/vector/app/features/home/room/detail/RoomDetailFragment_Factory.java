package im.vector.app.features.home.room.detail;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import im.vector.app.features.home.room.detail.timeline.helper.VoiceMessagePlaybackTracker;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.html.PillsPostProcessor;
import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.notifications.NotificationUtils;
import im.vector.app.features.permalink.PermalinkHandler;
import im.vector.app.features.settings.VectorPreferences;

import unnamed.am1;
import unnamed.ea0;
import unnamed.j62;

/**
 * Builds RoomDetailFragment through its constructor. All nineteen dependencies are constructor
 * arguments, so each one is set as soon as the fragment exists.
 */
public final class RoomDetailFragment_Factory implements ea0<RoomDetailFragment> {
    private final am1<j62> sessionProvider;
    private final am1<AvatarRenderer> avatarRendererProvider;
    private final am1<TimelineEventController> timelineEventControllerProvider;
    /**
     * The fragment receives AutoCompleter.Factory rather than an AutoCompleter. An AutoCompleter
     * is then built per room id through create(roomId).
     */
    private final am1<AutoCompleter.Factory> autoCompleterFactoryProvider;
    private final am1<PermalinkHandler> permalinkHandlerProvider;
    private final am1<NotificationDrawerManager> notificationDrawerManagerProvider;
    private final am1<RoomDetailViewModel.Factory> roomDetailViewModelFactoryProvider;
    private final am1<EventHtmlRenderer> eventHtmlRendererProvider;
    private final am1<VectorPreferences> vectorPreferencesProvider;
    /**
     * This field is a provider of ColorProvider, so colorProvider.get() yields the ColorProvider
     * itself. matrixItemColorProvider and stringProvider follow the same pattern; don't confuse
     * the provider with the value it returns.
     */
    private final am1<ColorProvider> colorProvider;
    private final am1<DimensionConverter> dimensionConverterProvider;
    private final am1<NotificationUtils> notificationUtilsProvider;
    private final am1<MatrixItemColorProvider> matrixItemColorProvider;
    private final am1<ImageContentRenderer> imageContentRendererProvider;
    private final am1<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;
    private final am1<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider;
    private final am1<WebRtcCallManager> callManagerProvider;
    private final am1<VoiceMessagePlaybackTracker>
            voiceMessagePlaybackTrackerProvider;
    private final am1<StringProvider> stringProvider;

    /**
     * Only stores the providers. Nothing is resolved until get runs.
     */
    public RoomDetailFragment_Factory(am1<j62> sessionProvider,
                                      am1<AvatarRenderer> avatarRendererProvider,
                                      am1<TimelineEventController> timelineEventControllerProvider,
                                      am1<AutoCompleter.Factory> autoCompleterFactoryProvider,
                                      am1<PermalinkHandler> permalinkHandlerProvider,
                                      am1<NotificationDrawerManager> notificationDrawerManagerProvider,
                                      am1<RoomDetailViewModel.Factory> roomDetailViewModelFactoryProvider,
                                      am1<EventHtmlRenderer> eventHtmlRendererProvider,
                                      am1<VectorPreferences> vectorPreferencesProvider,
                                      am1<ColorProvider> colorProvider,
                                      am1<DimensionConverter> dimensionConverterProvider,
                                      am1<NotificationUtils> notificationUtilsProvider,
                                      am1<MatrixItemColorProvider> matrixItemColorProvider,
                                      am1<ImageContentRenderer> imageContentRendererProvider,
                                      am1<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
                                      am1<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
                                      am1<WebRtcCallManager> callManagerProvider,
                                      am1<VoiceMessagePlaybackTracker> voiceMessagePlaybackTrackerProvider,
                                      am1<StringProvider> stringProvider) {
        this.sessionProvider = sessionProvider;
        this.avatarRendererProvider = avatarRendererProvider;
        this.timelineEventControllerProvider = timelineEventControllerProvider;
        this.autoCompleterFactoryProvider = autoCompleterFactoryProvider;
        this.permalinkHandlerProvider = permalinkHandlerProvider;
        this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
        this.roomDetailViewModelFactoryProvider = roomDetailViewModelFactoryProvider;
        this.eventHtmlRendererProvider = eventHtmlRendererProvider;
        this.vectorPreferencesProvider = vectorPreferencesProvider;
        this.colorProvider = colorProvider;
        this.dimensionConverterProvider = dimensionConverterProvider;
        this.notificationUtilsProvider = notificationUtilsProvider;
        this.matrixItemColorProvider = matrixItemColorProvider;
        this.imageContentRendererProvider = imageContentRendererProvider;
        this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
        this.pillsPostProcessorFactoryProvider = pillsPostProcessorFactoryProvider;
        this.callManagerProvider = callManagerProvider;
        this.voiceMessagePlaybackTrackerProvider = voiceMessagePlaybackTrackerProvider;
        this.stringProvider = stringProvider;
    }

    /**
     * All nineteen parameter types differ, so a reordered argument fails to compile rather than
     * silently swapping two dependencies.
     */
    public static RoomDetailFragment_Factory create(
            am1<j62> sessionProvider,
            am1<AvatarRenderer> avatarRendererProvider,
            am1<TimelineEventController> timelineEventControllerProvider,
            am1<AutoCompleter.Factory> autoCompleterFactoryProvider,
            am1<PermalinkHandler> permalinkHandlerProvider,
            am1<NotificationDrawerManager> notificationDrawerManagerProvider,
            am1<RoomDetailViewModel.Factory> roomDetailViewModelFactoryProvider,
            am1<EventHtmlRenderer> eventHtmlRendererProvider,
            am1<VectorPreferences> vectorPreferencesProvider,
            am1<ColorProvider> colorProvider,
            am1<DimensionConverter> dimensionConverterProvider,
            am1<NotificationUtils> notificationUtilsProvider,
            am1<MatrixItemColorProvider> matrixItemColorProvider,
            am1<ImageContentRenderer> imageContentRendererProvider,
            am1<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
            am1<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
            am1<WebRtcCallManager> callManagerProvider,
            am1<VoiceMessagePlaybackTracker> voiceMessagePlaybackTrackerProvider,
            am1<StringProvider> stringProvider) {
        return new RoomDetailFragment_Factory(
                sessionProvider,
                avatarRendererProvider,
                timelineEventControllerProvider,
                autoCompleterFactoryProvider,
                permalinkHandlerProvider,
                notificationDrawerManagerProvider,
                roomDetailViewModelFactoryProvider,
                eventHtmlRendererProvider,
                vectorPreferencesProvider,
                colorProvider,
                dimensionConverterProvider,
                notificationUtilsProvider,
                matrixItemColorProvider,
                imageContentRendererProvider,
                roomDetailPendingActionStoreProvider,
                pillsPostProcessorFactoryProvider,
                callManagerProvider,
                voiceMessagePlaybackTrackerProvider,
                stringProvider);
    }

    /**
     * Arguments mirror the RoomDetailFragment constructor one to one. Adding a dependency means
     * updating the fields, the constructor, create, newInstance and get together.
     */
    public static RoomDetailFragment newInstance(
            j62 session,
            AvatarRenderer avatarRenderer,
            TimelineEventController timelineEventController,
            AutoCompleter.Factory autoCompleterFactory,
            PermalinkHandler permalinkHandler,
            NotificationDrawerManager notificationDrawerManager,
            RoomDetailViewModel.Factory roomDetailViewModelFactory,
            EventHtmlRenderer eventHtmlRenderer,
            VectorPreferences vectorPreferences,
            ColorProvider colorProvider,
            DimensionConverter dimensionConverter,
            NotificationUtils notificationUtils,
            MatrixItemColorProvider matrixItemColorProvider,
            ImageContentRenderer imageContentRenderer,
            RoomDetailPendingActionStore roomDetailPendingActionStore,
            PillsPostProcessor.Factory pillsPostProcessorFactory,
            WebRtcCallManager callManager,
            VoiceMessagePlaybackTracker voiceMessagePlaybackTracker,
            StringProvider stringProvider) {
        return new RoomDetailFragment(
                session,
                avatarRenderer,
                timelineEventController,
                autoCompleterFactory,
                permalinkHandler,
                notificationDrawerManager,
                roomDetailViewModelFactory,
                eventHtmlRenderer,
                vectorPreferences,
                colorProvider,
                dimensionConverter,
                notificationUtils,
                matrixItemColorProvider,
                imageContentRenderer,
                roomDetailPendingActionStore,
                pillsPostProcessorFactory,
                callManager,
                voiceMessagePlaybackTracker,
                stringProvider);
    }

    /**
     * Returns a new fragment on every call. Arguments are evaluated left to right, so
     * sessionProvider is called first and stringProvider last. If any get() throws, no fragment is
     * built and the providers after it are not called.
     */
    @Override
    public RoomDetailFragment get() {
        return newInstance(
                sessionProvider.get(),
                avatarRendererProvider.get(),
                timelineEventControllerProvider.get(),
                autoCompleterFactoryProvider.get(),
                permalinkHandlerProvider.get(),
                notificationDrawerManagerProvider.get(),
                roomDetailViewModelFactoryProvider.get(),
                eventHtmlRendererProvider.get(),
                vectorPreferencesProvider.get(),
                colorProvider.get(),
                dimensionConverterProvider.get(),
                notificationUtilsProvider.get(),
                matrixItemColorProvider.get(),
                imageContentRendererProvider.get(),
                roomDetailPendingActionStoreProvider.get(),
                pillsPostProcessorFactoryProvider.get(),
                callManagerProvider.get(),
                voiceMessagePlaybackTrackerProvider.get(),
                stringProvider.get());
    }
}
