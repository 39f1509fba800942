package im.vector.app.core.di;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.StringArrayProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.resources.UserPreferencesProvider;
import im.vector.app.core.resources.VersionCodeProvider;
import im.vector.app.features.call.SharedKnownCallsViewModel;
import im.vector.app.features.call.VectorCallViewModel_Factory;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.crypto.quads.SharedSecureStorageViewModel_Factory;
import im.vector.app.features.crypto.quads.SharedSecuredStoragePassphraseFragment;
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewModel_Factory;
import im.vector.app.features.crypto.verification.cancel.VerificationCancelController;
import im.vector.app.features.crypto.verification.cancel.VerificationCancelFragment;
import im.vector.app.features.crypto.verification.cancel.VerificationNotMeController;
import im.vector.app.features.crypto.verification.cancel.VerificationNotMeFragment;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodController;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodFragment;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodViewModel_Factory;
import im.vector.app.features.crypto.verification.conclusion.VerificationConclusionController;
import im.vector.app.features.crypto.verification.conclusion.VerificationConclusionFragment;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeController;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewModel_Factory;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQRWaitingController;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQRWaitingFragment;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQrScannedByOtherController;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQrScannedByOtherFragment;
import im.vector.app.features.crypto.verification.request.VerificationRequestController;
import im.vector.app.features.crypto.verification.request.VerificationRequestFragment;
import im.vector.app.features.devtools.RoomStateListController;
import im.vector.app.features.discovery.change.SetIdentityServerFragment;
import im.vector.app.features.discovery.change.SetIdentityServerViewModel_Factory;
import im.vector.app.features.home.ShortcutCreator;
import im.vector.app.features.home.UnknownDeviceDetectorSharedViewModel_Factory;
import im.vector.app.features.home.UnreadMessagesSharedViewModel_Factory;
import im.vector.app.features.home.room.detail.composer.VoiceMessageHelper;
import im.vector.app.features.home.room.detail.search.SearchFragment;
import im.vector.app.features.home.room.detail.search.SearchResultController;
import im.vector.app.features.home.room.detail.search.SearchViewModel_Factory;
import im.vector.app.features.home.room.detail.sticker.StickerPickerActionHandler;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.TimelineFactory;
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.VerificationItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.WidgetItemFactory;
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummariesHolder;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineSettingsFactory;
import im.vector.app.features.home.room.detail.timeline.helper.VoiceMessagePlaybackTracker;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel_Factory;
import im.vector.app.features.home.room.detail.timeline.style.TimelineLayoutSettingsProvider;
import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory;
import im.vector.app.features.home.room.detail.upgrade.UpgradeRoomViewModelTask;
import im.vector.app.features.home.room.list.RoomSummaryItemFactory;
import im.vector.app.features.home.room.list.RoomSummaryPagedControllerFactory;
import im.vector.app.features.home.room.typing.TypingHelper;
import im.vector.app.features.html.VectorHtmlCompressor;
import im.vector.app.features.matrixto.SpaceCardRenderer;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewViewModel_Factory;
import im.vector.app.features.roomprofile.RoomProfileController;
import im.vector.app.features.roomprofile.RoomProfileFragment;
import im.vector.app.features.roomprofile.RoomProfileViewModel_Factory;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsController;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsFragment;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsViewModel_Factory;
import im.vector.app.features.roomprofile.settings.RoomSettingsController;
import im.vector.app.features.roomprofile.settings.RoomSettingsFragment;
import im.vector.app.features.roomprofile.settings.RoomSettingsViewModel_Factory;
import im.vector.app.features.roomprofile.uploads.RoomUploadsFragment;
import im.vector.app.features.roomprofile.uploads.RoomUploadsViewModel_Factory;
import im.vector.app.features.roomprofile.uploads.files.RoomUploadsFilesFragment;
import im.vector.app.features.roomprofile.uploads.files.UploadsFileController;
import im.vector.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment;
import im.vector.app.features.roomprofile.uploads.media.UploadsMediaController;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.settings.VectorSettingsGeneralFragment;
import im.vector.app.features.settings.VectorSettingsHelpAboutFragment;
import im.vector.app.features.settings.VectorSettingsLabsFragment;
import im.vector.app.features.settings.VectorSettingsPreferencesFragment;
import im.vector.app.features.settings.VectorSettingsSecurityPrivacyFragment;
import im.vector.app.features.settings.devices.VectorSettingsDevicesFragment;
import im.vector.app.features.settings.ignored.VectorSettingsIgnoredUsersFragment;
import im.vector.app.features.settings.notifications.VectorSettingsNotificationPreferenceFragment;
import im.vector.app.features.settings.notifications.VectorSettingsNotificationsTroubleshootFragment;
import im.vector.app.features.settings.threepids.ThreePidsSettingsController;
import im.vector.app.features.settings.threepids.ThreePidsSettingsFragment;
import im.vector.app.features.settings.threepids.ThreePidsSettingsViewModel_Factory;
import im.vector.app.features.settings.troubleshoot.TestAccountSettings;
import im.vector.app.features.settings.troubleshoot.TestDeviceSettings;
import im.vector.app.features.settings.troubleshoot.TestNotification;
import im.vector.app.features.settings.troubleshoot.TestPushRulesSettings;
import im.vector.app.features.settings.troubleshoot.TestSystemSettings;
import im.vector.app.features.spaces.SpaceListFragment;
import im.vector.app.features.spaces.SpaceSummaryController;
import im.vector.app.features.spaces.SpacesListViewModel_Factory;
import im.vector.app.features.spaces.create.SpaceDefaultRoomEpoxyController;
import im.vector.app.features.spaces.create.SpaceDetailEpoxyController;
import im.vector.app.features.spaces.explore.SpaceDirectoryController;
import im.vector.app.features.spaces.explore.SpaceDirectoryFragment;
import im.vector.app.features.spaces.explore.SpaceDirectoryViewModel_Factory;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheetViewModel_Factory;
import im.vector.app.features.spaces.manage.SpaceAddRoomFragment;
import im.vector.app.features.spaces.manage.SpaceAddRoomsViewModel_Factory;
import im.vector.app.features.spaces.manage.SpaceManageRoomsController;
import im.vector.app.features.spaces.manage.SpaceManageRoomsFragment;
import im.vector.app.features.spaces.manage.SpaceManageRoomsViewModel_Factory;
import im.vector.app.features.spaces.manage.SpaceManageSharedViewModel_Factory;
import im.vector.app.features.spaces.manage.SpaceSettingsController;
import im.vector.app.features.spaces.manage.SpaceSettingsFragment;
import im.vector.app.features.spaces.people.SpacePeopleFragment;
import im.vector.app.features.spaces.people.SpacePeopleListController;
import im.vector.app.features.spaces.people.SpacePeopleViewModel_Factory;
import im.vector.app.features.spaces.preview.SpacePreviewController;
import im.vector.app.features.spaces.preview.SpacePreviewFragment;
import im.vector.app.features.spaces.preview.SpacePreviewViewModel_Factory;
import im.vector.app.features.spaces.share.ShareSpaceViewModel_Factory;
import im.vector.app.features.ui.UiStateRepository;
import im.vector.app.features.usercode.ShowUserCodeFragment;
import im.vector.app.features.usercode.UserCodeSharedViewModel_Factory;
import im.vector.app.features.userdirectory.UserListController;
import im.vector.app.features.userdirectory.UserListFragment;
import im.vector.app.features.userdirectory.UserListViewModel_Factory;
import im.vector.app.features.version.VersionProvider;
import im.vector.app.features.voice.VoicePlayerHelper;
import im.vector.app.features.voice.VoiceRecorderProvider;
import im.vector.app.features.widgets.WidgetPostAPIHandler_Factory;
import im.vector.app.features.widgets.WidgetViewModel_Factory;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel_Factory;
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel_Factory;
import im.vector.app.features.workers.signout.SignoutCheckViewModel_Factory;
import im.vector.app.gplay.features.settings.troubleshoot.TestFirebaseToken;
import im.vector.app.gplay.features.settings.troubleshoot.TestPlayServices;
import im.vector.app.gplay.features.settings.troubleshoot.TestPushFromPushGateway;
import im.vector.app.gplay.features.settings.troubleshoot.TestTokenRegistration;
import unnamed.Provider2;

/**
 * Declared final, so it cannot be subclassed. Its only shown member is the nested implementation
 * below.
 */
public final class DaggerScreenComponent {

    /**
     * Static nested class, so it holds no reference to an enclosing DaggerScreenComponent instance
     * and can be created without one. All per-screen bindings live as instance fields here. Each
     * instance therefore has its own set of providers, and none of this state is shared between
     * instances.
     */
    public static final class ScreenComponentImpl implements ScreenComponent {
        /**
         * None of these fields has an initializer and none is final. Each one is null until
         * something assigns it, and reading one earlier fails with a NullPointerException on first
         * use. The declarations are in alphabetical order by field name. Only screenComponentImpl
         * has an initializer, so reordering them does not change how an instance is set up.
         */
        private Provider2<RoomPermissionsController> roomPermissionsControllerProvider;
        private Provider2<RoomPermissionsFragment> roomPermissionsFragmentProvider;
        /**
         * Fields named ...ViewModelProvider are declared with the concrete _Factory class as their
         * type, not with Provider2. Assigning some other provider implementation to one of them
         * means changing the declared type as well. The exception is
         * sharedKnownCallsViewModelProvider, which is typed Provider2<SharedKnownCallsViewModel>.
         */
        private RoomPermissionsViewModel_Factory roomPermissionsViewModelProvider;
        private Provider2<RoomPreviewNoPreviewFragment> roomPreviewNoPreviewFragmentProvider;
        private RoomPreviewViewModel_Factory roomPreviewViewModelProvider;
        private Provider2<RoomProfileController> roomProfileControllerProvider;
        private Provider2<RoomProfileFragment> roomProfileFragmentProvider;
        private RoomProfileViewModel_Factory roomProfileViewModelProvider;
        private Provider2<RoomSettingsController> roomSettingsControllerProvider;
        private Provider2<RoomSettingsFragment> roomSettingsFragmentProvider;
        private RoomSettingsViewModel_Factory roomSettingsViewModelProvider;
        private Provider2<RoomStateListController> roomStateListControllerProvider;
        /**
         * The field name says "Summary" while the type is RoomSummariesHolder. Searching by type
         * name will not find this field.
         */
        private Provider2<RoomSummariesHolder> roomSummaryHolderProvider;
        private Provider2<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;
        private Provider2<RoomSummaryPagedControllerFactory> roomSummaryPagedControllerFactoryProvider;
        private Provider2<RoomUploadsFilesFragment> roomUploadsFilesFragmentProvider;
        private Provider2<RoomUploadsFragment> roomUploadsFragmentProvider;
        private Provider2<RoomUploadsMediaFragment> roomUploadsMediaFragmentProvider;
        private RoomUploadsViewModel_Factory roomUploadsViewModelProvider;
        private RoomWidgetPermissionViewModel_Factory roomWidgetPermissionViewModelProvider;
        private Provider2<SearchFragment> searchFragmentProvider;
        private Provider2<SearchResultController> searchResultControllerProvider;
        private SearchViewModel_Factory searchViewModelProvider;
        private ServerBackupStatusViewModel_Factory serverBackupStatusViewModelProvider;
        private Provider2<SetIdentityServerFragment> setIdentityServerFragmentProvider;
        private SetIdentityServerViewModel_Factory setIdentityServerViewModelProvider;
        private ShareSpaceViewModel_Factory shareSpaceViewModelProvider;
        /**
         * This view model is held through Provider2, unlike the other view models here, which are
         * held through their _Factory classes.
         */
        private Provider2<SharedKnownCallsViewModel> sharedKnownCallsViewModelProvider;
        private SharedSecureStorageViewModel_Factory sharedSecureStorageViewModelProvider;
        private Provider2<SharedSecuredStoragePassphraseFragment> sharedSecuredStoragePassphraseFragmentProvider;
        private Provider2<ShortcutCreator> shortcutCreatorProvider;
        private Provider2<ShowUserCodeFragment> showUserCodeFragmentProvider;
        private SignoutCheckViewModel_Factory signoutCheckViewModelProvider;
        private Provider2<SpaceAddRoomFragment> spaceAddRoomFragmentProvider;
        private SpaceAddRoomsViewModel_Factory spaceAddRoomsViewModelProvider;
        private Provider2<SpaceCardRenderer> spaceCardRendererProvider;
        private Provider2<SpaceDefaultRoomEpoxyController> spaceDefaultRoomEpoxyControllerProvider;
        private Provider2<SpaceDetailEpoxyController> spaceDetailEpoxyControllerProvider;
        private Provider2<SpaceDirectoryController> spaceDirectoryControllerProvider;
        private Provider2<SpaceDirectoryFragment> spaceDirectoryFragmentProvider;
        private SpaceDirectoryViewModel_Factory spaceDirectoryViewModelProvider;
        private SpaceInviteBottomSheetViewModel_Factory spaceInviteBottomSheetViewModelProvider;
        private Provider2<SpaceListFragment> spaceListFragmentProvider;
        private Provider2<SpaceManageRoomsController> spaceManageRoomsControllerProvider;
        private Provider2<SpaceManageRoomsFragment> spaceManageRoomsFragmentProvider;
        private SpaceManageRoomsViewModel_Factory spaceManageRoomsViewModelProvider;
        private SpaceManageSharedViewModel_Factory spaceManageSharedViewModelProvider;
        private Provider2<SpacePeopleFragment> spacePeopleFragmentProvider;
        private Provider2<SpacePeopleListController> spacePeopleListControllerProvider;
        private SpacePeopleViewModel_Factory spacePeopleViewModelProvider;
        private Provider2<SpacePreviewController> spacePreviewControllerProvider;
        private Provider2<SpacePreviewFragment> spacePreviewFragmentProvider;
        private SpacePreviewViewModel_Factory spacePreviewViewModelProvider;
        private Provider2<SpaceSettingsController> spaceSettingsControllerProvider;
        private Provider2<SpaceSettingsFragment> spaceSettingsFragmentProvider;
        private Provider2<SpaceSummaryController> spaceSummaryControllerProvider;
        private SpacesListViewModel_Factory spacesListViewModelProvider;
        private Provider2<StickerPickerActionHandler> stickerPickerActionHandlerProvider;
        /**
         * When the bound type already ends in "Provider", the field name does not repeat the
         * suffix. This field holds a Provider2<StringArrayProvider>, not a StringArrayProvider.
         * The same applies to stringProvider, supportedVerificationMethodsProvider,
         * timelineLayoutSettingsProvider, timelineMediaSizeProvider, userPreferencesProvider,
         * versionCodeProvider, versionProvider and voiceRecorderProvider.
         */
        private Provider2<StringArrayProvider> stringArrayProvider;
        private Provider2<StringProvider> stringProvider;
        private Provider2<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;
        /**
         * The troubleshooting checks are split across two packages. TestAccountSettings,
         * TestDeviceSettings, TestNotification, TestPushRulesSettings and TestSystemSettings come
         * from im.vector.app.features. TestFirebaseToken, TestPlayServices,
         * TestPushFromPushGateway and TestTokenRegistration come from im.vector.app.gplay. This
         * class only compiles when the gplay classes are present. Dropping them requires removing
         * these fields and their imports together.
         */
        private Provider2<TestAccountSettings> testAccountSettingsProvider;
        private Provider2<TestDeviceSettings> testDeviceSettingsProvider;
        /**
         * One of the four fields typed with a class from the gplay package; see the note above
         * testAccountSettingsProvider.
         */
        private Provider2<TestFirebaseToken> testFirebaseTokenProvider;
        private Provider2<TestNotification> testNotificationProvider;
        private Provider2<TestPlayServices> testPlayServicesProvider;
        private Provider2<TestPushFromPushGateway> testPushFromPushGatewayProvider;
        private Provider2<TestPushRulesSettings> testPushRulesSettingsProvider;
        private Provider2<TestSystemSettings> testSystemSettingsProvider;
        private Provider2<TestTokenRegistration> testTokenRegistrationProvider;
        private Provider2<ThreePidsSettingsController> threePidsSettingsControllerProvider;
        private Provider2<ThreePidsSettingsFragment> threePidsSettingsFragmentProvider;
        private ThreePidsSettingsViewModel_Factory threePidsSettingsViewModelProvider;
        private Provider2<TimelineEventController> timelineEventControllerProvider;
        private Provider2<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider;
        private Provider2<TimelineFactory> timelineFactoryProvider;
        private Provider2<TimelineItemFactory> timelineItemFactoryProvider;
        private Provider2<TimelineLayoutSettingsProvider> timelineLayoutSettingsProvider;
        private Provider2<TimelineMediaSizeProvider> timelineMediaSizeProvider;
        private Provider2<TimelineMessageLayoutFactory> timelineMessageLayoutFactoryProvider;
        private Provider2<TimelineSettingsFactory> timelineSettingsFactoryProvider;
        private Provider2<TypingHelper> typingHelperProvider;
        private Provider2<UiStateRepository> uiStateRepositoryProvider;
        private UnknownDeviceDetectorSharedViewModel_Factory unknownDeviceDetectorSharedViewModelProvider;
        private UnreadMessagesSharedViewModel_Factory unreadMessagesSharedViewModelProvider;
        private Provider2<UpgradeRoomViewModelTask> upgradeRoomViewModelTaskProvider;
        private Provider2<UploadsFileController> uploadsFileControllerProvider;
        private Provider2<UploadsMediaController> uploadsMediaControllerProvider;
        private UserCodeSharedViewModel_Factory userCodeSharedViewModelProvider;
        private Provider2<UserListController> userListControllerProvider;
        private Provider2<UserListFragment> userListFragmentProvider;
        private UserListViewModel_Factory userListViewModelProvider;
        private Provider2<UserPreferencesProvider> userPreferencesProvider;
        private VectorCallViewModel_Factory vectorCallViewModelProvider;
        private Provider2<VectorDateFormatter> vectorDateFormatterProvider;
        private Provider2<VectorHtmlCompressor> vectorHtmlCompressorProvider;
        private Provider2<VectorPreferences> vectorPreferencesProvider;
        private Provider2<VectorSettingsDevicesFragment> vectorSettingsDevicesFragmentProvider;
        private Provider2<VectorSettingsGeneralFragment> vectorSettingsGeneralFragmentProvider;
        private Provider2<VectorSettingsHelpAboutFragment> vectorSettingsHelpAboutFragmentProvider;
        private Provider2<VectorSettingsIgnoredUsersFragment> vectorSettingsIgnoredUsersFragmentProvider;
        private Provider2<VectorSettingsLabsFragment> vectorSettingsLabsFragmentProvider;
        private Provider2<VectorSettingsNotificationPreferenceFragment> vectorSettingsNotificationPreferenceFragmentProvider;
        private Provider2<VectorSettingsNotificationsTroubleshootFragment> vectorSettingsNotificationsTroubleshootFragmentProvider;
        private Provider2<VectorSettingsPreferencesFragment> vectorSettingsPreferencesFragmentProvider;
        private Provider2<VectorSettingsSecurityPrivacyFragment> vectorSettingsSecurityPrivacyFragmentProvider;
        private VerificationBottomSheetViewModel_Factory verificationBottomSheetViewModelProvider;
        private Provider2<VerificationCancelController> verificationCancelControllerProvider;
        private Provider2<VerificationCancelFragment> verificationCancelFragmentProvider;
        private Provider2<VerificationChooseMethodController> verificationChooseMethodControllerProvider;
        private Provider2<VerificationChooseMethodFragment> verificationChooseMethodFragmentProvider;
        private VerificationChooseMethodViewModel_Factory verificationChooseMethodViewModelProvider;
        private Provider2<VerificationConclusionController> verificationConclusionControllerProvider;
        private Provider2<VerificationConclusionFragment> verificationConclusionFragmentProvider;
        private Provider2<VerificationEmojiCodeController> verificationEmojiCodeControllerProvider;
        private Provider2<VerificationEmojiCodeFragment> verificationEmojiCodeFragmentProvider;
        private VerificationEmojiCodeViewModel_Factory verificationEmojiCodeViewModelProvider;
        private Provider2<VerificationItemFactory> verificationItemFactoryProvider;
        private Provider2<VerificationNotMeController> verificationNotMeControllerProvider;
        private Provider2<VerificationNotMeFragment> verificationNotMeFragmentProvider;
        private Provider2<VerificationQRWaitingController> verificationQRWaitingControllerProvider;
        private Provider2<VerificationQRWaitingFragment> verificationQRWaitingFragmentProvider;
        private Provider2<VerificationQrScannedByOtherController> verificationQrScannedByOtherControllerProvider;
        private Provider2<VerificationQrScannedByOtherFragment> verificationQrScannedByOtherFragmentProvider;
        private Provider2<VerificationRequestController> verificationRequestControllerProvider;
        private Provider2<VerificationRequestFragment> verificationRequestFragmentProvider;
        private Provider2<VersionCodeProvider> versionCodeProvider;
        private Provider2<VersionProvider> versionProvider;
        private ViewEditHistoryViewModel_Factory viewEditHistoryViewModelProvider;
        private ViewReactionsViewModel_Factory viewReactionsViewModelProvider;
        private Provider2<VoiceMessageHelper> voiceMessageHelperProvider;
        private Provider2<VoiceMessagePlaybackTracker> voiceMessagePlaybackTrackerProvider;
        private Provider2<VoicePlayerHelper> voicePlayerHelperProvider;
        private Provider2<VoiceRecorderProvider> voiceRecorderProvider;
        private Provider2<WebRtcCallManager> webRtcCallManagerProvider;
        private Provider2<WidgetItemFactory> widgetItemFactoryProvider;
        private WidgetPostAPIHandler_Factory widgetPostAPIHandlerProvider;
        private WidgetViewModel_Factory widgetViewModelProvider;
        /**
         * The initializer runs after the implicit super() call and before any constructor body
         * statement. This self-reference is therefore already non-null for any code the
         * constructor runs. Being final, it always refers to this instance and cannot be pointed
         * at another one.
         */
        private final ScreenComponentImpl screenComponentImpl = this;
        /**
         * Blank final field with no initializer. Java requires every constructor to assign it
         * exactly once, so it can never be reassigned afterwards. It is the only field besides
         * screenComponentImpl that stays fixed for the life of the instance. Any binding that
         * reads from it sees the value given at construction.
         */
        private final VectorComponent vectorComponent;
    }
}
