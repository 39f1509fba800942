package im.vector.app.core.di;
import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import im.vector.app.core.files.LocalFilesHelper;
import im.vector.app.core.hardware.HardwareInfo;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.core.resources.LocaleProvider;
import im.vector.app.features.auth.ReAuthViewModel;
import im.vector.app.features.auth.ReAuthViewModel_Factory;
import im.vector.app.features.call.VectorCallViewModel;
import im.vector.app.features.call.transfer.CallTransferViewModel;
import im.vector.app.features.crypto.keys.KeysExporter;
import im.vector.app.features.crypto.keys.KeysImporter;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyViewModel;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromPassphraseViewModel;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreSharedViewModel;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsFragment;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsRecyclerViewController;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel_Factory;
import im.vector.app.features.crypto.quads.SharedSecureStorageViewModel;
import im.vector.app.features.crypto.recover.BootstrapSharedViewModel;
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewModel;
import im.vector.app.features.devtools.RoomDevToolFragment;
import im.vector.app.features.devtools.RoomDevToolRootController;
import im.vector.app.features.devtools.RoomDevToolSendFormController;
import im.vector.app.features.devtools.RoomDevToolSendFormFragment;
import im.vector.app.features.devtools.RoomDevToolStateEventListFragment;
import im.vector.app.features.devtools.RoomDevToolViewModel;
import im.vector.app.features.devtools.RoomDevToolViewModel_Factory;
import im.vector.app.features.home.HomeActivityViewModel_Factory;
import im.vector.app.features.home.HomeDetailFragment;
import im.vector.app.features.home.HomeDetailViewModel_Factory;
import im.vector.app.features.home.HomeDrawerFragment;
import im.vector.app.features.home.HomeSharedActionViewModel;
import im.vector.app.features.home.room.detail.RoomDetailFragment;
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore;
import im.vector.app.features.home.room.detail.RoomDetailViewModel;
import im.vector.app.features.home.room.detail.RoomDetailViewModel_Factory;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsViewModel;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsViewModel_Factory;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel;
import im.vector.app.features.home.room.detail.timeline.factory.MergedHeaderItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.MessageItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.NoticeItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.ReadReceiptsItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.RoomCreateItemFactory;
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter;
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomViewModel;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomViewModel_Factory;
import im.vector.app.features.home.room.list.RoomListFooterController;
import im.vector.app.features.home.room.list.RoomListFragment;
import im.vector.app.features.home.room.list.RoomListViewModelFactory;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsViewModel;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsViewModel_Factory;
import im.vector.app.features.homeserver.HomeServerCapabilitiesViewModel_Factory;
import im.vector.app.features.html.PillsPostProcessor_Factory;
import im.vector.app.features.invite.InviteUsersToRoomViewModel;
import im.vector.app.features.invite.InviteUsersToRoomViewModel_Factory;
import im.vector.app.features.login.ReAuthHelper;
import im.vector.app.features.matrixto.MatrixToBottomSheetViewModel;
import im.vector.app.features.matrixto.MatrixToBottomSheetViewModel_Factory;
import im.vector.app.features.matrixto.MatrixToRoomSpaceFragment;
import im.vector.app.features.matrixto.MatrixToUserFragment;
import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.notifications.NotificationUtils;
import im.vector.app.features.permalink.PermalinkHandler;
import im.vector.app.features.room.RequireActiveMembershipViewModel_Factory;
import im.vector.app.features.roomdirectory.PublicRoomsController;
import im.vector.app.features.roomdirectory.PublicRoomsFragment;
import im.vector.app.features.roomdirectory.RoomDirectoryViewModel_Factory;
import im.vector.app.features.roomdirectory.createroom.CreateRoomViewModel;
import im.vector.app.features.roomdirectory.createroom.RoomAliasErrorFormatter;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryListCreator;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerController;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerFragment;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerViewModel;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerViewModel_Factory;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewViewModel;
import im.vector.app.features.roommemberprofile.RoomMemberProfileController;
import im.vector.app.features.roommemberprofile.RoomMemberProfileFragment;
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewModel_Factory;
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel;
import im.vector.app.features.roomprofile.alias.RoomAliasController;
import im.vector.app.features.roomprofile.alias.RoomAliasFragment;
import im.vector.app.features.roomprofile.alias.RoomAliasViewModel_Factory;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetViewModel;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetViewModel_Factory;
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListController;
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListFragment;
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListViewModel_Factory;
import im.vector.app.features.roomprofile.members.RoomMemberListController;
import im.vector.app.features.roomprofile.members.RoomMemberListFragment;
import im.vector.app.features.roomprofile.members.RoomMemberListViewModel_Factory;
import im.vector.app.features.roomprofile.permissions.RoleFormatter;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleAdvancedController;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleChooseRestrictedFragment;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel_Factory;
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheetViewModel;
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailFragment;
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailViewModel_Factory;
import im.vector.app.features.settings.devtools.GossipingTrailPagedEpoxyController;
import im.vector.app.features.settings.devtools.IncomingKeyRequestListFragment;
import im.vector.app.features.settings.devtools.IncomingKeyRequestPagedController;
import im.vector.app.features.settings.devtools.KeyRequestListViewModel_Factory;
import im.vector.app.features.settings.devtools.KeyRequestViewModel_Factory;
import im.vector.app.features.settings.devtools.KeyRequestsFragment;
import im.vector.app.features.settings.devtools.OutgoingKeyRequestListFragment;
import im.vector.app.features.settings.homeserver.HomeserverSettingsController;
import im.vector.app.features.settings.homeserver.HomeserverSettingsFragment;
import im.vector.app.features.settings.homeserver.HomeserverSettingsViewModel_Factory;
import im.vector.app.features.settings.ignored.IgnoredUsersController;
import im.vector.app.features.settings.ignored.IgnoredUsersViewModel_Factory;
import im.vector.app.features.settings.push.PushGateWayController;
import im.vector.app.features.settings.push.PushGatewaysFragment;
import im.vector.app.features.settings.push.PushGatewaysViewModel_Factory;
import im.vector.app.features.settings.push.PushRulesController;
import im.vector.app.features.settings.push.PushRulesFragment;
import im.vector.app.features.share.IncomingShareController;
import im.vector.app.features.share.IncomingShareFragment;
import im.vector.app.features.share.IncomingShareViewModel_Factory;
import im.vector.app.features.spaces.create.CreateSpaceViewModel;
import im.vector.app.features.spaces.explore.SpaceDirectoryViewModel;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheetViewModel;
import im.vector.app.features.spaces.manage.SpaceManageSharedViewModel;
import im.vector.app.features.spaces.share.ShareSpaceViewModel;
import im.vector.app.features.usercode.UserCodeSharedViewModel;
import im.vector.app.features.widgets.WidgetPostAPIHandler;
import im.vector.app.features.widgets.WidgetViewModel;
import im.vector.app.features.workers.signout.SignoutCheckViewModel;
import im.vector.app.push.fcm.NotificationTroubleshootTestManagerFactory;
import unnamed.LightweightSettingsStorage;
import unnamed.Provider2;
import unnamed.SuspendStringMapper;

/**
 * This outer class declares nothing itself; everything shown lives in the nested
 * ScreenComponentImpl.
 */
public final class DaggerScreenComponent {

  /**
   * A static nested class holds no reference to a DaggerScreenComponent instance, so it can be
   * created on its own. Every field below is a private, non-final instance field: each
   * ScreenComponentImpl holds its own set, and the fields can be assigned after the constructor
   * runs.
   */
  public static final class ScreenComponentImpl implements ScreenComponent {
    /**
     * The numeric suffixes on the factoryProviderN fields follow neither declaration order nor a
     * continuous range. Fields 54 to 56 and 6 to 9 are declared further down, so look up a field
     * by its type rather than by its number.
     */
    private Provider2<WidgetViewModel.Factory> factoryProvider57;

    private Provider2<VectorCallViewModel.Factory> factoryProvider58;

    private Provider2<UserCodeSharedViewModel.Factory> factoryProvider59;

    private Provider2<CallTransferViewModel.Factory> factoryProvider60;

    private Provider2<ReAuthViewModel.Factory> factoryProvider61;

    private Provider2<RoomDevToolViewModel.Factory> factoryProvider62;

    private Provider2<CreateSpaceViewModel.Factory> factoryProvider63;

    private Provider2<SpaceDirectoryViewModel.Factory> factoryProvider64;

    private Provider2<SpaceManageSharedViewModel.Factory> factoryProvider65;

    private Provider2<RoomJoinRuleChooseRestrictedViewModel.Factory> factoryProvider66;

    private Provider2<MessageActionsViewModel.Factory> factoryProvider67;

    private Provider2<ViewReactionsViewModel.Factory> factoryProvider68;

    private Provider2<ViewEditHistoryViewModel.Factory> factoryProvider69;

    private Provider2<RoomListQuickActionsViewModel.Factory> factoryProvider70;

    private Provider2<RoomAliasBottomSheetViewModel.Factory> factoryProvider71;

    private Provider2<VerificationBottomSheetViewModel.Factory> factoryProvider72;

    private Provider2<DeviceVerificationInfoBottomSheetViewModel.Factory> factoryProvider73;

    private Provider2<DeviceListBottomSheetViewModel.Factory> factoryProvider74;

    private Provider2<BootstrapSharedViewModel.Factory> factoryProvider75;

    private Provider2<SignoutCheckViewModel.Factory> factoryProvider76;

    private Provider2<MatrixToBottomSheetViewModel.Factory> factoryProvider77;

    private Provider2<ShareSpaceViewModel.Factory> factoryProvider78;

    private Provider2<SpaceInviteBottomSheetViewModel.Factory> factoryProvider79;

    private Provider2<MigrateRoomViewModel.Factory> factoryProvider80;

    /**
     * From here on, some fields hold a concrete _Factory class directly instead of a Provider2.
     * Code that assigns or reads one of these fields must use that exact declared type.
     */
    private IncomingShareViewModel_Factory incomingShareViewModelProvider;

    private RoomAliasBottomSheetViewModel_Factory roomAliasBottomSheetViewModelProvider;

    /**
     * The field name does not match its type, SuspendStringMapper, so search by type when tracing
     * its uses.
     */
    private Provider2<SuspendStringMapper> rawServiceProvider;

    private Provider2<Navigator> navigatorProvider;

    private Provider2<Resources> resourcesProvider;

    private Provider2<LightweightSettingsStorage> lightweightSettingsStorageProvider;

    /**
     * The field name spells the type differently from PushersManager, so a search on the field
     * name will not find the type.
     */
    private Provider2<PushersManager> pusherManagerProvider;

    private Provider2<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider;

    /**
     * The type name already ends in Provider, so this field is a Provider2 wrapping a
     * LocaleProvider, not a LocaleProvider itself.
     */
    private Provider2<LocaleProvider> localeProvider;

    private Provider2<NoticeEventFormatter> noticeEventFormatterProvider;

    private Provider2<NoticeItemFactory> noticeItemFactoryProvider;

    private Provider2<HardwareInfo> hardwareInfoProvider;

    private Provider2<LocalFilesHelper> localFilesHelperProvider;

    private Provider2<KeysImporter> keysImporterProvider;

    private Provider2<KeysExporter> keysExporterProvider;

    private Provider2<NotificationUtils> notificationUtilsProvider;

    private Provider2<NotificationTroubleshootTestManagerFactory> notificationTroubleshootTestManagerFactoryProvider;

    private Provider2<PermalinkHandler> permalinkHandlerProvider;

    private InviteUsersToRoomViewModel_Factory inviteUsersToRoomViewModelProvider;

    private Provider2<ReAuthHelper> reAuthHelperProvider;

    /**
     * ReAuthViewModel is reachable through two fields of different types: this concrete
     * ReAuthViewModel_Factory, and factoryProvider61, a Provider2 of ReAuthViewModel.Factory. The
     * same pairing exists for RoomDevToolViewModel, RoomJoinRuleChooseRestrictedViewModel,
     * MessageActionsViewModel, RoomListQuickActionsViewModel, MatrixToBottomSheetViewModel,
     * MigrateRoomViewModel, RoomAliasBottomSheetViewModel and InviteUsersToRoomViewModel. Renaming
     * or retyping one of a pair leaves the other untouched.
     */
    private ReAuthViewModel_Factory reAuthViewModelProvider;

    private Provider2<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

    private PillsPostProcessor_Factory pillsPostProcessorProvider;

    private RoomDetailViewModel_Factory roomDetailViewModelProvider;

    private RoomMemberProfileViewModel_Factory roomMemberProfileViewModelProvider;

    private RoomMemberListViewModel_Factory roomMemberListViewModelProvider;

    private RoomBannedMemberListViewModel_Factory roomBannedMemberListViewModelProvider;

    private HomeServerCapabilitiesViewModel_Factory homeServerCapabilitiesViewModelProvider;

    private RequireActiveMembershipViewModel_Factory requireActiveMembershipViewModelProvider;

    private HomeActivityViewModel_Factory homeActivityViewModelProvider;

    private HomeDetailViewModel_Factory homeDetailViewModelProvider;

    private RoomDirectoryViewModel_Factory roomDirectoryViewModelProvider;

    private RoomDevToolViewModel_Factory roomDevToolViewModelProvider;

    private KeyRequestListViewModel_Factory keyRequestListViewModelProvider;

    private KeyRequestViewModel_Factory keyRequestViewModelProvider;

    private GossipingEventsPaperTrailViewModel_Factory gossipingEventsPaperTrailViewModelProvider;

    private KeysBackupSettingsViewModel_Factory keysBackupSettingsViewModelProvider;

    private RoomDirectoryPickerViewModel_Factory roomDirectoryPickerViewModelProvider;

    private Provider2<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

    private Provider2<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider;

    private RoomAliasViewModel_Factory roomAliasViewModelProvider;

    private RoomJoinRuleChooseRestrictedViewModel_Factory roomJoinRuleChooseRestrictedViewModelProvider;

    /**
     * As with localeProvider, this holds a Provider2 of MatrixItemColorProvider. The field name
     * reads like the type but the value is one level removed.
     */
    private Provider2<MatrixItemColorProvider> matrixItemColorProvider;

    private Provider2<RoomDirectoryListCreator> roomDirectoryListCreatorProvider;

    private Provider2<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider;

    private Provider2<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider;

    /**
     * This field is a Provider2 of MessageColorProvider, following the same naming pattern as
     * matrixItemColorProvider above.
     */
    private Provider2<MessageColorProvider> messageColorProvider;

    private Provider2<MessageItemFactory> messageItemFactoryProvider;

    private MessageActionsViewModel_Factory messageActionsViewModelProvider;

    private MatrixToBottomSheetViewModel_Factory matrixToBottomSheetViewModelProvider;

    private MigrateRoomViewModel_Factory migrateRoomViewModelProvider;

    /**
     * From here, fragment types and the controllers used alongside them are held as separate
     * Provider2 fields. For example, HomeserverSettingsController and HomeserverSettingsFragment,
     * and RoomDevToolSendFormController and RoomDevToolSendFormFragment, each have their own
     * field.
     */
    private Provider2<HomeDrawerFragment> homeDrawerFragmentProvider;

    private Provider2<HomeDetailFragment> homeDetailFragmentProvider;

    private Provider2<RoomDetailFragment> roomDetailFragmentProvider;

    private Provider2<RoomListFragment> roomListFragmentProvider;

    private Provider2<RoomJoinRuleFragment> roomJoinRuleFragmentProvider;

    private Provider2<NotificationDrawerManager> notificationDrawerManagerProvider;

    private Provider2<RoomJoinRuleAdvancedController> roomJoinRuleAdvancedControllerProvider;

    private Provider2<HomeserverSettingsController> homeserverSettingsControllerProvider;

    private Provider2<HomeserverSettingsFragment> homeserverSettingsFragmentProvider;

    private HomeserverSettingsViewModel_Factory homeserverSettingsViewModelProvider;

    private Provider2<KeysBackupSettingsRecyclerViewController> keysBackupSettingsRecyclerViewControllerProvider;

    private Provider2<KeysBackupSettingsFragment> keysBackupSettingsFragmentProvider;

    private Provider2<RoomDevToolSendFormController> roomDevToolSendFormControllerProvider;

    private Provider2<RoomDevToolSendFormFragment> roomDevToolSendFormFragmentProvider;

    private Provider2<RoomDevToolStateEventListFragment> roomDevToolStateEventListFragmentProvider;

    private Provider2<RoomDevToolRootController> roomDevToolRootControllerProvider;

    private Provider2<RoomDevToolFragment> roomDevToolFragmentProvider;

    private Provider2<IgnoredUsersController> ignoredUsersControllerProvider;

    private IgnoredUsersViewModel_Factory ignoredUsersViewModelProvider;

    private Provider2<PushGateWayController> pushGateWayControllerProvider;

    private PushGatewaysViewModel_Factory pushGatewaysViewModelProvider;

    private Provider2<PushGatewaysFragment> pushGatewaysFragmentProvider;

    private Provider2<GossipingTrailPagedEpoxyController> gossipingTrailPagedEpoxyControllerProvider;

    /**
     * This field belongs to the factoryProviderN series that starts near the top of the class and
     * continues below with 55 and 56.
     */
    private Provider2<SharedSecureStorageViewModel.Factory> factoryProvider54;

    private Provider2<ImageContentRenderer> imageContentRendererProvider;

    private Provider2<MessageInformationDataFactory> messageInformationDataFactoryProvider;

    private Provider2<RoomMemberListController> roomMemberListControllerProvider;

    private Provider2<RoomMemberListFragment> roomMemberListFragmentProvider;

    private Provider2<RoomMemberProfileController> roomMemberProfileControllerProvider;

    private Provider2<RoomMemberProfileFragment> roomMemberProfileFragmentProvider;

    private Provider2<MatrixToRoomSpaceFragment> matrixToRoomSpaceFragmentProvider;

    private Provider2<MatrixToUserFragment> matrixToUserFragmentProvider;

    private Provider2<RoleFormatter> roleFormatterProvider;

    private Provider2<InviteUsersToRoomViewModel.Factory> factoryProvider55;

    private Provider2<WidgetPostAPIHandler.Factory> factoryProvider56;

    /**
     * The low numbered factoryProvider6 to 9 fields also wrap view model Factory types.
     * RoomDetailViewModel and RoomDirectoryPickerViewModel each have a second field of the
     * concrete _Factory type declared above.
     */
    private Provider2<RoomDetailViewModel.Factory> factoryProvider6;

    private Provider2<RoomDirectoryPickerViewModel.Factory> factoryProvider7;

    private Provider2<CreateRoomViewModel.Factory> factoryProvider8;

    private Provider2<RoomPreviewViewModel.Factory> factoryProvider9;

    private Provider2<GossipingEventsPaperTrailFragment> gossipingEventsPaperTrailFragmentProvider;

    /**
     * Unlike most view models in this class, HomeSharedActionViewModel is held as a Provider2 of
     * the view model type itself, with no Factory in between.
     */
    private Provider2<HomeSharedActionViewModel> homeSharedActionViewModelProvider;

    private Provider2<IncomingKeyRequestListFragment> incomingKeyRequestListFragmentProvider;

    private Provider2<IncomingKeyRequestPagedController> incomingKeyRequestPagedControllerProvider;

    private Provider2<IncomingShareController> incomingShareControllerProvider;

    private Provider2<IncomingShareFragment> incomingShareFragmentProvider;

    private Provider2<KeyRequestsFragment> keyRequestsFragmentProvider;

    /**
     * These three keys backup restore view models are, like HomeSharedActionViewModel, held as
     * Provider2 of the view model type rather than of a nested Factory.
     */
    private Provider2<KeysBackupRestoreFromKeyViewModel> keysBackupRestoreFromKeyViewModelProvider;

    private Provider2<KeysBackupRestoreFromPassphraseViewModel> keysBackupRestoreFromPassphraseViewModelProvider;

    private Provider2<KeysBackupRestoreSharedViewModel> keysBackupRestoreSharedViewModelProvider;

    private Provider2<OutgoingKeyRequestListFragment> outgoingKeyRequestListFragmentProvider;

    /**
     * If one RecycledViewPool instance is set on several RecyclerViews, view holders are reused
     * across those lists by view type. Any list that receives this pool must keep its view type
     * ids consistent with the other lists using it.
     */
    private Provider2<RecyclerView.RecycledViewPool> providesSharedViewPoolProvider;

    private Provider2<PublicRoomsController> publicRoomsControllerProvider;

    private Provider2<PublicRoomsFragment> publicRoomsFragmentProvider;

    private Provider2<PushRulesController> pushRulesControllerProvider;

    private Provider2<PushRulesFragment> pushRulesFragmentProvider;

    private Provider2<ReadReceiptsItemFactory> readReceiptsItemFactoryProvider;

    private Provider2<RoomAliasController> roomAliasControllerProvider;

    private Provider2<RoomAliasFragment> roomAliasFragmentProvider;

    private Provider2<RoomBannedMemberListController> roomBannedMemberListControllerProvider;

    private Provider2<RoomBannedMemberListFragment> roomBannedMemberListFragmentProvider;

    private Provider2<RoomCreateItemFactory> roomCreateItemFactoryProvider;

    private Provider2<RoomDirectoryPickerFragment> roomDirectoryPickerFragmentProvider;

    private Provider2<RoomJoinRuleChooseRestrictedFragment> roomJoinRuleChooseRestrictedFragmentProvider;

    private Provider2<RoomListFooterController> roomListFooterControllerProvider;

    /**
     * RoomListQuickActionsViewModel also has factoryProvider70, so this concrete _Factory field is
     * the second of its pair.
     */
    private RoomListQuickActionsViewModel_Factory roomListQuickActionsViewModelProvider;

    /**
     * RoomListViewModelFactory is a type in its own right, not a nested Factory. It is held as a
     * Provider2, unlike the concrete _Factory fields.
     */
    private Provider2<RoomListViewModelFactory> roomListViewModelFactoryProvider;
  }
}
