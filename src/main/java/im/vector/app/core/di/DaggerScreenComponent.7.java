package im.vector.app.core.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import im.vector.app.AppStateHandler;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.DrawableProvider;
import im.vector.app.core.utils.AssetReader;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.auth.ReAuthViewModel;
import im.vector.app.features.auth.ReAuthViewModel_Factory;
import im.vector.app.features.auth.ReAuthViewModel_Factory_Impl;
import im.vector.app.features.call.CallProximityManager;
import im.vector.app.features.call.CallProximityManager_Factory;
import im.vector.app.features.call.SharedKnownCallsViewModel_Factory;
import im.vector.app.features.call.VectorCallViewModel;
import im.vector.app.features.call.VectorCallViewModel_Factory;
import im.vector.app.features.call.VectorCallViewModel_Factory_Impl;
import im.vector.app.features.call.dialpad.DialPadLookup;
import im.vector.app.features.call.dialpad.DialPadLookup_Factory;
import im.vector.app.features.call.transfer.CallTransferViewModel;
import im.vector.app.features.call.transfer.CallTransferViewModel_Factory;
import im.vector.app.features.call.transfer.CallTransferViewModel_Factory_Impl;
import im.vector.app.features.createdirect.CreateDirectRoomViewModel;
import im.vector.app.features.createdirect.CreateDirectRoomViewModel_Factory;
import im.vector.app.features.createdirect.CreateDirectRoomViewModel_Factory_Impl;
import im.vector.app.features.createdirect.DirectRoomHelper;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyViewModel;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyViewModel_Factory;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromPassphraseViewModel_Factory;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreSharedViewModel_Factory;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel_Factory;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel_Factory_Impl;
import im.vector.app.features.crypto.quads.SharedSecureStorageViewModel;
import im.vector.app.features.crypto.quads.SharedSecureStorageViewModel_Factory;
import im.vector.app.features.crypto.quads.SharedSecureStorageViewModel_Factory_Impl;
import im.vector.app.features.devtools.RoomDevToolFragment_Factory;
import im.vector.app.features.devtools.RoomDevToolSendFormController_Factory;
import im.vector.app.features.devtools.RoomDevToolSendFormFragment_Factory;
import im.vector.app.features.devtools.RoomDevToolStateEventListFragment_Factory;
import im.vector.app.features.devtools.RoomDevToolViewModel;
import im.vector.app.features.devtools.RoomDevToolViewModel_Factory;
import im.vector.app.features.devtools.RoomDevToolViewModel_Factory_Impl;
import im.vector.app.features.devtools.RoomStateListController_Factory;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.HomeActivityViewModel;
import im.vector.app.features.home.HomeActivityViewModel_Factory;
import im.vector.app.features.home.HomeActivityViewModel_Factory_Impl;
import im.vector.app.features.home.HomeSharedActionViewModel;
import im.vector.app.features.home.HomeSharedActionViewModel_Factory;
import im.vector.app.features.home.UnknownDeviceDetectorSharedViewModel;
import im.vector.app.features.home.UnknownDeviceDetectorSharedViewModel_Factory;
import im.vector.app.features.home.UnknownDeviceDetectorSharedViewModel_Factory_Impl;
import im.vector.app.features.home.UnreadMessagesSharedViewModel;
import im.vector.app.features.home.UnreadMessagesSharedViewModel_Factory;
import im.vector.app.features.home.UnreadMessagesSharedViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsViewModel;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsViewModel_Factory;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel_Factory;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel_Factory;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel_Factory_Impl;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.html.PillsPostProcessor;
import im.vector.app.features.invite.AutoAcceptInvites;
import im.vector.app.features.invite.InviteUsersToRoomViewModel;
import im.vector.app.features.invite.InviteUsersToRoomViewModel_Factory;
import im.vector.app.features.invite.InviteUsersToRoomViewModel_Factory_Impl;
import im.vector.app.features.matrixto.MatrixToRoomSpaceFragment_Factory;
import im.vector.app.features.matrixto.MatrixToUserFragment_Factory;
import im.vector.app.features.matrixto.SpaceCardRenderer_Factory;
import im.vector.app.features.reactions.EmojiSearchResultViewModel;
import im.vector.app.features.reactions.EmojiSearchResultViewModel_Factory;
import im.vector.app.features.reactions.EmojiSearchResultViewModel_Factory_Impl;
import im.vector.app.features.reactions.data.EmojiDataSource;
import im.vector.app.features.room.RequireActiveMembershipViewModel;
import im.vector.app.features.room.RequireActiveMembershipViewModel_Factory;
import im.vector.app.features.room.RequireActiveMembershipViewModel_Factory_Impl;
import im.vector.app.features.roomdirectory.ExplicitTermFilter;
import im.vector.app.features.roomdirectory.ExplicitTermFilter_Factory;
import im.vector.app.features.roomdirectory.RoomDirectoryViewModel;
import im.vector.app.features.roomdirectory.RoomDirectoryViewModel_Factory;
import im.vector.app.features.roomdirectory.RoomDirectoryViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.members.RoomMemberListViewModel;
import im.vector.app.features.roomprofile.members.RoomMemberSummaryFilter_Factory;
import im.vector.app.features.roomprofile.settings.RoomSettingsViewModel;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleAdvancedController_Factory;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleChooseRestrictedFragment_Factory;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment_Factory;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.ChooseRestrictedController;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.ChooseRestrictedController_Factory;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel_Factory;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel_Factory_Impl;
import im.vector.app.features.spaces.create.ChoosePrivateSpaceTypeFragment;
import im.vector.app.features.spaces.create.ChoosePrivateSpaceTypeFragment_Factory;
import im.vector.app.features.spaces.create.CreateSpaceDefaultRoomsFragment;
import im.vector.app.features.spaces.create.CreateSpaceDefaultRoomsFragment_Factory;
import im.vector.app.features.spaces.create.CreateSpaceDetailsFragment;
import im.vector.app.features.spaces.create.CreateSpaceDetailsFragment_Factory;
import im.vector.app.features.spaces.create.CreateSpaceViewModel;
import im.vector.app.features.spaces.create.CreateSpaceViewModelTask;
import im.vector.app.features.spaces.create.CreateSpaceViewModelTask_Factory;
import im.vector.app.features.spaces.create.CreateSpaceViewModel_Factory;
import im.vector.app.features.spaces.create.CreateSpaceViewModel_Factory_Impl;
import im.vector.app.features.spaces.create.SpaceDefaultRoomEpoxyController_Factory;
import im.vector.app.features.spaces.create.SpaceDetailEpoxyController_Factory;
import im.vector.app.features.spaces.explore.SpaceDirectoryController_Factory;
import im.vector.app.features.spaces.explore.SpaceDirectoryFragment_Factory;
import im.vector.app.features.spaces.explore.SpaceDirectoryViewModel;
import im.vector.app.features.spaces.explore.SpaceDirectoryViewModel_Factory;
import im.vector.app.features.spaces.explore.SpaceDirectoryViewModel_Factory_Impl;
import im.vector.app.features.spaces.manage.AddRoomListController;
import im.vector.app.features.spaces.manage.AddRoomListController_Factory;
import im.vector.app.features.spaces.manage.SpaceAddRoomFragment_Factory;
import im.vector.app.features.spaces.manage.SpaceAddRoomsViewModel;
import im.vector.app.features.spaces.manage.SpaceAddRoomsViewModel_Factory;
import im.vector.app.features.spaces.manage.SpaceAddRoomsViewModel_Factory_Impl;
import im.vector.app.features.spaces.manage.SpaceManageRoomsController_Factory;
import im.vector.app.features.spaces.manage.SpaceManageRoomsFragment_Factory;
import im.vector.app.features.spaces.manage.SpaceManageRoomsViewModel;
import im.vector.app.features.spaces.manage.SpaceManageRoomsViewModel_Factory;
import im.vector.app.features.spaces.manage.SpaceManageRoomsViewModel_Factory_Impl;
import im.vector.app.features.spaces.manage.SpaceManageSharedViewModel;
import im.vector.app.features.spaces.manage.SpaceManageSharedViewModel_Factory;
import im.vector.app.features.spaces.manage.SpaceManageSharedViewModel_Factory_Impl;
import im.vector.app.features.spaces.manage.SpaceSettingsController_Factory;
import im.vector.app.features.spaces.manage.SpaceSettingsFragment_Factory;
import im.vector.app.features.spaces.people.SpacePeopleFragment_Factory;
import im.vector.app.features.spaces.people.SpacePeopleListController_Factory;
import im.vector.app.features.spaces.people.SpacePeopleViewModel;
import im.vector.app.features.spaces.people.SpacePeopleViewModel_Factory;
import im.vector.app.features.spaces.people.SpacePeopleViewModel_Factory_Impl;
import im.vector.app.features.spaces.preview.SpacePreviewController_Factory;
import im.vector.app.features.spaces.preview.SpacePreviewFragment_Factory;
import im.vector.app.features.spaces.preview.SpacePreviewViewModel;
import im.vector.app.features.spaces.preview.SpacePreviewViewModel_Factory;
import im.vector.app.features.spaces.preview.SpacePreviewViewModel_Factory_Impl;
import im.vector.app.features.usercode.UserCodeSharedViewModel;
import im.vector.app.features.usercode.UserCodeSharedViewModel_Factory;
import im.vector.app.features.usercode.UserCodeSharedViewModel_Factory_Impl;
import im.vector.app.features.userdirectory.UserListViewModel;
import im.vector.app.features.userdirectory.UserListViewModel_Factory;
import im.vector.app.features.userdirectory.UserListViewModel_Factory_Impl;
import im.vector.app.features.widgets.WidgetPostAPIHandler;
import im.vector.app.features.widgets.WidgetPostAPIHandler_Factory;
import im.vector.app.features.widgets.WidgetPostAPIHandler_Factory_Impl;
import im.vector.app.features.widgets.WidgetViewModel;
import im.vector.app.features.widgets.WidgetViewModel_Factory;
import im.vector.app.features.widgets.WidgetViewModel_Factory_Impl;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel_Factory;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel_Factory_Impl;
import unnamed.DependencyHelper;
import unnamed.Provider2;
import unnamed.Session2;

/**
 * Holds the screen-level component, whose provider graph is wired field by field in the initialize
 * steps.
 */
public final class DaggerScreenComponent {

  /**
   * Keeps one provider per binding as a field so that several consumers can share the same
   * provider object. Each field must be assigned before any later wiring step reads it.
   */
  public static final class ScreenComponentImpl implements ScreenComponent {
    /**
     * Fields typed as a concrete `*_Factory` hold the same object that is also wrapped by the
     * matching `*_Factory_Impl`. Fields typed as `Provider2` hold whatever `create` returned.
     */
    private Provider2<ActiveSessionHolder> activeSessionHolderProvider;

    private Provider2<AddRoomListController> addRoomListControllerProvider;

    private Provider2<Context> appContextProvider;

    private Provider2<AppStateHandler> appStateHandlerProvider;

    private Provider2<AssetReader> assetReaderProvider;

    private Provider2<AutoAcceptInvites> autoAcceptInvitesProvider;

    private Provider2<AvatarRenderer> avatarRendererProvider;

    private Provider2<CallProximityManager> callProximityManagerProvider;

    private CallTransferViewModel_Factory callTransferViewModelProvider;

    private Provider2<ChoosePrivateSpaceTypeFragment> choosePrivateSpaceTypeFragmentProvider;

    private Provider2<ChooseRestrictedController> chooseRestrictedControllerProvider;

    private Provider2<ColorProvider> colorProvider;

    private CreateDirectRoomViewModel_Factory createDirectRoomViewModelProvider;

    private Provider2<CreateSpaceDefaultRoomsFragment> createSpaceDefaultRoomsFragmentProvider;

    private Provider2<CreateSpaceDetailsFragment> createSpaceDetailsFragmentProvider;

    private CreateSpaceViewModel_Factory createSpaceViewModelProvider;

    private Provider2<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider;

    /**
     * Most view-model factories in this component take this session provider, so it must be set
     * before those factories are created.
     */
    private Provider2<Session2> currentSessionProvider;

    private Provider2<DialPadLookup> dialPadLookupProvider;

    private Provider2<DimensionConverter> dimensionConverterProvider;

    private Provider2<DirectRoomHelper> directRoomHelperProvider;

    private Provider2<DrawableProvider> drawableProvider;

    private Provider2<EmojiDataSource> emojiDataSourceProvider;

    private EmojiSearchResultViewModel_Factory emojiSearchResultViewModelProvider;

    private Provider2<ErrorFormatter> errorFormatterProvider;

    private Provider2<EventHtmlRenderer> eventHtmlRendererProvider;

    private Provider2<ExplicitTermFilter> explicitTermFilterProvider;

    /**
     * Read by the space people fragment wiring below, so it must already hold a value by then.
     */
    private Provider2<RoomMemberListViewModel.Factory> factoryProvider19;

    /**
     * Read by the space settings fragment wiring below, so it must already hold a value by then.
     */
    private Provider2<RoomSettingsViewModel.Factory> factoryProvider21;

    /**
     * Read when the message actions view model is wired, so it must already hold a value by then.
     */
    private Provider2<PillsPostProcessor.Factory> factoryProvider3;

    private Provider2<SpacePreviewViewModel.Factory> factoryProvider40;

    private Provider2<SpaceAddRoomsViewModel.Factory> factoryProvider41;

    private Provider2<SpacePeopleViewModel.Factory> factoryProvider42;

    private Provider2<SpaceManageRoomsViewModel.Factory> factoryProvider43;

    private Provider2<HomeActivityViewModel.Factory> factoryProvider44;

    private Provider2<UnknownDeviceDetectorSharedViewModel.Factory> factoryProvider45;

    private Provider2<UnreadMessagesSharedViewModel.Factory> factoryProvider46;

    private Provider2<RequireActiveMembershipViewModel.Factory> factoryProvider47;

    private Provider2<RoomWidgetPermissionViewModel.Factory> factoryProvider48;

    private Provider2<KeysBackupSettingsViewModel.Factory> factoryProvider49;

    private Provider2<EmojiSearchResultViewModel.Factory> factoryProvider50;

    private Provider2<RoomDirectoryViewModel.Factory> factoryProvider51;

    private Provider2<UserListViewModel.Factory> factoryProvider52;

    private Provider2<CreateDirectRoomViewModel.Factory> factoryProvider53;

    private Provider2<SharedSecureStorageViewModel.Factory> factoryProvider54;

    private Provider2<InviteUsersToRoomViewModel.Factory> factoryProvider55;

    private Provider2<WidgetPostAPIHandler.Factory> factoryProvider56;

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

    private HomeActivityViewModel_Factory homeActivityViewModelProvider;

    private Provider2<HomeSharedActionViewModel> homeSharedActionViewModelProvider;

    private InviteUsersToRoomViewModel_Factory inviteUsersToRoomViewModelProvider;

    private Provider2<KeysBackupRestoreFromKeyViewModel> keysBackupRestoreFromKeyViewModelProvider;

    private KeysBackupSettingsViewModel_Factory keysBackupSettingsViewModelProvider;

    /**
     * Wires the dev tool, space, join rule, key backup, call, widget and timeline action bindings.
     * Each field is read at the moment its `create` call runs. Any provider used here but assigned
     * in no earlier statement must already be set before this method is called, or the null would
     * be captured into the factory. A binding used later in this method must stay below the line
     * that assigns it.
     */
    private void initialize4(VectorComponent component, AppCompatActivity activity) {
      // Reads `roomDevToolRootControllerProvider` as it stands now, so that field has to be
      // assigned before this method runs.
      roomDevToolFragmentProvider = RoomDevToolFragment_Factory.create(roomDevToolRootControllerProvider);
      // Stores the list controller factory in its field and passes the same object to the fragment
      // factory, so both refer to one controller provider.
      roomDevToolStateEventListFragmentProvider = RoomDevToolStateEventListFragment_Factory.create(roomStateListControllerProvider = RoomStateListController_Factory.create(stringProvider,
          colorProvider));
      roomDevToolSendFormFragmentProvider = RoomDevToolSendFormFragment_Factory.create(roomDevToolSendFormControllerProvider = RoomDevToolSendFormController_Factory.create(stringProvider));
      // Keeps the raw view-model factory in its field and stores the `Impl` wrapper in
      // `factoryProvider40`. The wrapper is what the preview fragment receives two statements
      // below, so this line must come first.
      factoryProvider40 = SpacePreviewViewModel_Factory_Impl.create(spacePreviewViewModelProvider = SpacePreviewViewModel_Factory.create(errorFormatterProvider,
          currentSessionProvider));
      // The assignment stores the controller factory in the field, and the cast gives the local
      // its concrete type for the fragment factory call. Both hold the same object.
      SpacePreviewController_Factory spacePreviewControllerFactory = (SpacePreviewController_Factory) (spacePreviewControllerProvider = SpacePreviewController_Factory.create(avatarRendererProvider,
          stringProvider));
      spacePreviewFragmentProvider = SpacePreviewFragment_Factory.create(factoryProvider40,
          avatarRendererProvider, spacePreviewControllerFactory);
      // The detail controller factory is kept in its field and passed inline, so the fragment and
      // the field share it.
      createSpaceDetailsFragmentProvider = CreateSpaceDetailsFragment_Factory.create(spaceDetailEpoxyControllerProvider = SpaceDetailEpoxyController_Factory.create(stringProvider,
          avatarRendererProvider, roomAliasErrorFormatterProvider), colorProvider);
      createSpaceDefaultRoomsFragmentProvider = CreateSpaceDefaultRoomsFragment_Factory.create(spaceDefaultRoomEpoxyControllerProvider = SpaceDefaultRoomEpoxyController_Factory.create(stringProvider,
          colorProvider));
      matrixToUserFragmentProvider = MatrixToUserFragment_Factory.create(avatarRendererProvider);
      // This renderer provider is shared by two fragments. It is passed here through the local,
      // and the space directory fragment reads it again from the field.
      SpaceCardRenderer_Factory spaceCardRendererFactory = (SpaceCardRenderer_Factory) (spaceCardRendererProvider = SpaceCardRenderer_Factory.create(avatarRendererProvider,
          stringProvider));
      matrixToRoomSpaceFragmentProvider = MatrixToRoomSpaceFragment_Factory.create(avatarRendererProvider,
          spaceCardRendererFactory);
      // Receives `spaceCardRendererProvider`, the same object as `spaceCardRendererFactory` above.
      // This keeps the directory and the matrix-to room fragment on one renderer provider.
      spaceDirectoryFragmentProvider = SpaceDirectoryFragment_Factory.create(spaceDirectoryControllerProvider = SpaceDirectoryController_Factory.create(avatarRendererProvider,
          stringProvider, colorProvider, errorFormatterProvider), permalinkHandlerProvider,
          spaceCardRendererProvider, colorProvider);
      choosePrivateSpaceTypeFragmentProvider = ChoosePrivateSpaceTypeFragment_Factory.create(stringProvider);
      // Must be assigned before the next line copies it into a local.
      this.addRoomListControllerProvider = AddRoomListController_Factory.create(avatarRendererProvider);
      // The chained assignment puts the same `Impl` object into `factoryProvider41` and into the
      // untyped local passed on to the fragment factory.
      Provider2 spaceAddRoomsViewModelFactory = factoryProvider41 = SpaceAddRoomsViewModel_Factory_Impl.create(spaceAddRoomsViewModelProvider = SpaceAddRoomsViewModel_Factory.create(currentSessionProvider));
      // The local shadows the field but holds the object assigned two lines up.
      Provider2<AddRoomListController> addRoomListControllerProvider = this.addRoomListControllerProvider;
      // The first three constructor arguments all take an `AddRoomListController`, and each is
      // served by the same provider. Whether they get one instance or three depends on how that
      // provider is scoped.
      spaceAddRoomFragmentProvider = SpaceAddRoomFragment_Factory.create(addRoomListControllerProvider,
          addRoomListControllerProvider, addRoomListControllerProvider, spaceAddRoomsViewModelFactory);
      // `factoryProvider42` must be set here before the people fragment reads it below.
      factoryProvider42 = SpacePeopleViewModel_Factory_Impl.create(spacePeopleViewModelProvider = SpacePeopleViewModel_Factory.create(rawServiceProvider,
          currentSessionProvider));
      // The member summary filter factory is created inline and kept in no field, so no other
      // binding in this method shares it.
      SpacePeopleListController_Factory spacePeopleListControllerFactory = (SpacePeopleListController_Factory) (spacePeopleListControllerProvider = SpacePeopleListController_Factory.create(avatarRendererProvider,
          colorProvider, stringProvider, dimensionConverterProvider, RoomMemberSummaryFilter_Factory.create()));
      // Combines the people view-model factory assigned above with `factoryProvider19`, which has
      // to be set before this method runs.
      spacePeopleFragmentProvider = SpacePeopleFragment_Factory.create(factoryProvider42, factoryProvider19,
          drawableProvider, colorProvider, spacePeopleListControllerFactory);
      // Also reads `factoryProvider21` and `vectorPreferencesProvider`, both of which must already
      // be assigned.
      spaceSettingsFragmentProvider = SpaceSettingsFragment_Factory.create(spaceSettingsControllerProvider = SpaceSettingsController_Factory.create(stringProvider,
          avatarRendererProvider, vectorPreferencesProvider), colorProvider, factoryProvider21,
          avatarRendererProvider, drawableProvider);
      // Must come before the manage rooms fragment, which reads `factoryProvider43`.
      factoryProvider43 = SpaceManageRoomsViewModel_Factory_Impl.create(spaceManageRoomsViewModelProvider = SpaceManageRoomsViewModel_Factory.create(currentSessionProvider));
      SpaceManageRoomsController_Factory spaceManageRoomsControllerFactory = (SpaceManageRoomsController_Factory) (spaceManageRoomsControllerProvider = SpaceManageRoomsController_Factory.create(avatarRendererProvider,
          errorFormatterProvider, stringProvider));
      spaceManageRoomsFragmentProvider = SpaceManageRoomsFragment_Factory.create(factoryProvider43, spaceManageRoomsControllerFactory);
      // The advanced controller factory is stored and passed inline. The avatar renderer provider
      // goes both to the controller and directly to the fragment.
      roomJoinRuleFragmentProvider = RoomJoinRuleFragment_Factory.create(roomJoinRuleAdvancedControllerProvider = RoomJoinRuleAdvancedController_Factory.create(stringProvider,
          colorProvider, avatarRendererProvider), avatarRendererProvider);
      // Assigns `chooseRestrictedControllerProvider` inline. This is its only assignment in this
      // method.
      roomJoinRuleChooseRestrictedFragmentProvider = RoomJoinRuleChooseRestrictedFragment_Factory.create(chooseRestrictedControllerProvider = ChooseRestrictedController_Factory.create(stringProvider,
          avatarRendererProvider), avatarRendererProvider);
      // Each of these three key backup view models is built from the string provider alone.
      keysBackupRestoreFromKeyViewModelProvider = KeysBackupRestoreFromKeyViewModel_Factory.create(stringProvider);
      keysBackupRestoreSharedViewModelProvider = KeysBackupRestoreSharedViewModel_Factory.create(stringProvider);
      keysBackupRestoreFromPassphraseViewModelProvider = KeysBackupRestoreFromPassphraseViewModel_Factory.create(stringProvider);
      sharedKnownCallsViewModelProvider = SharedKnownCallsViewModel_Factory.create(webRtcCallManagerProvider);
      homeSharedActionViewModelProvider = HomeSharedActionViewModel_Factory.create(currentSessionProvider);
      // Keeps the raw factory in `homeActivityViewModelProvider` and the `Impl` wrapper in
      // `factoryProvider44`. It reads `activeSessionHolderProvider` and `reAuthHelperProvider`
      // rather than the current session provider.
      factoryProvider44 = HomeActivityViewModel_Factory_Impl.create(homeActivityViewModelProvider = HomeActivityViewModel_Factory.create(activeSessionHolderProvider,
          reAuthHelperProvider, vectorPreferencesProvider));
      factoryProvider45 = UnknownDeviceDetectorSharedViewModel_Factory_Impl.create(unknownDeviceDetectorSharedViewModelProvider = UnknownDeviceDetectorSharedViewModel_Factory.create(currentSessionProvider,
          vectorPreferencesProvider));
      // Depends on `appStateHandlerProvider` and `autoAcceptInvitesProvider`, which must be
      // assigned before this runs.
      factoryProvider46 = UnreadMessagesSharedViewModel_Factory_Impl.create(unreadMessagesSharedViewModelProvider = UnreadMessagesSharedViewModel_Factory.create(currentSessionProvider,
          vectorPreferencesProvider, appStateHandlerProvider, autoAcceptInvitesProvider));
      factoryProvider47 = RequireActiveMembershipViewModel_Factory_Impl.create(requireActiveMembershipViewModelProvider = RequireActiveMembershipViewModel_Factory.create(stringProvider,
          currentSessionProvider));
      factoryProvider48 = RoomWidgetPermissionViewModel_Factory_Impl.create(roomWidgetPermissionViewModelProvider = RoomWidgetPermissionViewModel_Factory.create(currentSessionProvider));
      factoryProvider49 = KeysBackupSettingsViewModel_Factory_Impl.create(keysBackupSettingsViewModelProvider = KeysBackupSettingsViewModel_Factory.create(currentSessionProvider));
      factoryProvider50 = EmojiSearchResultViewModel_Factory_Impl.create(emojiSearchResultViewModelProvider = EmojiSearchResultViewModel_Factory.create(emojiDataSourceProvider));
      // Assigns `assetReaderProvider` here from `component`, replacing any earlier value. The term
      // filter factory built from it is stored in its field and reused by the room directory view
      // model on the next statement.
      ExplicitTermFilter_Factory explicitTermFilterFactory = (ExplicitTermFilter_Factory) (explicitTermFilterProvider = ExplicitTermFilter_Factory.create(assetReaderProvider = new AssetReaderProvider(component)));
      factoryProvider51 = RoomDirectoryViewModel_Factory_Impl.create(roomDirectoryViewModelProvider = RoomDirectoryViewModel_Factory.create(vectorPreferencesProvider,
          currentSessionProvider, explicitTermFilterFactory));
      factoryProvider52 = UserListViewModel_Factory_Impl.create(userListViewModelProvider = UserListViewModel_Factory.create(currentSessionProvider));
      factoryProvider53 = CreateDirectRoomViewModel_Factory_Impl.create(createDirectRoomViewModelProvider = CreateDirectRoomViewModel_Factory.create(rawServiceProvider,
          currentSessionProvider));
      factoryProvider54 = SharedSecureStorageViewModel_Factory_Impl.create(sharedSecureStorageViewModelProvider = SharedSecureStorageViewModel_Factory.create(stringProvider,
          currentSessionProvider));
      factoryProvider55 = InviteUsersToRoomViewModel_Factory_Impl.create(inviteUsersToRoomViewModelProvider = InviteUsersToRoomViewModel_Factory.create(currentSessionProvider,
          stringProvider));
      // `factoryProvider56` is assigned inside this expression. The same handler factory object is
      // held in that field and passed into the widget view-model factory.
      factoryProvider57 = WidgetViewModel_Factory_Impl.create(widgetViewModelProvider = WidgetViewModel_Factory.create(factoryProvider56 = WidgetPostAPIHandler_Factory_Impl.create(widgetPostAPIHandlerProvider = WidgetPostAPIHandler_Factory.create(stringProvider,
          currentSessionProvider)), stringProvider, currentSessionProvider));
      // The proximity manager factory is stored in its field and handed to the call view model
      // below. Both draw on `appContextProvider`, which must already be set.
      CallProximityManager_Factory callProximityManagerFactory = (CallProximityManager_Factory) (callProximityManagerProvider = CallProximityManager_Factory.create(appContextProvider,
          stringProvider));
      factoryProvider58 = VectorCallViewModel_Factory_Impl.create(vectorCallViewModelProvider = VectorCallViewModel_Factory.create(currentSessionProvider,
          webRtcCallManagerProvider, callProximityManagerFactory));
      factoryProvider59 = UserCodeSharedViewModel_Factory_Impl.create(userCodeSharedViewModelProvider = UserCodeSharedViewModel_Factory.create(currentSessionProvider,
          stringProvider, directRoomHelperProvider, rawServiceProvider));
      // The dial pad lookup is built from the same `directRoomHelperProvider` and
      // `webRtcCallManagerProvider` that the transfer view model also receives directly. This way
      // both sides share those providers.
      factoryProvider60 = CallTransferViewModel_Factory_Impl.create(callTransferViewModelProvider = CallTransferViewModel_Factory.create(dialPadLookupProvider = DialPadLookup_Factory.create(currentSessionProvider,
          webRtcCallManagerProvider, directRoomHelperProvider), directRoomHelperProvider,
          webRtcCallManagerProvider));
      factoryProvider61 = ReAuthViewModel_Factory_Impl.create(reAuthViewModelProvider = ReAuthViewModel_Factory.create(currentSessionProvider));
      factoryProvider62 = RoomDevToolViewModel_Factory_Impl.create(roomDevToolViewModelProvider = RoomDevToolViewModel_Factory.create(errorFormatterProvider,
          stringProvider, currentSessionProvider));
      // The task factory is stored in its field and passed on the next statement. It must be
      // created before the create space view model.
      CreateSpaceViewModelTask_Factory createSpaceViewModelTaskFactory = (CreateSpaceViewModelTask_Factory) (createSpaceViewModelTaskProvider = CreateSpaceViewModelTask_Factory.create(currentSessionProvider,
          vectorPreferencesProvider, rawServiceProvider));
      // Reads `errorFormatterProvider`, which has to be assigned before this method runs.
      factoryProvider63 = CreateSpaceViewModel_Factory_Impl.create(createSpaceViewModelProvider = CreateSpaceViewModel_Factory.create(currentSessionProvider,
          stringProvider, createSpaceViewModelTaskFactory, errorFormatterProvider));
      factoryProvider64 = SpaceDirectoryViewModel_Factory_Impl.create(spaceDirectoryViewModelProvider = SpaceDirectoryViewModel_Factory.create(currentSessionProvider));
      factoryProvider65 = SpaceManageSharedViewModel_Factory_Impl.create(spaceManageSharedViewModelProvider = SpaceManageSharedViewModel_Factory.create(currentSessionProvider));
      factoryProvider66 = RoomJoinRuleChooseRestrictedViewModel_Factory_Impl.create(roomJoinRuleChooseRestrictedViewModelProvider = RoomJoinRuleChooseRestrictedViewModel_Factory.create(currentSessionProvider,
          vectorPreferencesProvider, stringProvider));
      // Reads `factoryProvider3`, `vectorHtmlCompressorProvider`, `noticeEventFormatterProvider`
      // and `eventHtmlRendererProvider` as they stand now. All must be set before this method is
      // called.
      factoryProvider67 = MessageActionsViewModel_Factory_Impl.create(messageActionsViewModelProvider = MessageActionsViewModel_Factory.create(eventHtmlRendererProvider,
          vectorHtmlCompressorProvider, currentSessionProvider, noticeEventFormatterProvider,
          errorFormatterProvider, stringProvider, factoryProvider3, vectorPreferencesProvider));
      // Reads `vectorDateFormatterProvider`, which must already be assigned.
      factoryProvider68 = ViewReactionsViewModel_Factory_Impl.create(viewReactionsViewModelProvider = ViewReactionsViewModel_Factory.create(currentSessionProvider,
          vectorDateFormatterProvider));
      factoryProvider69 = ViewEditHistoryViewModel_Factory_Impl.create(viewEditHistoryViewModelProvider = ViewEditHistoryViewModel_Factory.create(currentSessionProvider));
      // This is the only binding in this method passed through `DependencyHelper.provider`. All
      // the others are stored exactly as their `create` call returned them.
      providesSharedViewPoolProvider = DependencyHelper.provider(ScreenModule_ProvidesSharedViewPoolFactory.create());
    }
  }
}
