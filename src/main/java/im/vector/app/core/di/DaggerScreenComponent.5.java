package im.vector.app.core.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;
import im.vector.app.AppStateHandler;
import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringArrayProvider_Factory;
import im.vector.app.core.resources.VersionCodeProvider_Factory;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.createdirect.DirectRoomHelper;
import im.vector.app.features.createdirect.DirectRoomHelper_Factory;
import im.vector.app.features.crypto.keys.KeysExporter;
import im.vector.app.features.crypto.keys.KeysExporter_Factory;
import im.vector.app.features.crypto.keys.KeysImporter;
import im.vector.app.features.crypto.keys.KeysImporter_Factory;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsFragment;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsFragment_Factory;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsRecyclerViewController;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsRecyclerViewController_Factory;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.HomeDetailFragment;
import im.vector.app.features.home.HomeDetailFragment_Factory;
import im.vector.app.features.home.HomeDetailViewModel;
import im.vector.app.features.home.HomeDetailViewModel_Factory;
import im.vector.app.features.home.HomeDetailViewModel_Factory_Impl;
import im.vector.app.features.home.HomeDrawerFragment;
import im.vector.app.features.home.HomeDrawerFragment_Factory;
import im.vector.app.features.home.ShortcutCreator_Factory;
import im.vector.app.features.home.room.detail.AutoCompleter;
import im.vector.app.features.home.room.detail.RoomDetailFragment_Factory;
import im.vector.app.features.home.room.detail.RoomDetailViewModel;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import im.vector.app.features.homeserver.HomeServerCapabilitiesViewModel;
import im.vector.app.features.homeserver.HomeServerCapabilitiesViewModel_Factory;
import im.vector.app.features.homeserver.HomeServerCapabilitiesViewModel_Factory_Impl;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.html.PillsPostProcessor;
import im.vector.app.features.invite.AutoAcceptInvites;
import im.vector.app.features.login.ReAuthHelper;
import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.notifications.NotificationUtils;
import im.vector.app.features.permalink.PermalinkHandler;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.reactions.EmojiSearchResultController;
import im.vector.app.features.reactions.EmojiSearchResultController_Factory;
import im.vector.app.features.reactions.EmojiSearchResultFragment;
import im.vector.app.features.reactions.EmojiSearchResultFragment_Factory;
import im.vector.app.features.roomdirectory.PublicRoomsController;
import im.vector.app.features.roomdirectory.PublicRoomsController_Factory;
import im.vector.app.features.roomdirectory.PublicRoomsFragment;
import im.vector.app.features.roomdirectory.PublicRoomsFragment_Factory;
import im.vector.app.features.roomdirectory.createroom.CreateRoomController;
import im.vector.app.features.roomdirectory.createroom.CreateRoomController_Factory;
import im.vector.app.features.roomdirectory.createroom.CreateRoomFragment;
import im.vector.app.features.roomdirectory.createroom.CreateRoomFragment_Factory;
import im.vector.app.features.roomdirectory.createroom.CreateRoomViewModel;
import im.vector.app.features.roomdirectory.createroom.CreateRoomViewModel_Factory;
import im.vector.app.features.roomdirectory.createroom.CreateRoomViewModel_Factory_Impl;
import im.vector.app.features.roomdirectory.createroom.RoomAliasErrorFormatter_Factory;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryListCreator_Factory;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerController_Factory;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerFragment_Factory;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerViewModel;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerViewModel_Factory;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerViewModel_Factory_Impl;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment_Factory;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewViewModel;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewViewModel_Factory;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.RoomProfileController_Factory;
import im.vector.app.features.roomprofile.RoomProfileFragment_Factory;
import im.vector.app.features.roomprofile.RoomProfileViewModel;
import im.vector.app.features.roomprofile.RoomProfileViewModel_Factory;
import im.vector.app.features.roomprofile.RoomProfileViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.members.RoomMemberListController_Factory;
import im.vector.app.features.roomprofile.members.RoomMemberListFragment_Factory;
import im.vector.app.features.roomprofile.members.RoomMemberListViewModel;
import im.vector.app.features.roomprofile.members.RoomMemberListViewModel_Factory;
import im.vector.app.features.roomprofile.members.RoomMemberListViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.members.RoomMemberSummaryComparator_Factory;
import im.vector.app.features.roomprofile.members.RoomMemberSummaryFilter_Factory;
import im.vector.app.features.roomprofile.settings.RoomSettingsViewModel;
import im.vector.app.features.roomprofile.settings.RoomSettingsViewModel_Factory;
import im.vector.app.features.roomprofile.settings.RoomSettingsViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.uploads.RoomUploadsFragment_Factory;
import im.vector.app.features.roomprofile.uploads.RoomUploadsViewModel;
import im.vector.app.features.roomprofile.uploads.RoomUploadsViewModel_Factory;
import im.vector.app.features.roomprofile.uploads.RoomUploadsViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.uploads.files.RoomUploadsFilesFragment_Factory;
import im.vector.app.features.roomprofile.uploads.files.UploadsFileController_Factory;
import im.vector.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment_Factory;
import im.vector.app.features.roomprofile.uploads.media.UploadsMediaController_Factory;
import im.vector.app.features.settings.VectorSettingsGeneralFragment_Factory;
import im.vector.app.features.settings.VectorSettingsHelpAboutFragment_Factory;
import im.vector.app.features.settings.VectorSettingsLabsFragment_Factory;
import im.vector.app.features.settings.VectorSettingsPreferencesFragment_Factory;
import im.vector.app.features.settings.VectorSettingsSecurityPrivacyFragment_Factory;
import im.vector.app.features.settings.devices.DevicesController;
import im.vector.app.features.settings.devices.DevicesController_Factory;
import im.vector.app.features.settings.devices.DevicesViewModel;
import im.vector.app.features.settings.devices.DevicesViewModel_Factory;
import im.vector.app.features.settings.devices.DevicesViewModel_Factory_Impl;
import im.vector.app.features.settings.devices.VectorSettingsDevicesFragment_Factory;
import im.vector.app.features.settings.homeserver.HomeserverSettingsController;
import im.vector.app.features.settings.homeserver.HomeserverSettingsController_Factory;
import im.vector.app.features.settings.homeserver.HomeserverSettingsFragment;
import im.vector.app.features.settings.homeserver.HomeserverSettingsFragment_Factory;
import im.vector.app.features.settings.homeserver.HomeserverSettingsViewModel;
import im.vector.app.features.settings.homeserver.HomeserverSettingsViewModel_Factory;
import im.vector.app.features.settings.homeserver.HomeserverSettingsViewModel_Factory_Impl;
import im.vector.app.features.settings.ignored.IgnoredUsersController;
import im.vector.app.features.settings.ignored.IgnoredUsersController_Factory;
import im.vector.app.features.settings.ignored.IgnoredUsersViewModel;
import im.vector.app.features.settings.ignored.IgnoredUsersViewModel_Factory;
import im.vector.app.features.settings.ignored.IgnoredUsersViewModel_Factory_Impl;
import im.vector.app.features.settings.ignored.VectorSettingsIgnoredUsersFragment_Factory;
import im.vector.app.features.settings.notifications.VectorSettingsNotificationPreferenceFragment_Factory;
import im.vector.app.features.settings.notifications.VectorSettingsNotificationsTroubleshootFragment_Factory;
import im.vector.app.features.settings.push.PushGateWayController;
import im.vector.app.features.settings.push.PushGateWayController_Factory;
import im.vector.app.features.settings.push.PushGatewaysFragment;
import im.vector.app.features.settings.push.PushGatewaysFragment_Factory;
import im.vector.app.features.settings.push.PushGatewaysViewModel;
import im.vector.app.features.settings.push.PushGatewaysViewModel_Factory;
import im.vector.app.features.settings.push.PushGatewaysViewModel_Factory_Impl;
import im.vector.app.features.settings.push.PushRulesController;
import im.vector.app.features.settings.push.PushRulesController_Factory;
import im.vector.app.features.settings.push.PushRulesFragment;
import im.vector.app.features.settings.push.PushRulesFragment_Factory;
import im.vector.app.features.settings.threepids.ThreePidsSettingsController_Factory;
import im.vector.app.features.settings.threepids.ThreePidsSettingsFragment_Factory;
import im.vector.app.features.settings.threepids.ThreePidsSettingsViewModel;
import im.vector.app.features.settings.threepids.ThreePidsSettingsViewModel_Factory;
import im.vector.app.features.settings.threepids.ThreePidsSettingsViewModel_Factory_Impl;
import im.vector.app.features.settings.troubleshoot.TestAccountSettings_Factory;
import im.vector.app.features.settings.troubleshoot.TestDeviceSettings_Factory;
import im.vector.app.features.settings.troubleshoot.TestNotification_Factory;
import im.vector.app.features.settings.troubleshoot.TestPushRulesSettings_Factory;
import im.vector.app.features.settings.troubleshoot.TestSystemSettings_Factory;
import im.vector.app.features.userdirectory.UserListController_Factory;
import im.vector.app.features.userdirectory.UserListFragment_Factory;
import im.vector.app.features.version.VersionProvider_Factory;
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel;
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel_Factory;
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel_Factory_Impl;
import im.vector.app.gplay.features.settings.troubleshoot.TestFirebaseToken_Factory;
import im.vector.app.gplay.features.settings.troubleshoot.TestPlayServices_Factory;
import im.vector.app.gplay.features.settings.troubleshoot.TestPushFromPushGateway_Factory;
import im.vector.app.gplay.features.settings.troubleshoot.TestTokenRegistration_Factory;
import im.vector.app.push.fcm.NotificationTroubleshootTestManagerFactory;
import im.vector.app.push.fcm.NotificationTroubleshootTestManagerFactory_Factory;
import unnamed.Provider2;
import unnamed.InstanceFactory;
import unnamed.Session2;
import unnamed.SuspendStringMapper;

/**
 * Outer holder for the screen component implementation. It has no state of its own.
 */
public final class DaggerScreenComponent {

  /**
   * Builds the provider graph for one activity. Setup methods assign the fields, and later steps
   * read them. Each field must therefore be assigned before the first factory that takes it,
   * because a factory gets the reference that exists when create is called.
   */
  public static final class ScreenComponentImpl implements ScreenComponent {
    private Provider2<ActiveSessionHolder> activeSessionHolderProvider;
    private Provider2<PopupAlertManager> alertManagerProvider;
    private Provider2<Context> appContextProvider;
    private Provider2<AppStateHandler> appStateHandlerProvider;
    private Provider2<AutoAcceptInvites> autoAcceptInvitesProvider;
    private Provider2<AvatarRenderer> avatarRendererProvider;
    private Provider2<ColorProvider> colorProvider;
    /**
     * Holds the activity given to the setup step. Application-wide context comes from
     * appContextProvider instead.
     */
    private Provider2<AppCompatActivity> contextProvider;
    private Provider2<CreateRoomController> createRoomControllerProvider;
    private Provider2<CreateRoomFragment> createRoomFragmentProvider;
    /**
     * View-model fields keep the concrete _Factory type, which is the type passed to
     * _Factory_Impl.create. The Provider2 fields hold everything else.
     */
    private CreateRoomViewModel_Factory createRoomViewModelProvider;
    private Provider2<Session2> currentSessionProvider;
    private Provider2<DevicesController> devicesControllerProvider;
    private DevicesViewModel_Factory devicesViewModelProvider;
    private Provider2<DimensionConverter> dimensionConverterProvider;
    private Provider2<DirectRoomHelper> directRoomHelperProvider;
    private Provider2<EmojiCompatFontProvider> emojiCompatFontProvider;
    private Provider2<EmojiSearchResultController> emojiSearchResultControllerProvider;
    private Provider2<EmojiSearchResultFragment> emojiSearchResultFragmentProvider;
    private Provider2<ErrorFormatter> errorFormatterProvider;
    private Provider2<EventHtmlRenderer> eventHtmlRendererProvider;
    /**
     * The numbered factory providers are told apart only by their type argument. Check the type
     * rather than the number to find which view model a field serves.
     */
    private Provider2<HomeDetailViewModel.Factory> factoryProvider10;
    private Provider2<ServerBackupStatusViewModel.Factory> factoryProvider11;
    private Provider2<HomeServerCapabilitiesViewModel.Factory> factoryProvider12;
    private Provider2<PushGatewaysViewModel.Factory> factoryProvider13;
    private Provider2<HomeserverSettingsViewModel.Factory> factoryProvider14;
    private Provider2<IgnoredUsersViewModel.Factory> factoryProvider15;
    private Provider2<DevicesViewModel.Factory> factoryProvider16;
    private Provider2<ThreePidsSettingsViewModel.Factory> factoryProvider17;
    private Provider2<RoomProfileViewModel.Factory> factoryProvider18;
    private Provider2<RoomMemberListViewModel.Factory> factoryProvider19;
    private Provider2<RoomUploadsViewModel.Factory> factoryProvider20;
    private Provider2<RoomSettingsViewModel.Factory> factoryProvider21;
    private Provider2<PillsPostProcessor.Factory> factoryProvider3;
    private Provider2<AutoCompleter.Factory> factoryProvider5;
    private Provider2<RoomDetailViewModel.Factory> factoryProvider6;
    private Provider2<RoomDirectoryPickerViewModel.Factory> factoryProvider7;
    private Provider2<CreateRoomViewModel.Factory> factoryProvider8;
    private Provider2<RoomPreviewViewModel.Factory> factoryProvider9;
    private Provider2<HomeDetailFragment> homeDetailFragmentProvider;
    private HomeDetailViewModel_Factory homeDetailViewModelProvider;
    private Provider2<HomeDrawerFragment> homeDrawerFragmentProvider;
    private HomeServerCapabilitiesViewModel_Factory homeServerCapabilitiesViewModelProvider;
    private Provider2<HomeserverSettingsController> homeserverSettingsControllerProvider;
    private Provider2<HomeserverSettingsFragment> homeserverSettingsFragmentProvider;
    private HomeserverSettingsViewModel_Factory homeserverSettingsViewModelProvider;
    private Provider2<IgnoredUsersController> ignoredUsersControllerProvider;
    private IgnoredUsersViewModel_Factory ignoredUsersViewModelProvider;
    private Provider2<ImageContentRenderer> imageContentRendererProvider;
    private Provider2<KeysBackupSettingsFragment> keysBackupSettingsFragmentProvider;
    private Provider2<KeysBackupSettingsRecyclerViewController> keysBackupSettingsRecyclerViewControllerProvider;
    private Provider2<KeysExporter> keysExporterProvider;
    private Provider2<KeysImporter> keysImporterProvider;
    private Provider2<MatrixItemColorProvider> matrixItemColorProvider;
    private Provider2<NotificationDrawerManager> notificationDrawerManagerProvider;
    private Provider2<NotificationTroubleshootTestManagerFactory> notificationTroubleshootTestManagerFactoryProvider;
    private Provider2<NotificationUtils> notificationUtilsProvider;
    private Provider2<PermalinkHandler> permalinkHandlerProvider;
    private Provider2<PublicRoomsController> publicRoomsControllerProvider;
    private Provider2<PublicRoomsFragment> publicRoomsFragmentProvider;
    private Provider2<PushGateWayController> pushGateWayControllerProvider;
    private Provider2<PushGatewaysFragment> pushGatewaysFragmentProvider;
    private PushGatewaysViewModel_Factory pushGatewaysViewModelProvider;
    private Provider2<PushRulesController> pushRulesControllerProvider;
    private Provider2<PushRulesFragment> pushRulesFragmentProvider;
    private Provider2<PushersManager> pusherManagerProvider;
    private Provider2<SuspendStringMapper> rawServiceProvider;
    private Provider2<ReAuthHelper> reAuthHelperProvider;
    private Provider2<Resources> resourcesProvider;

    /**
     * Second setup step. It reads many providers it never assigns, such as currentSessionProvider,
     * stringProvider, avatarRendererProvider, vectorPreferencesProvider, webRtcCallManagerProvider
     * and vectorDateFormatterProvider, so those fields must already be set when this runs. Java
     * passes whatever a field holds at the moment of the call, so a field not yet assigned reaches
     * the factory as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(VectorComponent component, AppCompatActivity activity) {
      // Built from the parent component passed in, not from providers of this class. The same
      // instance is used by both fragment factories that need a pending-action store.
      RoomDetailPendingActionStoreProvider roomDetailPendingActionStoreProviderInstance =
          new RoomDetailPendingActionStoreProvider(component);
      this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProviderInstance;
      // create takes its nineteen providers by position, so the arguments must stay in the order
      // of its parameter list. The pending-action store is passed as the local, which is the same
      // object stored in the field just above.
      RoomDetailFragment_Factory roomDetailFragmentProviderFactory =
          RoomDetailFragment_Factory.create(currentSessionProvider, avatarRendererProvider, timelineEventControllerProvider, factoryProvider5, permalinkHandlerProvider, notificationDrawerManagerProvider, factoryProvider6, eventHtmlRendererProvider, vectorPreferencesProvider, colorProvider, dimensionConverterProvider, notificationUtilsProvider, matrixItemColorProvider, imageContentRendererProvider, roomDetailPendingActionStoreProviderInstance, factoryProvider3, webRtcCallManagerProvider, voiceMessagePlaybackTrackerProvider, stringProvider);
      this.roomDetailFragmentProvider = roomDetailFragmentProviderFactory;
      // Must be assigned before the room directory picker and home detail view-model factories
      // read this field. Moving it lower would hand them null.
      this.uiStateRepositoryProvider = new UiStateRepositoryProvider(component);
      StringArrayProvider_Factory stringArrayProviderFactory =
          StringArrayProvider_Factory.create(resourcesProvider);
      this.stringArrayProvider = stringArrayProviderFactory;
      RoomDirectoryListCreator_Factory roomDirectoryListCreatorProviderFactory =
          RoomDirectoryListCreator_Factory.create(stringArrayProviderFactory, currentSessionProvider);
      this.roomDirectoryListCreatorProvider = roomDirectoryListCreatorProviderFactory;
      // Every view model gets two fields. The concrete _Factory is kept in its own field. The
      // Provider2 of its Factory, built from it by _Factory_Impl, goes into a numbered
      // factoryProvider field, and only that wrapper is handed to fragment factories.
      RoomDirectoryPickerViewModel_Factory roomDirectoryPickerViewModelProviderFactory =
          RoomDirectoryPickerViewModel_Factory.create(currentSessionProvider, uiStateRepositoryProvider, stringProvider, roomDirectoryListCreatorProviderFactory);
      this.roomDirectoryPickerViewModelProvider = roomDirectoryPickerViewModelProviderFactory;
      // This wrapper is what the picker fragment factory below reads. It has to be set first.
      this.factoryProvider7 = RoomDirectoryPickerViewModel_Factory_Impl.create(roomDirectoryPickerViewModelProviderFactory);
      RoomDirectoryPickerController_Factory roomDirectoryPickerControllerProviderFactory =
          RoomDirectoryPickerController_Factory.create(stringProvider, colorProvider, dimensionConverterProvider, errorFormatterProvider);
      this.roomDirectoryPickerControllerProvider = roomDirectoryPickerControllerProviderFactory;
      // The fragment takes the wrapped view-model factory and the controller factory built just
      // above.
      RoomDirectoryPickerFragment_Factory roomDirectoryPickerFragmentProviderFactory =
          RoomDirectoryPickerFragment_Factory.create(factoryProvider7, roomDirectoryPickerControllerProviderFactory);
      this.roomDirectoryPickerFragmentProvider = roomDirectoryPickerFragmentProviderFactory;
      // The alias error formatter is stored and passed only to CreateRoomController.
      RoomAliasErrorFormatter_Factory roomAliasErrorFormatterProviderFactory = RoomAliasErrorFormatter_Factory.create(stringProvider);
      this.roomAliasErrorFormatterProvider = roomAliasErrorFormatterProviderFactory;
      this.createRoomControllerProvider = CreateRoomController_Factory.create(stringProvider, roomAliasErrorFormatterProviderFactory);
      // A single instance is passed to CreateRoomViewModel, DirectRoomHelper and
      // HomeServerCapabilitiesViewModel. All three therefore read through the same provider
      // object, which is also kept in rawServiceProvider.
      RawServiceProvider rawServiceProviderInstance = new RawServiceProvider(component);
      this.rawServiceProvider = rawServiceProviderInstance;
      CreateRoomViewModel_Factory createRoomViewModelProviderFactory =
          CreateRoomViewModel_Factory.create(currentSessionProvider, rawServiceProviderInstance, vectorPreferencesProvider);
      this.createRoomViewModelProvider = createRoomViewModelProviderFactory;
      Provider2<CreateRoomViewModel.Factory> createRoomViewModelFactoryProviderFactory =
          CreateRoomViewModel_Factory_Impl.create(createRoomViewModelProviderFactory);
      this.factoryProvider8 = createRoomViewModelFactoryProviderFactory;
      // Reads createRoomControllerProvider from the field, so it depends on the field assignment
      // above being done first.
      this.createRoomFragmentProvider = CreateRoomFragment_Factory.create(createRoomControllerProvider, createRoomViewModelFactoryProviderFactory, colorProvider);
      RoomPreviewViewModel_Factory roomPreviewViewModelProviderFactory =
          RoomPreviewViewModel_Factory.create(currentSessionProvider);
      this.roomPreviewViewModelProvider = roomPreviewViewModelProviderFactory;
      Provider2<RoomPreviewViewModel.Factory> roomPreviewViewModelFactoryProviderFactory =
          RoomPreviewViewModel_Factory_Impl.create(roomPreviewViewModelProviderFactory);
      this.factoryProvider9 = roomPreviewViewModelFactoryProviderFactory;
      // The no-preview fragment takes the preview view-model factory and the avatar renderer,
      // nothing else.
      this.roomPreviewNoPreviewFragmentProvider = RoomPreviewNoPreviewFragment_Factory.create(roomPreviewViewModelFactoryProviderFactory, avatarRendererProvider);
      KeysBackupSettingsRecyclerViewController_Factory keysBackupSettingsRecyclerViewControllerProviderFactory =
          KeysBackupSettingsRecyclerViewController_Factory.create(stringProvider, vectorPreferencesProvider, currentSessionProvider);
      this.keysBackupSettingsRecyclerViewControllerProvider = keysBackupSettingsRecyclerViewControllerProviderFactory;
      this.keysBackupSettingsFragmentProvider = KeysBackupSettingsFragment_Factory.create(keysBackupSettingsRecyclerViewControllerProviderFactory);
      // The drawer fragment has no view-model factory. It is built straight from three shared
      // providers.
      this.homeDrawerFragmentProvider = HomeDrawerFragment_Factory.create(currentSessionProvider, vectorPreferencesProvider, avatarRendererProvider);
      DirectRoomHelper_Factory directRoomHelperProviderFactory =
          DirectRoomHelper_Factory.create(rawServiceProviderInstance, currentSessionProvider);
      this.directRoomHelperProvider = directRoomHelperProviderFactory;
      // DirectRoomHelper is passed as a local built just above, so moving this call above it fails
      // to compile instead of silently passing null.
      HomeDetailViewModel_Factory homeDetailViewModelProviderFactory =
          HomeDetailViewModel_Factory.create(currentSessionProvider, uiStateRepositoryProvider, webRtcCallManagerProvider, directRoomHelperProviderFactory, appStateHandlerProvider, autoAcceptInvitesProvider);
      this.homeDetailViewModelProvider = homeDetailViewModelProviderFactory;
      Provider2<HomeDetailViewModel.Factory> homeDetailViewModelFactoryProviderFactory =
          HomeDetailViewModel_Factory_Impl.create(homeDetailViewModelProviderFactory);
      this.factoryProvider10 = homeDetailViewModelFactoryProviderFactory;
      ServerBackupStatusViewModel_Factory serverBackupStatusViewModelProviderFactory =
          ServerBackupStatusViewModel_Factory.create(currentSessionProvider);
      this.serverBackupStatusViewModelProvider = serverBackupStatusViewModelProviderFactory;
      Provider2<ServerBackupStatusViewModel.Factory> serverBackupStatusViewModelFactoryProviderFactory =
          ServerBackupStatusViewModel_Factory_Impl.create(serverBackupStatusViewModelProviderFactory);
      this.factoryProvider11 = serverBackupStatusViewModelFactoryProviderFactory;
      // Set here because the home detail fragment factory on the next line reads this field.
      this.alertManagerProvider = new AlertManagerProvider(component);
      // The home detail fragment receives two view-model factories, home detail and server backup
      // status, plus alert manager and call manager providers.
      this.homeDetailFragmentProvider = HomeDetailFragment_Factory.create(homeDetailViewModelFactoryProviderFactory, serverBackupStatusViewModelFactoryProviderFactory, avatarRendererProvider, colorProvider, alertManagerProvider, webRtcCallManagerProvider, vectorPreferencesProvider);
      this.emojiSearchResultControllerProvider = EmojiSearchResultController_Factory.create(stringProvider, emojiCompatFontProvider);
      // Reads the controller field assigned on the line above.
      this.emojiSearchResultFragmentProvider = EmojiSearchResultFragment_Factory.create(emojiSearchResultControllerProvider);
      UserListController_Factory userListControllerProviderFactory =
          UserListController_Factory.create(currentSessionProvider, avatarRendererProvider, stringProvider, errorFormatterProvider);
      this.userListControllerProvider = userListControllerProviderFactory;
      HomeServerCapabilitiesViewModel_Factory homeServerCapabilitiesViewModelProviderFactory =
          HomeServerCapabilitiesViewModel_Factory.create(currentSessionProvider, rawServiceProviderInstance);
      this.homeServerCapabilitiesViewModelProvider = homeServerCapabilitiesViewModelProviderFactory;
      Provider2<HomeServerCapabilitiesViewModel.Factory> homeServerCapabilitiesViewModelFactoryProviderFactory =
          HomeServerCapabilitiesViewModel_Factory_Impl.create(homeServerCapabilitiesViewModelProviderFactory);
      this.factoryProvider12 = homeServerCapabilitiesViewModelFactoryProviderFactory;
      // The user list fragment is the only consumer here of the homeserver capabilities view-model
      // factory.
      this.userListFragmentProvider = UserListFragment_Factory.create(userListControllerProviderFactory, dimensionConverterProvider, homeServerCapabilitiesViewModelFactoryProviderFactory);
      PushGatewaysViewModel_Factory pushGatewaysViewModelProviderFactory =
          PushGatewaysViewModel_Factory.create(currentSessionProvider);
      this.pushGatewaysViewModelProvider = pushGatewaysViewModelProviderFactory;
      Provider2<PushGatewaysViewModel.Factory> pushGatewaysViewModelFactoryProviderFactory =
          PushGatewaysViewModel_Factory_Impl.create(pushGatewaysViewModelProviderFactory);
      this.factoryProvider13 = pushGatewaysViewModelFactoryProviderFactory;
      PushGateWayController_Factory pushGateWayControllerProviderFactory =
          PushGateWayController_Factory.create(stringProvider);
      this.pushGateWayControllerProvider = pushGateWayControllerProviderFactory;
      // The gateways fragment takes the wrapped view-model factory and its controller. The
      // controller needs only stringProvider.
      this.pushGatewaysFragmentProvider = PushGatewaysFragment_Factory.create(pushGatewaysViewModelFactoryProviderFactory, pushGateWayControllerProviderFactory);
      // The system-settings and notification tests take appContextProvider. The Play Services,
      // Firebase token, token registration and push gateway tests take the activity provider. Keep
      // that split when adding a test.
      TestSystemSettings_Factory testSystemSettingsProviderFactory =
          TestSystemSettings_Factory.create(appContextProvider, stringProvider);
      this.testSystemSettingsProvider = testSystemSettingsProviderFactory;
      TestAccountSettings_Factory testAccountSettingsProviderFactory =
          TestAccountSettings_Factory.create(stringProvider, activeSessionHolderProvider);
      this.testAccountSettingsProvider = testAccountSettingsProviderFactory;
      TestDeviceSettings_Factory testDeviceSettingsProviderFactory =
          TestDeviceSettings_Factory.create(vectorPreferencesProvider, stringProvider);
      this.testDeviceSettingsProvider = testDeviceSettingsProviderFactory;
      TestPushRulesSettings_Factory testPushRulesSettingsProviderFactory =
          TestPushRulesSettings_Factory.create(activeSessionHolderProvider, stringProvider);
      this.testPushRulesSettingsProvider = testPushRulesSettingsProviderFactory;
      // Binds the activity passed in as an instance provider. It must be assigned before the four
      // tests below that read contextProvider. It holds the activity, not the application context
      // that appContextProvider supplies.
      this.contextProvider = InstanceFactory.create(activity);
      TestPlayServices_Factory testPlayServicesProviderFactory =
          TestPlayServices_Factory.create(contextProvider, stringProvider);
      this.testPlayServicesProvider = testPlayServicesProviderFactory;
      TestFirebaseToken_Factory testFirebaseTokenProviderFactory = TestFirebaseToken_Factory.create(contextProvider, stringProvider);
      this.testFirebaseTokenProvider = testFirebaseTokenProviderFactory;
      // Assigned before the token registration test, the push gateway test and the notification
      // preference fragment, which all take it.
      this.pusherManagerProvider = new PusherManagerProvider(component);
      TestTokenRegistration_Factory testTokenRegistrationProviderFactory =
          TestTokenRegistration_Factory.create(contextProvider, stringProvider, pusherManagerProvider, activeSessionHolderProvider);
      this.testTokenRegistrationProvider = testTokenRegistrationProviderFactory;
      TestPushFromPushGateway_Factory testPushFromPushGatewayProviderFactory =
          TestPushFromPushGateway_Factory.create(contextProvider, stringProvider, errorFormatterProvider, pusherManagerProvider, activeSessionHolderProvider);
      this.testPushFromPushGatewayProvider = testPushFromPushGatewayProviderFactory;
      TestNotification_Factory testNotificationProviderFactory =
          TestNotification_Factory.create(appContextProvider, notificationUtilsProvider, stringProvider);
      this.testNotificationProvider = testNotificationProviderFactory;
      // The nine tests are passed by position in the order of the create parameters. The
      // troubleshoot fragment reaches the tests only through this manager factory.
      NotificationTroubleshootTestManagerFactory_Factory notificationTroubleshootTestManagerFactoryProviderFactory =
          NotificationTroubleshootTestManagerFactory_Factory.create(testSystemSettingsProviderFactory, testAccountSettingsProviderFactory, testDeviceSettingsProviderFactory, testPushRulesSettingsProviderFactory, testPlayServicesProviderFactory, testFirebaseTokenProviderFactory, testTokenRegistrationProviderFactory, testPushFromPushGatewayProviderFactory, testNotificationProviderFactory);
      this.notificationTroubleshootTestManagerFactoryProvider = notificationTroubleshootTestManagerFactoryProviderFactory;
      this.vectorSettingsNotificationsTroubleshootFragmentProvider = VectorSettingsNotificationsTroubleshootFragment_Factory.create(notificationTroubleshootTestManagerFactoryProviderFactory);
      // This fragment takes the pushers manager and active session holder directly, not through a
      // view-model factory.
      this.vectorSettingsNotificationPreferenceFragmentProvider = VectorSettingsNotificationPreferenceFragment_Factory.create(pusherManagerProvider, activeSessionHolderProvider, vectorPreferencesProvider);
      this.vectorSettingsLabsFragmentProvider = VectorSettingsLabsFragment_Factory.create(vectorPreferencesProvider);
      HomeserverSettingsViewModel_Factory homeserverSettingsViewModelProviderFactory =
          HomeserverSettingsViewModel_Factory.create(currentSessionProvider);
      this.homeserverSettingsViewModelProvider = homeserverSettingsViewModelProviderFactory;
      Provider2<HomeserverSettingsViewModel.Factory> homeserverSettingsViewModelFactoryProviderFactory =
          HomeserverSettingsViewModel_Factory_Impl.create(homeserverSettingsViewModelProviderFactory);
      this.factoryProvider14 = homeserverSettingsViewModelFactoryProviderFactory;
      HomeserverSettingsController_Factory homeserverSettingsControllerProviderFactory =
          HomeserverSettingsController_Factory.create(stringProvider, errorFormatterProvider, vectorPreferencesProvider);
      this.homeserverSettingsControllerProvider = homeserverSettingsControllerProviderFactory;
      this.homeserverSettingsFragmentProvider = HomeserverSettingsFragment_Factory.create(homeserverSettingsViewModelFactoryProviderFactory, homeserverSettingsControllerProviderFactory);
      this.vectorSettingsGeneralFragmentProvider = VectorSettingsGeneralFragment_Factory.create(colorProvider);
      PushRulesController_Factory pushRulesControllerProviderFactory = PushRulesController_Factory.create(stringProvider);
      this.pushRulesControllerProvider = pushRulesControllerProviderFactory;
      this.pushRulesFragmentProvider = PushRulesFragment_Factory.create(pushRulesControllerProviderFactory);
      this.vectorSettingsPreferencesFragmentProvider = VectorSettingsPreferencesFragment_Factory.create(vectorPreferencesProvider);
      // KeysExporter takes session then context, while KeysImporter below takes context then
      // session. Each order matches its own create parameters, so do not align them.
      KeysExporter_Factory keysExporterProviderFactory =
          KeysExporter_Factory.create(currentSessionProvider, appContextProvider);
      this.keysExporterProvider = keysExporterProviderFactory;
      KeysImporter_Factory keysImporterProviderFactory = KeysImporter_Factory.create(appContextProvider, currentSessionProvider);
      this.keysImporterProvider = keysImporterProviderFactory;
      // The security and privacy fragment gets the exporter and importer factories directly as the
      // locals just built.
      this.vectorSettingsSecurityPrivacyFragmentProvider = VectorSettingsSecurityPrivacyFragment_Factory.create(vectorPreferencesProvider, activeSessionHolderProvider, keysExporterProviderFactory, keysImporterProviderFactory);
      // Version code is derived from the application context. VersionProvider wraps it, and only
      // the help-about fragment uses it here.
      VersionCodeProvider_Factory versionCodeProviderFactory = VersionCodeProvider_Factory.create(appContextProvider);
      this.versionCodeProvider = versionCodeProviderFactory;
      VersionProvider_Factory versionProviderProviderFactory = VersionProvider_Factory.create(versionCodeProviderFactory);
      this.versionProvider = versionProviderProviderFactory;
      this.vectorSettingsHelpAboutFragmentProvider = VectorSettingsHelpAboutFragment_Factory.create(versionProviderProviderFactory);
      IgnoredUsersViewModel_Factory ignoredUsersViewModelProviderFactory =
          IgnoredUsersViewModel_Factory.create(currentSessionProvider);
      this.ignoredUsersViewModelProvider = ignoredUsersViewModelProviderFactory;
      Provider2<IgnoredUsersViewModel.Factory> ignoredUsersViewModelFactoryProviderFactory =
          IgnoredUsersViewModel_Factory_Impl.create(ignoredUsersViewModelProviderFactory);
      this.factoryProvider15 = ignoredUsersViewModelFactoryProviderFactory;
      IgnoredUsersController_Factory ignoredUsersControllerProviderFactory =
          IgnoredUsersController_Factory.create(stringProvider, avatarRendererProvider);
      this.ignoredUsersControllerProvider = ignoredUsersControllerProviderFactory;
      this.vectorSettingsIgnoredUsersFragmentProvider = VectorSettingsIgnoredUsersFragment_Factory.create(ignoredUsersViewModelFactoryProviderFactory, ignoredUsersControllerProviderFactory);
      // Must precede the devices view-model factory, which reads this field.
      this.reAuthHelperProvider = new ReAuthHelperProvider(component);
      DevicesViewModel_Factory devicesViewModelProviderFactory =
          DevicesViewModel_Factory.create(currentSessionProvider, reAuthHelperProvider, stringProvider);
      this.devicesViewModelProvider = devicesViewModelProviderFactory;
      Provider2<DevicesViewModel.Factory> devicesViewModelFactoryProviderFactory =
          DevicesViewModel_Factory_Impl.create(devicesViewModelProviderFactory);
      this.factoryProvider16 = devicesViewModelFactoryProviderFactory;
      // Six providers by position. vectorDateFormatterProvider is read but not assigned in this
      // method, so it must be set earlier.
      DevicesController_Factory devicesControllerProviderFactory =
          DevicesController_Factory.create(errorFormatterProvider, stringProvider, colorProvider, vectorDateFormatterProvider, dimensionConverterProvider, vectorPreferencesProvider);
      this.devicesControllerProvider = devicesControllerProviderFactory;
      this.vectorSettingsDevicesFragmentProvider = VectorSettingsDevicesFragment_Factory.create(devicesViewModelFactoryProviderFactory, devicesControllerProviderFactory);
      ThreePidsSettingsViewModel_Factory threePidsSettingsViewModelProviderFactory =
          ThreePidsSettingsViewModel_Factory.create(currentSessionProvider, stringProvider);
      this.threePidsSettingsViewModelProvider = threePidsSettingsViewModelProviderFactory;
      Provider2<ThreePidsSettingsViewModel.Factory> threePidsSettingsViewModelFactoryProviderFactory =
          ThreePidsSettingsViewModel_Factory_Impl.create(threePidsSettingsViewModelProviderFactory);
      this.factoryProvider17 = threePidsSettingsViewModelFactoryProviderFactory;
      ThreePidsSettingsController_Factory threePidsSettingsControllerProviderFactory =
          ThreePidsSettingsController_Factory.create(stringProvider, colorProvider, errorFormatterProvider);
      this.threePidsSettingsControllerProvider = threePidsSettingsControllerProviderFactory;
      this.threePidsSettingsFragmentProvider = ThreePidsSettingsFragment_Factory.create(threePidsSettingsViewModelFactoryProviderFactory, threePidsSettingsControllerProviderFactory);
      PublicRoomsController_Factory publicRoomsControllerProviderFactory =
          PublicRoomsController_Factory.create(stringProvider, avatarRendererProvider, errorFormatterProvider);
      this.publicRoomsControllerProvider = publicRoomsControllerProviderFactory;
      this.publicRoomsFragmentProvider = PublicRoomsFragment_Factory.create(publicRoomsControllerProviderFactory, permalinkHandlerProvider, currentSessionProvider);
      // One shortcut creator factory is shared by RoomProfileController and RoomProfileViewModel,
      // so both receive the same object.
      ShortcutCreator_Factory shortcutCreatorProviderFactory =
          ShortcutCreator_Factory.create(appContextProvider, avatarRendererProvider, dimensionConverterProvider);
      this.shortcutCreatorProvider = shortcutCreatorProviderFactory;
      RoomProfileController_Factory roomProfileControllerProviderFactory =
          RoomProfileController_Factory.create(stringProvider, colorProvider, vectorPreferencesProvider, shortcutCreatorProviderFactory);
      this.roomProfileControllerProvider = roomProfileControllerProviderFactory;
      RoomProfileViewModel_Factory roomProfileViewModelProviderFactory =
          RoomProfileViewModel_Factory.create(stringProvider, shortcutCreatorProviderFactory, currentSessionProvider);
      this.roomProfileViewModelProvider = roomProfileViewModelProviderFactory;
      Provider2<RoomProfileViewModel.Factory> roomProfileViewModelFactoryProviderFactory =
          RoomProfileViewModel_Factory_Impl.create(roomProfileViewModelProviderFactory);
      this.factoryProvider18 = roomProfileViewModelFactoryProviderFactory;
      // The pending-action store is read from the field set at the top of this method. It is the
      // same object the room detail fragment factory received, so both fragments share one
      // provider.
      this.roomProfileFragmentProvider = RoomProfileFragment_Factory.create(roomProfileControllerProviderFactory, avatarRendererProvider, roomDetailPendingActionStoreProvider, roomProfileViewModelFactoryProviderFactory);
      // The comparator factory is built inline and kept in no field. Only this view-model factory
      // receives it.
      RoomMemberListViewModel_Factory roomMemberListViewModelProviderFactory =
          RoomMemberListViewModel_Factory.create(stringProvider, RoomMemberSummaryComparator_Factory.create(), currentSessionProvider);
      this.roomMemberListViewModelProvider = roomMemberListViewModelProviderFactory;
      Provider2<RoomMemberListViewModel.Factory> roomMemberListViewModelFactoryProviderFactory =
          RoomMemberListViewModel_Factory_Impl.create(roomMemberListViewModelProviderFactory);
      this.factoryProvider19 = roomMemberListViewModelFactoryProviderFactory;
      RoomMemberListController_Factory roomMemberListControllerProviderFactory =
          RoomMemberListController_Factory.create(avatarRendererProvider, stringProvider, currentSessionProvider, colorProvider, RoomMemberSummaryFilter_Factory.create());
      this.roomMemberListControllerProvider = roomMemberListControllerProviderFactory;
      // The member list fragment takes the wrapped view-model factory, its controller, the avatar
      // renderer and the current session.
      this.roomMemberListFragmentProvider = RoomMemberListFragment_Factory.create(roomMemberListViewModelFactoryProviderFactory, roomMemberListControllerProviderFactory, avatarRendererProvider, currentSessionProvider);
      RoomUploadsViewModel_Factory roomUploadsViewModelProviderFactory =
          RoomUploadsViewModel_Factory.create(currentSessionProvider);
      this.roomUploadsViewModelProvider = roomUploadsViewModelProviderFactory;
      Provider2<RoomUploadsViewModel.Factory> roomUploadsViewModelFactoryProviderFactory =
          RoomUploadsViewModel_Factory_Impl.create(roomUploadsViewModelProviderFactory);
      this.factoryProvider20 = roomUploadsViewModelFactoryProviderFactory;
      // The uploads fragment gets only the view-model wrapper. Its media and file tabs below each
      // get their own controller and fragment factory.
      this.roomUploadsFragmentProvider = RoomUploadsFragment_Factory.create(roomUploadsViewModelFactoryProviderFactory, avatarRendererProvider, notificationUtilsProvider);
      UploadsMediaController_Factory uploadsMediaControllerProviderFactory =
          UploadsMediaController_Factory.create(errorFormatterProvider, imageContentRendererProvider, stringProvider, dimensionConverterProvider);
      this.uploadsMediaControllerProvider = uploadsMediaControllerProviderFactory;
      // The media fragment also takes the dimension converter that its controller receives.
      this.roomUploadsMediaFragmentProvider = RoomUploadsMediaFragment_Factory.create(uploadsMediaControllerProviderFactory, dimensionConverterProvider);
      UploadsFileController_Factory uploadsFileControllerProviderFactory =
          UploadsFileController_Factory.create(stringProvider, vectorDateFormatterProvider);
      this.uploadsFileControllerProvider = uploadsFileControllerProviderFactory;
      this.roomUploadsFilesFragmentProvider = RoomUploadsFilesFragment_Factory.create(uploadsFileControllerProviderFactory);
      RoomSettingsViewModel_Factory roomSettingsViewModelProviderFactory =
          RoomSettingsViewModel_Factory.create(vectorPreferencesProvider, currentSessionProvider);
      this.roomSettingsViewModelProvider = roomSettingsViewModelProviderFactory;
      // The settings view-model wrapper is stored but not passed to any fragment factory in this
      // method.
      this.factoryProvider21 = RoomSettingsViewModel_Factory_Impl.create(roomSettingsViewModelProviderFactory);
    }
  }
}
