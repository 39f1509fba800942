package im.vector.app.core.di;

import android.content.Context;
import android.content.res.Resources;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModelProvider;
import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.EmojiCompatWrapper;
import im.vector.app.core.date.DateFormatterProviders;
import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.dialogs.UnrecognizedCertificateDialog;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.files.LocalFilesHelper;
import im.vector.app.core.preference.UserAvatarPreference;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.DrawableProvider;
import im.vector.app.core.resources.LocaleProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.utils.AssetReader;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.call.CallControlsBottomSheet;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.crypto.keys.KeysExporter;
import im.vector.app.features.crypto.recover.BootstrapBottomSheet;
import im.vector.app.features.crypto.recover.BootstrapBottomSheet_MembersInjector;
import im.vector.app.features.crypto.recover.BootstrapSharedViewModel;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.ShortcutCreator;
import im.vector.app.features.home.ShortcutsHandler;
import im.vector.app.features.home.room.detail.JoinReplacementRoomBottomSheet;
import im.vector.app.features.home.room.detail.JoinReplacementRoomBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore;
import im.vector.app.features.home.room.detail.readreceipts.DisplayReadReceiptsBottomSheet;
import im.vector.app.features.home.room.detail.readreceipts.DisplayReadReceiptsBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsEpoxyController;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryEpoxyController;
import im.vector.app.features.home.room.detail.timeline.format.EventDetailsFormatter;
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummariesHolder;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsEpoxyController;
import im.vector.app.features.home.room.detail.widget.RoomWidgetsController;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsEpoxyController;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.html.VectorHtmlCompressor;
import im.vector.app.features.invite.AutoAcceptInvites;
import im.vector.app.features.invite.VectorInviteView;
import im.vector.app.features.invite.VectorInviteView_MembersInjector;
import im.vector.app.features.login.ReAuthHelper;
import im.vector.app.features.matrixto.SpaceCardRenderer;
import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.notifications.NotificationUtils;
import im.vector.app.features.permalink.PermalinkHandler;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.reactions.data.EmojiDataSource;
import im.vector.app.features.reactions.widget.ReactionButton;
import im.vector.app.features.reactions.widget.ReactionButton_MembersInjector;
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheet;
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel;
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheet_MembersInjector;
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityController;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleController;
import im.vector.app.features.spaces.InviteRoomSpaceChooserBottomSheet;
import im.vector.app.features.spaces.InviteRoomSpaceChooserBottomSheet_MembersInjector;
import im.vector.app.features.spaces.share.ShareSpaceBottomSheet;
import im.vector.app.features.spaces.share.ShareSpaceBottomSheet_MembersInjector;
import im.vector.app.features.spaces.share.ShareSpaceViewModel;
import im.vector.app.features.ui.UiStateRepository;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet_MembersInjector;
import im.vector.app.features.workers.signout.SignOutBottomSheetDialogFragment;
import im.vector.app.features.workers.signout.SignOutBottomSheetDialogFragment_MembersInjector;
import im.vector.app.features.workers.signout.SignoutCheckViewModel;
import unnamed.ComponentChecks;
import unnamed.Provider2;
import unnamed.RawDataService;
import unnamed.Session2;

/**
 * Holds ScreenComponentImpl and has no members of its own.
 */
public final class DaggerScreenComponent {

    /**
     * Screen-level ScreenComponent. App-wide objects are forwarded from vectorComponent. Light
     * helpers such as string, locale and formatter objects are built anew on each call.
     */
    public static final class ScreenComponentImpl implements ScreenComponent {

        /**
         * The body is empty, so no member of the sheet is assigned here.
         */
        @Override
        public void inject(CallControlsBottomSheet callControlsBottomSheet) {}

        /**
         * The body is empty, so no member of the preference is assigned here.
         */
        @Override
        public void inject(UserAvatarPreference userAvatarPreference) {}

        /**
         * Helpers of this form set members on an instance that already exists and return that same
         * instance. factoryProvider75.get() runs on every injection, so each sheet receives
         * whatever the provider hands out at that moment.
         */
        private BootstrapBottomSheet injectBootstrapBottomSheet(BootstrapBottomSheet instance) {
            BootstrapBottomSheet_MembersInjector.injectBootstrapViewModelFactory(instance, factoryProvider75.get());
            return instance;
        }

        /**
         * factoryProvider74.get() runs once per injected sheet.
         */
        private DeviceListBottomSheet injectDeviceListBottomSheet(DeviceListBottomSheet instance) {
            DeviceListBottomSheet_MembersInjector.injectViewModelFactory(instance, factoryProvider74.get());
            return instance;
        }

        /**
         * The epoxy controller is resolved when the sheet is injected, not when this component is
         * created.
         */
        private DisplayReadReceiptsBottomSheet injectDisplayReadReceiptsBottomSheet(DisplayReadReceiptsBottomSheet instance) {
            DisplayReadReceiptsBottomSheet_MembersInjector.injectEpoxyController(instance, displayReadReceiptsController());
            return instance;
        }

        private InviteRoomSpaceChooserBottomSheet injectInviteRoomSpaceChooserBottomSheet(InviteRoomSpaceChooserBottomSheet instance) {
            // Every value taken from vectorComponent goes through ComponentChecks.checkNotNull
            // before it is passed on. The same fetch-then-check pair repeats throughout this
            // class.
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            ComponentChecks.checkNotNull(holder);
            InviteRoomSpaceChooserBottomSheet_MembersInjector.injectActiveSessionHolder(instance, holder);
            return instance;
        }

        private JoinReplacementRoomBottomSheet injectJoinReplacementRoomBottomSheet(JoinReplacementRoomBottomSheet instance) {
            ErrorFormatter formatter = vectorComponent.errorFormatter();
            ComponentChecks.checkNotNull(formatter);
            JoinReplacementRoomBottomSheet_MembersInjector.injectErrorFormatter(instance, formatter);
            return instance;
        }

        private ReactionButton injectReactionButton(ReactionButton instance) {
            EmojiCompatWrapper wrapper = vectorComponent.emojiCompatWrapper();
            ComponentChecks.checkNotNull(wrapper);
            ReactionButton_MembersInjector.injectEmojiCompatWrapper(instance, wrapper);
            return instance;
        }

        private RoomWidgetPermissionBottomSheet injectRoomWidgetPermissionBottomSheet(RoomWidgetPermissionBottomSheet instance) {
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            ComponentChecks.checkNotNull(renderer);
            RoomWidgetPermissionBottomSheet_MembersInjector.injectAvatarRenderer(instance, renderer);
            return instance;
        }

        private ShareSpaceBottomSheet injectShareSpaceBottomSheet(ShareSpaceBottomSheet instance) {
            // factoryProvider78.get() runs once per injected sheet.
            ShareSpaceBottomSheet_MembersInjector.injectViewModelFactory(instance, factoryProvider78.get());
            return instance;
        }

        private SignOutBottomSheetDialogFragment injectSignOutBottomSheetDialogFragment(SignOutBottomSheetDialogFragment instance) {
            // factoryProvider76.get() runs once per injected dialog fragment.
            SignOutBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider76.get());
            return instance;
        }

        /**
         * The same renderer lookup as in injectRoomWidgetPermissionBottomSheet, applied to a view
         * instead of a sheet.
         */
        private VectorInviteView injectVectorInviteView(VectorInviteView instance) {
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            ComponentChecks.checkNotNull(renderer);
            VectorInviteView_MembersInjector.injectAvatarRenderer(instance, renderer);
            return instance;
        }

        /**
         * Every call returns a new VectorFragmentFactory over a freshly built class-to-provider
         * map. A caller that wants one factory across several uses must keep the returned object.
         */
        @Override
        public FragmentFactory fragmentFactory() {
            return vectorFragmentFactory();
        }

        /**
         * Every call returns a new VectorViewModelFactory over a freshly built class-to-provider
         * map. As with fragmentFactory(), nothing is reused between calls.
         */
        @Override
        public ViewModelProvider.Factory viewModelFactory() {
            return vectorViewModelFactory();
        }

        /**
         * This returns the parent's holder unchanged after the null check, so screens and the app
         * share the same holder source.
         */
        @Override
        public ActiveSessionHolder activeSessionHolder() {
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            ComponentChecks.checkNotNull(holder);
            return holder;
        }

        /**
         * This forwards the parent's formatter after the null check. No screen-level instance is
         * created.
         */
        @Override
        public ErrorFormatter errorFormatter() {
            ErrorFormatter formatter = vectorComponent.errorFormatter();
            ComponentChecks.checkNotNull(formatter);
            return formatter;
        }

        @Override
        public Navigator navigator() {
            Navigator navigator = vectorComponent.navigator();
            ComponentChecks.checkNotNull(navigator);
            return navigator;
        }

        @Override
        public AutoAcceptInvites autoAcceptInvites() {
            AutoAcceptInvites invites = vectorComponent.autoAcceptInvites();
            ComponentChecks.checkNotNull(invites);
            return invites;
        }

        @Override
        public UnrecognizedCertificateDialog unrecognizedCertificateDialog() {
            UnrecognizedCertificateDialog dialog = vectorComponent.unrecognizedCertificateDialog();
            ComponentChecks.checkNotNull(dialog);
            return dialog;
        }

        @Override
        public UiStateRepository uiStateRepository() {
            UiStateRepository repository = vectorComponent.uiStateRepository();
            ComponentChecks.checkNotNull(repository);
            return repository;
        }

        /**
         * The map is rebuilt each time this method runs.
         */
        private VectorFragmentFactory vectorFragmentFactory() {
            return new VectorFragmentFactory(mapOfClassOfAndProviderOfFragment());
        }

        private VectorViewModelFactory vectorViewModelFactory() {
            return new VectorViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The session is read from vectorComponent when this method runs. Each KeysExporter
         * receives the session that is current at that moment.
         */
        private KeysExporter keysExporter() {
            Session2 session = vectorComponent.currentSession();
            ComponentChecks.checkNotNull(session);
            Context context = vectorComponent.appContext();
            ComponentChecks.checkNotNull(context);
            return new KeysExporter(session, context);
        }

        /**
         * Only the application context from vectorComponent is passed in, so the helper's lifetime
         * is not bound to a screen.
         */
        private LocalFilesHelper localFilesHelper() {
            Context context = vectorComponent.appContext();
            ComponentChecks.checkNotNull(context);
            return new LocalFilesHelper(context);
        }

        /**
         * Reads Resources from vectorComponent on every call, so the result reflects whatever
         * Resources the parent returns at that moment.
         */
        private LocaleProvider localeProvider() {
            Resources resources = vectorComponent.resources();
            ComponentChecks.checkNotNull(resources);
            return new LocaleProvider(resources);
        }

        /**
         * Every call returns a new StringProvider over the same Resources. A single object built
         * here can therefore receive more than one instance through different paths.
         */
        private StringProvider stringProvider() {
            Resources resources = vectorComponent.resources();
            ComponentChecks.checkNotNull(resources);
            return new StringProvider(resources);
        }

        /**
         * The context is fetched and checked before the LocaleProvider and the date formatter
         * providers are built. Each call builds a new LocaleProvider.
         */
        private VectorDateFormatter vectorDateFormatter() {
            Context context = vectorComponent.appContext();
            ComponentChecks.checkNotNull(context);
            LocaleProvider provider = localeProvider();
            DateFormatterProviders providers = dateFormatterProviders();
            return new VectorDateFormatter(context, provider, providers);
        }

        private RoomHistoryVisibilityFormatter roomHistoryVisibilityFormatter() {
            return new RoomHistoryVisibilityFormatter(stringProvider());
        }

        /**
         * This calls stringProvider() twice, once directly and once through
         * roomHistoryVisibilityFormatter(). The controller and its formatter end up holding two
         * distinct StringProvider objects.
         */
        private RoomHistoryVisibilityController roomHistoryVisibilityController() {
            return new RoomHistoryVisibilityController(roomHistoryVisibilityFormatter(),
                    stringProvider());
        }

        /**
         * Both the holder and the navigator come from vectorComponent, and each is checked before
         * the handler is built.
         */
        private PermalinkHandler permalinkHandler() {
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            ComponentChecks.checkNotNull(holder);
            Navigator navigator = vectorComponent.navigator();
            ComponentChecks.checkNotNull(navigator);
            return new PermalinkHandler(holder, navigator);
        }

        private RoomJoinRuleController roomJoinRuleController() {
            // Both arguments are built per call through the local factory methods. Neither is
            // taken from the Provider2 fields.
            return new RoomJoinRuleController(stringProvider(), drawableProvider());
        }

        private ViewReactionsEpoxyController viewReactionsEpoxyController() {
            StringProvider provider = stringProvider();
            EmojiCompatWrapper wrapper = vectorComponent.emojiCompatWrapper();
            ComponentChecks.checkNotNull(wrapper);
            return new ViewReactionsEpoxyController(provider, wrapper);
        }

        /**
         * Four dependencies are gathered here. The string provider, color provider and date
         * formatter are built per call, and only the HTML renderer comes from vectorComponent.
         */
        private ViewEditHistoryEpoxyController viewEditHistoryEpoxyController() {
            StringProvider stringProvider = stringProvider();
            ColorProvider colorProvider = colorProvider();
            EventHtmlRenderer renderer = vectorComponent.eventHtmlRenderer();
            ComponentChecks.checkNotNull(renderer);
            VectorDateFormatter formatter = vectorDateFormatter();
            return new ViewEditHistoryEpoxyController(stringProvider, colorProvider,
                    renderer, formatter);
        }

        private RoomWidgetsController roomWidgetsController() {
            return new RoomWidgetsController(stringProvider(), colorProvider());
        }

        /**
         * All three arguments come from vectorComponent and are checked in the order they are
         * passed.
         */
        private ShortcutCreator shortcutCreator() {
            Context context = vectorComponent.appContext();
            ComponentChecks.checkNotNull(context);
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            ComponentChecks.checkNotNull(renderer);
            DimensionConverter converter = vectorComponent.dimensionConverter();
            ComponentChecks.checkNotNull(converter);
            return new ShortcutCreator(context, renderer, converter);
        }

        /**
         * This builds its own ShortcutCreator through shortcutCreator(), which fetches appContext
         * a second time. The handler and its creator each get their context from a separate
         * vectorComponent call.
         */
        private ShortcutsHandler shortcutsHandler() {
            Context context = vectorComponent.appContext();
            ComponentChecks.checkNotNull(context);
            ShortcutCreator creator = shortcutCreator();
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            ComponentChecks.checkNotNull(holder);
            return new ShortcutsHandler(context, creator, holder);
        }

        /**
         * The renderer is fetched and checked before the string provider is built.
         */
        private SpaceCardRenderer spaceCardRenderer() {
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            ComponentChecks.checkNotNull(renderer);
            StringProvider provider = stringProvider();
            return new SpaceCardRenderer(renderer, provider);
        }

        private RoomListQuickActionsEpoxyController roomListQuickActionsEpoxyController() {
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            ComponentChecks.checkNotNull(renderer);
            ColorProvider colorProvider = colorProvider();
            StringProvider stringProvider = stringProvider();
            return new RoomListQuickActionsEpoxyController(renderer, colorProvider,
                    stringProvider);
        }

        /**
         * Arguments are resolved in constructor order, and each value taken from vectorComponent
         * is checked right after it is fetched. The constructor runs only after all eight have
         * been gathered. The string provider and the date formatter are new objects on every call.
         */
        private MessageActionsEpoxyController messageActionsEpoxyController() {
            StringProvider stringProvider = stringProvider();
            AvatarRenderer avatarRenderer = vectorComponent.avatarRenderer();
            ComponentChecks.checkNotNull(avatarRenderer);
            EmojiCompatFontProvider fontProvider = vectorComponent.emojiCompatFontProvider();
            ComponentChecks.checkNotNull(fontProvider);
            ImageContentRenderer imageRenderer = imageContentRenderer();
            DimensionConverter converter = vectorComponent.dimensionConverter();
            ComponentChecks.checkNotNull(converter);
            ErrorFormatter errorFormatter = vectorComponent.errorFormatter();
            ComponentChecks.checkNotNull(errorFormatter);
            EventDetailsFormatter detailsFormatter = eventDetailsFormatter();
            VectorDateFormatter dateFormatter = vectorDateFormatter();
            return new MessageActionsEpoxyController(stringProvider, avatarRenderer, fontProvider,
                    imageRenderer, converter, errorFormatter,
                    detailsFormatter, dateFormatter);
        }

        /**
         * This is the parent component and the only source of app-wide objects in this class. It
         * is final, so it stays the same for the life of this component.
         */
        private final VectorComponent vectorComponent;

        /**
         * These Provider2 fields share names with the private factory methods above, but none of
         * those methods reads them. stringProvider(), localeProvider() and the rest build a new
         * object every time they are called.
         */
        private Provider2<LocaleProvider> localeProvider;

        private Provider2<ColorProvider> colorProvider;

        private Provider2<DrawableProvider> drawableProvider;

        private Provider2<StringProvider> stringProvider;

        /**
         * Read by injectDeviceListBottomSheet.
         */
        private Provider2<DeviceListBottomSheetViewModel.Factory> factoryProvider74;

        /**
         * Read by injectBootstrapBottomSheet.
         */
        private Provider2<BootstrapSharedViewModel.Factory> factoryProvider75;

        /**
         * Read by injectSignOutBottomSheetDialogFragment.
         */
        private Provider2<SignoutCheckViewModel.Factory> factoryProvider76;

        /**
         * Read by injectShareSpaceBottomSheet.
         */
        private Provider2<ShareSpaceViewModel.Factory> factoryProvider78;

        /**
         * Each nested provider holds only the VectorComponent and asks it again on every get().
         * Nothing is cached here, so whether repeated get() calls return the same object depends
         * on VectorComponent alone.
         */
        public static final class AssetReaderProvider implements Provider2<AssetReader> {
            private final VectorComponent vectorComponent;

            public AssetReaderProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public AssetReader get() {
                // The value is checked on each get(), not once when the provider is constructed.
                AssetReader reader = vectorComponent.assetReader();
                ComponentChecks.checkNotNull(reader);
                return reader;
            }
        }

        public static final class EmojiCompatFontProviderProvider implements Provider2<EmojiCompatFontProvider> {
            private final VectorComponent vectorComponent;

            public EmojiCompatFontProviderProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public EmojiCompatFontProvider get() {
                EmojiCompatFontProvider provider = vectorComponent.emojiCompatFontProvider();
                ComponentChecks.checkNotNull(provider);
                return provider;
            }
        }

        public static final class EmojiDataSourceProvider implements Provider2<EmojiDataSource> {
            private final VectorComponent vectorComponent;

            public EmojiDataSourceProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public EmojiDataSource get() {
                EmojiDataSource source = vectorComponent.emojiDataSource();
                ComponentChecks.checkNotNull(source);
                return source;
            }
        }

        public static final class AlertManagerProvider implements Provider2<PopupAlertManager> {
            private final VectorComponent vectorComponent;

            public AlertManagerProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public PopupAlertManager get() {
                PopupAlertManager manager = vectorComponent.alertManager();
                ComponentChecks.checkNotNull(manager);
                return manager;
            }
        }

        public static final class DimensionConverterProvider implements Provider2<DimensionConverter> {
            private final VectorComponent vectorComponent;

            public DimensionConverterProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public DimensionConverter get() {
                DimensionConverter converter = vectorComponent.dimensionConverter();
                ComponentChecks.checkNotNull(converter);
                return converter;
            }
        }

        public static final class MatrixItemColorProviderProvider implements Provider2<MatrixItemColorProvider> {
            private final VectorComponent vectorComponent;

            public MatrixItemColorProviderProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public MatrixItemColorProvider get() {
                MatrixItemColorProvider provider = vectorComponent.matrixItemColorProvider();
                ComponentChecks.checkNotNull(provider);
                return provider;
            }
        }

        public static final class PusherManagerProvider implements Provider2<PushersManager> {
            private final VectorComponent vectorComponent;

            public PusherManagerProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public PushersManager get() {
                PushersManager manager = vectorComponent.pusherManager();
                ComponentChecks.checkNotNull(manager);
                return manager;
            }
        }

        public static final class NavigatorProvider implements Provider2<Navigator> {
            private final VectorComponent vectorComponent;

            public NavigatorProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public Navigator get() {
                Navigator navigator = vectorComponent.navigator();
                ComponentChecks.checkNotNull(navigator);
                return navigator;
            }
        }

        public static final class NotificationUtilsProvider implements Provider2<NotificationUtils> {
            private final VectorComponent vectorComponent;

            public NotificationUtilsProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public NotificationUtils get() {
                NotificationUtils utils = vectorComponent.notificationUtils();
                ComponentChecks.checkNotNull(utils);
                return utils;
            }
        }

        public static final class ReAuthHelperProvider implements Provider2<ReAuthHelper> {
            private final VectorComponent vectorComponent;

            public ReAuthHelperProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public ReAuthHelper get() {
                ReAuthHelper helper = vectorComponent.reAuthHelper();
                ComponentChecks.checkNotNull(helper);
                return helper;
            }
        }

        public static final class RoomDetailPendingActionStoreProvider implements Provider2<RoomDetailPendingActionStore> {
            private final VectorComponent vectorComponent;

            public RoomDetailPendingActionStoreProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public RoomDetailPendingActionStore get() {
                RoomDetailPendingActionStore store = vectorComponent.roomDetailPendingActionStore();
                ComponentChecks.checkNotNull(store);
                return store;
            }
        }

        public static final class RoomSummaryHolderProvider implements Provider2<RoomSummariesHolder> {
            private final VectorComponent vectorComponent;

            public RoomSummaryHolderProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public RoomSummariesHolder get() {
                RoomSummariesHolder holder = vectorComponent.roomSummaryHolder();
                ComponentChecks.checkNotNull(holder);
                return holder;
            }
        }

        /**
         * Follows the same pattern as the other nested providers: the lookup and check happen on
         * every get().
         */
        public static final class RawServiceProvider implements Provider2<RawDataService> {
            private final VectorComponent vectorComponent;

            public RawServiceProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public RawDataService get() {
                RawDataService service = vectorComponent.rawService();
                ComponentChecks.checkNotNull(service);
                return service;
            }
        }

        public static final class UiStateRepositoryProvider implements Provider2<UiStateRepository> {
            private final VectorComponent vectorComponent;

            public UiStateRepositoryProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public UiStateRepository get() {
                UiStateRepository repository = vectorComponent.uiStateRepository();
                ComponentChecks.checkNotNull(repository);
                return repository;
            }
        }

        public static final class VectorHtmlCompressorProvider implements Provider2<VectorHtmlCompressor> {
            private final VectorComponent vectorComponent;

            public VectorHtmlCompressorProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public VectorHtmlCompressor get() {
                VectorHtmlCompressor compressor = vectorComponent.vectorHtmlCompressor();
                ComponentChecks.checkNotNull(compressor);
                return compressor;
            }
        }

        public static final class WebRtcCallManagerProvider implements Provider2<WebRtcCallManager> {
            private final VectorComponent vectorComponent;

            public WebRtcCallManagerProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public WebRtcCallManager get() {
                WebRtcCallManager manager = vectorComponent.webRtcCallManager();
                ComponentChecks.checkNotNull(manager);
                return manager;
            }
        }
    }
}
