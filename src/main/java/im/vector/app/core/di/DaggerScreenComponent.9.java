package im.vector.app.core.di;


import androidx.recyclerview.widget.RecyclerView;

import com.aldatia.base_app.tools.ChatUtils;
import com.aldatia.base_app.ui.study.register.RegisterStudyActivity;
import im.vector.app.AppStateHandler;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.ui.bottomsheet.BottomSheetGeneric_MembersInjector;
import im.vector.app.features.MainActivity;
import im.vector.app.features.MainActivity_MembersInjector;
import im.vector.app.features.auth.ReAuthActivity;
import im.vector.app.features.auth.ReAuthActivity_MembersInjector;
import im.vector.app.features.auth.ReAuthViewModel;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.contactsbook.ContactsBookViewModel;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity_MembersInjector;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity_MembersInjector;
import im.vector.app.features.devtools.RoomDevToolActivity;
import im.vector.app.features.devtools.RoomDevToolActivity_MembersInjector;
import im.vector.app.features.devtools.RoomDevToolViewModel;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.HomeActivity;
import im.vector.app.features.home.HomeActivityViewModel;
import im.vector.app.features.home.HomeActivity_MembersInjector;
import im.vector.app.features.home.UnknownDeviceDetectorSharedViewModel;
import im.vector.app.features.home.UnreadMessagesSharedViewModel;
import im.vector.app.features.home.room.detail.RoomDetailActivity;
import im.vector.app.features.home.room.detail.RoomDetailActivity_MembersInjector;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsViewModel;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomViewModel;
import im.vector.app.features.invite.InviteUsersToRoomActivity;
import im.vector.app.features.invite.InviteUsersToRoomActivity_MembersInjector;
import im.vector.app.features.invite.InviteUsersToRoomViewModel;
import im.vector.app.features.matrixto.MatrixToBottomSheet;
import im.vector.app.features.matrixto.MatrixToBottomSheetViewModel;
import im.vector.app.features.matrixto.MatrixToBottomSheet_MembersInjector;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.qrcode.QrCodeScannerActivity;
import im.vector.app.features.room.RequireActiveMembershipViewModel;
import im.vector.app.features.roomdirectory.RoomDirectoryActivity;
import im.vector.app.features.roomdirectory.RoomDirectoryActivity_MembersInjector;
import im.vector.app.features.roomdirectory.RoomDirectoryViewModel;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheet;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetController;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetViewModel;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheet_MembersInjector;
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet;
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet_MembersInjector;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.share.IncomingShareActivity;
import im.vector.app.features.ui.UiStateRepository;
import im.vector.app.features.userdirectory.UserListViewModel;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel;
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel;

import unnamed.AuditUtils;
import unnamed.AuthenticationService;
import unnamed.Provider2;

// This file is an excerpt of a larger class. It holds the private helpers that inject dependencies
// into screen activities and bottom sheets, and the fields those helpers read.
// Members used here but declared elsewhere in the class:
//   private ColorProvider colorProvider()
//   private InitSyncStepFormatter initSyncStepFormatter()
//   private KeysExporter keysExporter()
//   private MessageActionsEpoxyController messageActionsEpoxyController()
//   private PermalinkHandler permalinkHandler()
//   private RoomHistoryVisibilityController roomHistoryVisibilityController()
//   private ShortcutsHandler shortcutsHandler()
//   private VectorViewModelFactory vectorViewModelFactory()
public final class DaggerScreenComponent {
  /**
   * Every inject helper fills the fields of the given instance in place and returns that same
   * instance, so a caller can inject and use the result in one expression.
   */
  public static final class ScreenComponentImpl implements ScreenComponent {
    private final VectorComponent vectorComponent;

    /**
     * One pool is handed to both RoomAliasBottomSheet and RoomHistoryVisibilityBottomSheet through
     * this provider; get() is called once per injection, and whether the sheets share a single
     * pool depends on the provider, not on these helpers.
     */
    private Provider2<RecyclerView.RecycledViewPool> providesSharedViewPoolProvider;

    /**
     * These provider fields are read but never assigned in the inject helpers; they must be set
     * before any inject method runs, otherwise the get() calls throw NullPointerException.
     */
    private Provider2<ServerBackupStatusViewModel.Factory> factoryProvider11;

    private Provider2<ColorProvider> colorProvider;

    private Provider2<ContactsBookViewModel.Factory> factoryProvider37;

    private Provider2<HomeActivityViewModel.Factory> factoryProvider44;

    private Provider2<UnknownDeviceDetectorSharedViewModel.Factory> factoryProvider45;

    private Provider2<UnreadMessagesSharedViewModel.Factory> factoryProvider46;

    private Provider2<RequireActiveMembershipViewModel.Factory> factoryProvider47;

    private Provider2<RoomWidgetPermissionViewModel.Factory> factoryProvider48;

    private Provider2<KeysBackupSettingsViewModel.Factory> factoryProvider49;

    private Provider2<RoomDirectoryViewModel.Factory> factoryProvider51;

    private Provider2<UserListViewModel.Factory> factoryProvider52;

    private Provider2<InviteUsersToRoomViewModel.Factory> factoryProvider55;

    private Provider2<ReAuthViewModel.Factory> factoryProvider61;

    private Provider2<RoomDevToolViewModel.Factory> factoryProvider62;

    private Provider2<MessageActionsViewModel.Factory> factoryProvider67;

    private Provider2<RoomAliasBottomSheetViewModel.Factory> factoryProvider71;

    private Provider2<MatrixToBottomSheetViewModel.Factory> factoryProvider77;

    private Provider2<MigrateRoomViewModel.Factory> factoryProvider80;

    /**
     * Base fields inherited by every activity (call manager, avatar renderer, session holder, chat
     * utils, view model factory) are assigned first, then the HomeActivity-specific members; keep
     * that order so the subclass injectors run against an instance whose base fields are already
     * set.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      WebRtcCallManager manager = vectorComponent.webRtcCallManager();
      AuditUtils.checkNotNull(manager);
      instance.mCallManager = manager;
      AvatarRenderer renderer = vectorComponent.avatarRenderer();
      AuditUtils.checkNotNull(renderer);
      instance.mAvatarRenderer = renderer;
      ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
      AuditUtils.checkNotNull(holder);
      instance.mActiveSessionHolder = holder;
      ChatUtils utils = vectorComponent.chatUtils();
      AuditUtils.checkNotNull(utils);
      instance.chatUtils = utils;
      // HomeActivity carries two different view model factories: this shared one in the base
      // field, and the HomeActivityViewModel factory from factoryProvider44 on the next line; they
      // are not interchangeable.
      instance.mViewModelFactory = vectorViewModelFactory();
      HomeActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider44.get());
      HomeActivity_MembersInjector.injectServerBackupviewModelFactory(instance, factoryProvider11.get());
      // The session holder is fetched from vectorComponent a second time instead of reusing
      // holder, so the base field and the HomeActivity member each get their own checked value;
      // whether both hold the same object depends on what vectorComponent returns.
      ActiveSessionHolder holder1 = vectorComponent.activeSessionHolder();
      AuditUtils.checkNotNull(holder1);
      HomeActivity_MembersInjector.injectActiveSessionHolder(instance, holder1);
      PushersManager manager1 = vectorComponent.pusherManager();
      AuditUtils.checkNotNull(manager1);
      HomeActivity_MembersInjector.injectPushManager(instance, manager1);
      NotificationDrawerManager manager2 = vectorComponent.notificationDrawerManager();
      AuditUtils.checkNotNull(manager2);
      HomeActivity_MembersInjector.injectNotificationDrawerManager(instance, manager2);
      VectorPreferences preferences = vectorComponent.vectorPreferences();
      AuditUtils.checkNotNull(preferences);
      HomeActivity_MembersInjector.injectVectorPreferences(instance, preferences);
      PopupAlertManager manager3 = vectorComponent.alertManager();
      AuditUtils.checkNotNull(manager3);
      HomeActivity_MembersInjector.injectPopupAlertManager(instance, manager3);
      HomeActivity_MembersInjector.injectShortcutsHandler(instance, shortcutsHandler());
      HomeActivity_MembersInjector.injectUnknownDeviceViewModelFactory(instance, factoryProvider45.get());
      HomeActivity_MembersInjector.injectUnreadMessagesSharedViewModelFactory(instance, factoryProvider46.get());
      HomeActivity_MembersInjector.injectPermalinkHandler(instance, permalinkHandler());
      // The avatar renderer is fetched and checked again for the same reason as the second session
      // holder above; renderer from the first fetch only fills the base field.
      AvatarRenderer renderer1 = vectorComponent.avatarRenderer();
      AuditUtils.checkNotNull(renderer1);
      HomeActivity_MembersInjector.injectAvatarRenderer(instance, renderer1);
      HomeActivity_MembersInjector.injectInitSyncStepFormatter(instance, initSyncStepFormatter());
      AppStateHandler handler = vectorComponent.appStateHandler();
      AuditUtils.checkNotNull(handler);
      HomeActivity_MembersInjector.injectAppStateHandler(instance, handler);
      return instance;
    }

    /**
     * Gets only the common activity preamble and no members of its own; QrCodeScannerActivity
     * below is injected the same way.
     */
    private IncomingShareActivity injectIncomingShareActivity(
        IncomingShareActivity instance) {
      WebRtcCallManager manager = vectorComponent.webRtcCallManager();
      AuditUtils.checkNotNull(manager);
      instance.mCallManager = manager;
      AvatarRenderer renderer = vectorComponent.avatarRenderer();
      AuditUtils.checkNotNull(renderer);
      instance.mAvatarRenderer = renderer;
      ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
      AuditUtils.checkNotNull(holder);
      instance.mActiveSessionHolder = holder;
      ChatUtils utils = vectorComponent.chatUtils();
      AuditUtils.checkNotNull(utils);
      instance.chatUtils = utils;
      instance.mViewModelFactory = vectorViewModelFactory();
      return instance;
    }

    /**
     * Three view model factories are injected here (user list, invite, contacts book), each from
     * its own provider field, followed by the error formatter.
     */
    private InviteUsersToRoomActivity injectInviteUsersToRoomActivity(
        InviteUsersToRoomActivity instance) {
      WebRtcCallManager manager = vectorComponent.webRtcCallManager();
      AuditUtils.checkNotNull(manager);
      instance.mCallManager = manager;
      AvatarRenderer renderer = vectorComponent.avatarRenderer();
      AuditUtils.checkNotNull(renderer);
      instance.mAvatarRenderer = renderer;
      ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
      AuditUtils.checkNotNull(holder);
      instance.mActiveSessionHolder = holder;
      ChatUtils utils = vectorComponent.chatUtils();
      AuditUtils.checkNotNull(utils);
      instance.chatUtils = utils;
      instance.mViewModelFactory = vectorViewModelFactory();
      InviteUsersToRoomActivity_MembersInjector.injectUserListViewModelFactory(instance, factoryProvider52.get());
      InviteUsersToRoomActivity_MembersInjector.injectInviteUsersToRoomViewModelFactory(instance, factoryProvider55.get());
      InviteUsersToRoomActivity_MembersInjector.injectContactsBookViewModelFactory(instance, factoryProvider37.get());
      ErrorFormatter formatter = vectorComponent.errorFormatter();
      AuditUtils.checkNotNull(formatter);
      InviteUsersToRoomActivity_MembersInjector.injectErrorFormatter(instance, formatter);
      return instance;
    }

    /**
     * After the common preamble, only the keys backup settings view model factory from
     * factoryProvider49 is added.
     */
    private KeysBackupManageActivity injectKeysBackupManageActivity(
        KeysBackupManageActivity instance) {
      WebRtcCallManager manager = vectorComponent.webRtcCallManager();
      AuditUtils.checkNotNull(manager);
      instance.mCallManager = manager;
      AvatarRenderer renderer = vectorComponent.avatarRenderer();
      AuditUtils.checkNotNull(renderer);
      instance.mAvatarRenderer = renderer;
      ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
      AuditUtils.checkNotNull(holder);
      instance.mActiveSessionHolder = holder;
      ChatUtils utils = vectorComponent.chatUtils();
      AuditUtils.checkNotNull(utils);
      instance.chatUtils = utils;
      instance.mViewModelFactory = vectorViewModelFactory();
      KeysBackupManageActivity_MembersInjector.injectKeysBackupSettingsViewModelFactory(instance, factoryProvider49.get());
      return instance;
    }

    /**
     * After the common preamble, only the keys exporter is added; it comes from keysExporter() in
     * this class, not from vectorComponent, so it is not null-checked here.
     */
    private KeysBackupSetupActivity injectKeysBackupSetupActivity(
        KeysBackupSetupActivity instance) {
      WebRtcCallManager manager = vectorComponent.webRtcCallManager();
      AuditUtils.checkNotNull(manager);
      instance.mCallManager = manager;
      AvatarRenderer renderer = vectorComponent.avatarRenderer();
      AuditUtils.checkNotNull(renderer);
      instance.mAvatarRenderer = renderer;
      ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
      AuditUtils.checkNotNull(holder);
      instance.mActiveSessionHolder = holder;
      ChatUtils utils = vectorComponent.chatUtils();
      AuditUtils.checkNotNull(utils);
      instance.chatUtils = utils;
      instance.mViewModelFactory = vectorViewModelFactory();
      KeysBackupSetupActivity_MembersInjector.injectKeysExporter(instance, keysExporter());
      return instance;
    }

    /**
     * Six members follow the common preamble; shortcutsHandler() and the preamble's
     * vectorViewModelFactory() come from this class, the rest from vectorComponent with a null
     * check each.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      WebRtcCallManager manager = vectorComponent.webRtcCallManager();
      AuditUtils.checkNotNull(manager);
      instance.mCallManager = manager;
      AvatarRenderer renderer = vectorComponent.avatarRenderer();
      AuditUtils.checkNotNull(renderer);
      instance.mAvatarRenderer = renderer;
      ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
      AuditUtils.checkNotNull(holder);
      instance.mActiveSessionHolder = holder;
      ChatUtils utils = vectorComponent.chatUtils();
      AuditUtils.checkNotNull(utils);
      instance.chatUtils = utils;
      instance.mViewModelFactory = vectorViewModelFactory();
      NotificationDrawerManager manager1 = vectorComponent.notificationDrawerManager();
      AuditUtils.checkNotNull(manager1);
      MainActivity_MembersInjector.injectNotificationDrawerManager(instance, manager1);
      // MainActivity gets the session holder twice, once in the base field above and once through
      // injectSessionHolder, each from a separate vectorComponent call.
      ActiveSessionHolder holder1 = vectorComponent.activeSessionHolder();
      AuditUtils.checkNotNull(holder1);
      MainActivity_MembersInjector.injectSessionHolder(instance, holder1);
      ErrorFormatter formatter = vectorComponent.errorFormatter();
      AuditUtils.checkNotNull(formatter);
      MainActivity_MembersInjector.injectErrorFormatter(instance, formatter);
      VectorPreferences preferences = vectorComponent.vectorPreferences();
      AuditUtils.checkNotNull(preferences);
      MainActivity_MembersInjector.injectVectorPreferences(instance, preferences);
      UiStateRepository repository = vectorComponent.uiStateRepository();
      AuditUtils.checkNotNull(repository);
      MainActivity_MembersInjector.injectUiStateRepository(instance, repository);
      MainActivity_MembersInjector.injectShortcutsHandler(instance, shortcutsHandler());
      PopupAlertManager manager2 = vectorComponent.alertManager();
      AuditUtils.checkNotNull(manager2);
      MainActivity_MembersInjector.injectPopupAlertManager(instance, manager2);
      return instance;
    }

    /**
     * Bottom sheets skip the base activity fields entirely; only the members named by their own
     * injectors are set, so nothing from the activity preamble is available to them.
     */
    private MatrixToBottomSheet injectMatrixToBottomSheet(MatrixToBottomSheet instance) {
      AvatarRenderer renderer = vectorComponent.avatarRenderer();
      AuditUtils.checkNotNull(renderer);
      MatrixToBottomSheet_MembersInjector.injectAvatarRenderer(instance, renderer);
      MatrixToBottomSheet_MembersInjector.injectMatrixToBottomSheetViewModelFactory(instance, factoryProvider77.get());
      return instance;
    }

    /**
     * Neither member here comes from vectorComponent: the factory comes from factoryProvider67 and
     * the controller from messageActionsEpoxyController(), so no null checks run in this method.
     */
    private MessageActionsBottomSheet injectMessageActionsBottomSheet(
        MessageActionsBottomSheet instance) {
      MessageActionsBottomSheet_MembersInjector.injectMessageActionViewModelFactory(instance, factoryProvider67.get());
      MessageActionsBottomSheet_MembersInjector.injectMessageActionsEpoxyController(instance, messageActionsEpoxyController());
      return instance;
    }

    /**
     * The view model factory is injected before the error formatter; if the formatter check fails,
     * the instance is left with only the factory set.
     */
    private MigrateRoomBottomSheet injectMigrateRoomBottomSheet(MigrateRoomBottomSheet instance) {
      MigrateRoomBottomSheet_MembersInjector.injectViewModelFactory(instance, factoryProvider80.get());
      ErrorFormatter formatter = vectorComponent.errorFormatter();
      AuditUtils.checkNotNull(formatter);
      MigrateRoomBottomSheet_MembersInjector.injectErrorFormatter(instance, formatter);
      return instance;
    }

    private QrCodeScannerActivity injectQrCodeScannerActivity(QrCodeScannerActivity instance) {
      WebRtcCallManager manager = vectorComponent.webRtcCallManager();
      AuditUtils.checkNotNull(manager);
      instance.mCallManager = manager;
      AvatarRenderer renderer = vectorComponent.avatarRenderer();
      AuditUtils.checkNotNull(renderer);
      instance.mAvatarRenderer = renderer;
      ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
      AuditUtils.checkNotNull(holder);
      instance.mActiveSessionHolder = holder;
      ChatUtils utils = vectorComponent.chatUtils();
      AuditUtils.checkNotNull(utils);
      instance.chatUtils = utils;
      instance.mViewModelFactory = vectorViewModelFactory();
      return instance;
    }

    private ReAuthActivity injectReAuthActivity(ReAuthActivity instance) {
      WebRtcCallManager manager = vectorComponent.webRtcCallManager();
      AuditUtils.checkNotNull(manager);
      instance.mCallManager = manager;
      AvatarRenderer renderer = vectorComponent.avatarRenderer();
      AuditUtils.checkNotNull(renderer);
      instance.mAvatarRenderer = renderer;
      ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
      AuditUtils.checkNotNull(holder);
      instance.mActiveSessionHolder = holder;
      ChatUtils utils = vectorComponent.chatUtils();
      AuditUtils.checkNotNull(utils);
      instance.chatUtils = utils;
      instance.mViewModelFactory = vectorViewModelFactory();
      // The authentication service is checked before either ReAuthActivity member is injected, so
      // a failing check leaves both unset.
      AuthenticationService service = vectorComponent.authenticationService();
      AuditUtils.checkNotNull(service);
      ReAuthActivity_MembersInjector.injectAuthenticationService(instance, service);
      ReAuthActivity_MembersInjector.injectReAuthViewModelFactory(instance, factoryProvider61.get());
      return instance;
    }

    /**
     * RegisterStudyActivity uses its own field names (callManager, avatarRenderer,
     * activeSessionHolder, viewModelFactory) rather than the m-prefixed ones, and it receives no
     * chatUtils, so this block cannot be merged with the common activity preamble unchanged.
     */
    private RegisterStudyActivity injectRegisterStudyActivity(RegisterStudyActivity instance) {
      WebRtcCallManager manager = vectorComponent.webRtcCallManager();
      AuditUtils.checkNotNull(manager);
      instance.callManager = manager;
      AvatarRenderer renderer = vectorComponent.avatarRenderer();
      AuditUtils.checkNotNull(renderer);
      instance.avatarRenderer = renderer;
      ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
      AuditUtils.checkNotNull(holder);
      instance.activeSessionHolder = holder;
      instance.viewModelFactory = vectorViewModelFactory();
      return instance;
    }

    private RoomAliasBottomSheet injectRoomAliasBottomSheet(RoomAliasBottomSheet instance) {
      RoomAliasBottomSheet_MembersInjector.injectSharedViewPool(instance, providesSharedViewPoolProvider.get());
      RoomAliasBottomSheet_MembersInjector.injectRoomAliasBottomSheetViewModelFactory(instance, factoryProvider71.get());
      // A fresh RoomAliasBottomSheetController is created on every injection, so no two alias
      // sheets share a controller, unlike the sheet's view pool.
      RoomAliasBottomSheet_MembersInjector.injectController(instance, new RoomAliasBottomSheetController());
      return instance;
    }

    /**
     * After the common preamble, two factories are added: active-membership from factoryProvider47
     * and widget permissions from factoryProvider48.
     */
    private RoomDetailActivity injectRoomDetailActivity(RoomDetailActivity instance) {
      WebRtcCallManager manager = vectorComponent.webRtcCallManager();
      AuditUtils.checkNotNull(manager);
      instance.mCallManager = manager;
      AvatarRenderer renderer = vectorComponent.avatarRenderer();
      AuditUtils.checkNotNull(renderer);
      instance.mAvatarRenderer = renderer;
      ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
      AuditUtils.checkNotNull(holder);
      instance.mActiveSessionHolder = holder;
      ChatUtils utils = vectorComponent.chatUtils();
      AuditUtils.checkNotNull(utils);
      instance.chatUtils = utils;
      instance.mViewModelFactory = vectorViewModelFactory();
      RoomDetailActivity_MembersInjector.injectRequireActiveMembershipViewModelFactory(instance, factoryProvider47.get());
      RoomDetailActivity_MembersInjector.injectPermissionsViewModelFactory(instance, factoryProvider48.get());
      return instance;
    }

    /**
     * The color provider is taken from colorProvider() in this class, not from the colorProvider
     * field or from vectorComponent.
     */
    private RoomDevToolActivity injectRoomDevToolActivity(RoomDevToolActivity instance) {
      WebRtcCallManager manager = vectorComponent.webRtcCallManager();
      AuditUtils.checkNotNull(manager);
      instance.mCallManager = manager;
      AvatarRenderer renderer = vectorComponent.avatarRenderer();
      AuditUtils.checkNotNull(renderer);
      instance.mAvatarRenderer = renderer;
      ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
      AuditUtils.checkNotNull(holder);
      instance.mActiveSessionHolder = holder;
      ChatUtils utils = vectorComponent.chatUtils();
      AuditUtils.checkNotNull(utils);
      instance.chatUtils = utils;
      instance.mViewModelFactory = vectorViewModelFactory();
      RoomDevToolActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider62.get());
      RoomDevToolActivity_MembersInjector.injectColorProvider(instance, colorProvider());
      return instance;
    }

    /**
     * After the common preamble, only the room directory view model factory from factoryProvider51
     * is added.
     */
    private RoomDirectoryActivity injectRoomDirectoryActivity(RoomDirectoryActivity instance) {
      WebRtcCallManager manager = vectorComponent.webRtcCallManager();
      AuditUtils.checkNotNull(manager);
      instance.mCallManager = manager;
      AvatarRenderer renderer = vectorComponent.avatarRenderer();
      AuditUtils.checkNotNull(renderer);
      instance.mAvatarRenderer = renderer;
      ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
      AuditUtils.checkNotNull(holder);
      instance.mActiveSessionHolder = holder;
      ChatUtils utils = vectorComponent.chatUtils();
      AuditUtils.checkNotNull(utils);
      instance.chatUtils = utils;
      instance.mViewModelFactory = vectorViewModelFactory();
      RoomDirectoryActivity_MembersInjector.injectRoomDirectoryViewModelFactory(instance, factoryProvider51.get());
      return instance;
    }

    private RoomHistoryVisibilityBottomSheet injectRoomHistoryVisibilityBottomSheet(
        RoomHistoryVisibilityBottomSheet instance) {
      // The shared pool goes in through BottomSheetGeneric's injector rather than one of
      // RoomHistoryVisibilityBottomSheet's own, while the controller below uses the sheet's own
      // injector.
      BottomSheetGeneric_MembersInjector.injectSharedViewPool(instance, providesSharedViewPoolProvider.get());
      RoomHistoryVisibilityBottomSheet_MembersInjector.injectController(instance, roomHistoryVisibilityController());
      return instance;
    }
  }
}
