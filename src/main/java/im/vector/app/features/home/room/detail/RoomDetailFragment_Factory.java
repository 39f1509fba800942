/*
 * Builds RoomDetailFragment through constructor injection, with nineteen providers, one per
 * constructor parameter. create stores the providers, and get asks each one for a value and hands
 * all of them to newInstance. newInstance then calls the fragment constructor with the values in
 * the same fixed order. The factory keeps no state beyond its providers, so each get returns a new
 * fragment. Among the dependencies, the AutoCompleter.Factory is the interface that
 * AutoCompleter_Factory_Impl implements. The fragment therefore receives a way to build per-room
 * autocompleters rather than a finished one, and the room id is supplied later through that
 * factory's create method.
 */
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

import javax.inject.Provider;
import dagger.internal.Factory;
import org.gallarel.android.sdk.api.session.Session;

public final class RoomDetailFragment_Factory implements Factory<RoomDetailFragment> {
    /**
     * Every field holds a provider, not the dependency itself. Nothing is resolved until get, so a
     * dependency that is costly or not yet available is not touched when this factory is built.
     */
    private final Provider<Session> sessionProvider;
    private final Provider<AvatarRenderer> avatarRendererProvider;
    private final Provider<TimelineEventController> timelineEventControllerProvider;
    /**
     * This provider returns a factory. The fragment builds its AutoCompleter later by calling
     * create with a room id, which reaches AutoCompleter_Factory.get through
     * AutoCompleter_Factory_Impl.
     */
    private final Provider<AutoCompleter.Factory> autoCompleterFactoryProvider;
    private final Provider<PermalinkHandler> permalinkHandlerProvider;
    private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;
    private final Provider<RoomDetailViewModel.Factory> roomDetailViewModelFactoryProvider;
    private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;
    private final Provider<VectorPreferences> vectorPreferencesProvider;
    /**
     * Despite the name, this field is a Provider of ColorProvider, so colorProvider.get() returns
     * the ColorProvider. The fields matrixItemColorProvider and stringProvider follow the same
     * naming and also need a get call before use.
     */
    private final Provider<ColorProvider> colorProvider;
    private final Provider<DimensionConverter> dimensionConverterProvider;
    private final Provider<NotificationUtils> notificationUtilsProvider;
    private final Provider<MatrixItemColorProvider> matrixItemColorProvider;
    private final Provider<ImageContentRenderer> imageContentRendererProvider;
    /**
     * The factory for this store builds a new store on every call. Whether the fragment shares a
     * store with other code therefore depends on how this provider is bound, not on anything in
     * this class.
     */
    private final Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;
    private final Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider;
    private final Provider<WebRtcCallManager> callManagerProvider;
    private final Provider<VoiceMessagePlaybackTracker>
            voiceMessagePlaybackTrackerProvider;
    private final Provider<StringProvider> stringProvider;

    /**
     * The nineteen providers are stored as given, with no null checks. A null provider fails only
     * on the first get, with a NullPointerException.
     */
    public RoomDetailFragment_Factory(Provider<Session> sessionProvider,
                                      Provider<AvatarRenderer> avatarRendererProvider,
                                      Provider<TimelineEventController> timelineEventControllerProvider,
                                      Provider<AutoCompleter.Factory> autoCompleterFactoryProvider,
                                      Provider<PermalinkHandler> permalinkHandlerProvider,
                                      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
                                      Provider<RoomDetailViewModel.Factory> roomDetailViewModelFactoryProvider,
                                      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
                                      Provider<VectorPreferences> vectorPreferencesProvider,
                                      Provider<ColorProvider> colorProvider,
                                      Provider<DimensionConverter> dimensionConverterProvider,
                                      Provider<NotificationUtils> notificationUtilsProvider,
                                      Provider<MatrixItemColorProvider> matrixItemColorProvider,
                                      Provider<ImageContentRenderer> imageContentRendererProvider,
                                      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
                                      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
                                      Provider<WebRtcCallManager> callManagerProvider,
                                      Provider<VoiceMessagePlaybackTracker> voiceMessagePlaybackTrackerProvider,
                                      Provider<StringProvider> stringProvider) {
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
     * This static method forwards all nineteen providers to the constructor in the same order.
     * Adding a dependency to the fragment means adding it to this method, the constructor,
     * newInstance and get, all at the same position.
     */
    public static RoomDetailFragment_Factory create(
            Provider<Session> sessionProvider,
            Provider<AvatarRenderer> avatarRendererProvider,
            Provider<TimelineEventController> timelineEventControllerProvider,
            Provider<AutoCompleter.Factory> autoCompleterFactoryProvider,
            Provider<PermalinkHandler> permalinkHandlerProvider,
            Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
            Provider<RoomDetailViewModel.Factory> roomDetailViewModelFactoryProvider,
            Provider<EventHtmlRenderer> eventHtmlRendererProvider,
            Provider<VectorPreferences> vectorPreferencesProvider,
            Provider<ColorProvider> colorProvider,
            Provider<DimensionConverter> dimensionConverterProvider,
            Provider<NotificationUtils> notificationUtilsProvider,
            Provider<MatrixItemColorProvider> matrixItemColorProvider,
            Provider<ImageContentRenderer> imageContentRendererProvider,
            Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
            Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
            Provider<WebRtcCallManager> callManagerProvider,
            Provider<VoiceMessagePlaybackTracker> voiceMessagePlaybackTrackerProvider,
            Provider<StringProvider> stringProvider) {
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
     * Callers that already hold every dependency can build a fragment here without any providers.
     * The arguments are passed to the RoomDetailFragment constructor in exactly the order they are
     * listed. Two arguments of compatible types placed in the wrong order would compile but wire
     * the wrong object into the fragment. No argument is checked for null here.
     */
    public static RoomDetailFragment newInstance(
            Session session,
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
     * Each call builds a new fragment, because newInstance always calls the constructor.
     */
    @Override
    public RoomDetailFragment get() {
        // The providers are called from left to right, from session through stringProvider. If one
        // of them throws, the providers before it have already been called and no fragment is
        // created. Whether the fragment shares each dependency with other objects depends on how
        // that provider is bound; for example, two calls to get receive the same Session only if
        // sessionProvider returns the same one.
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
