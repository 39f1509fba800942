package im.vector.app.core.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.AppStateHandler;
import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.EmojiCompatWrapper;
import im.vector.app.core.contacts.ContactsDataSource;
import im.vector.app.core.date.AbbrevDateFormatterProvider;
import im.vector.app.core.date.DateFormatterProviders;
import im.vector.app.core.date.DefaultDateFormatterProvider;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.DrawableProvider;
import im.vector.app.core.utils.AssetReader;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.attachments.preview.AttachmentsPreviewFragment;
import im.vector.app.features.autocomplete.command.AutocompleteCommandController;
import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter;
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiController;
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiPresenter;
import im.vector.app.features.autocomplete.group.AutocompleteGroupController;
import im.vector.app.features.autocomplete.group.AutocompleteGroupPresenter;
import im.vector.app.features.autocomplete.member.AutocompleteMemberController;
import im.vector.app.features.autocomplete.member.AutocompleteMemberPresenter;
import im.vector.app.features.autocomplete.member.AutocompleteMemberPresenter_Factory;
import im.vector.app.features.autocomplete.room.AutocompleteRoomController;
import im.vector.app.features.autocomplete.room.AutocompleteRoomPresenter;
import im.vector.app.features.call.CallProximityManager;
import im.vector.app.features.call.dialpad.DialPadLookup;
import im.vector.app.features.call.transfer.CallTransferViewModel_Factory;
import im.vector.app.features.contactsbook.ContactsBookController;
import im.vector.app.features.contactsbook.ContactsBookFragment;
import im.vector.app.features.contactsbook.ContactsBookViewModel;
import im.vector.app.features.contactsbook.ContactsBookViewModel_Factory;
import im.vector.app.features.createdirect.CreateDirectRoomViewModel;
import im.vector.app.features.createdirect.CreateDirectRoomViewModel_Factory;
import im.vector.app.features.createdirect.DirectRoomHelper;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel;
import im.vector.app.features.crypto.recover.BackupToQuadSMigrationTask;
import im.vector.app.features.crypto.recover.BootstrapConclusionFragment;
import im.vector.app.features.crypto.recover.BootstrapCrossSigningTask;
import im.vector.app.features.crypto.recover.BootstrapMigrateBackupFragment;
import im.vector.app.features.crypto.recover.BootstrapReAuthFragment;
import im.vector.app.features.crypto.recover.BootstrapSaveRecoveryKeyFragment;
import im.vector.app.features.crypto.recover.BootstrapSharedViewModel_Factory;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodViewModel;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewModel;
import im.vector.app.features.discovery.DiscoverySettingsController;
import im.vector.app.features.discovery.DiscoverySettingsFragment;
import im.vector.app.features.discovery.DiscoverySettingsViewModel;
import im.vector.app.features.discovery.DiscoverySettingsViewModel_Factory;
import im.vector.app.features.discovery.change.SetIdentityServerViewModel;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.HomeActivityViewModel;
import im.vector.app.features.home.HomeDetailViewModel;
import im.vector.app.features.home.UnknownDeviceDetectorSharedViewModel;
import im.vector.app.features.home.UnreadMessagesSharedViewModel;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsController;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsFragment;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsViewModel;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsViewModel_Factory;
import im.vector.app.features.home.room.detail.AutoCompleter;
import im.vector.app.features.home.room.detail.AutoCompleter_Factory;
import im.vector.app.features.home.room.detail.search.SearchViewModel;
import im.vector.app.features.home.room.detail.timeline.factory.CallItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.DefaultItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.EncryptedItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.EncryptionItemFactory;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.render.EventTextRenderer;
import im.vector.app.features.home.room.detail.timeline.render.EventTextRenderer_Factory;
import im.vector.app.features.home.room.list.BreadcrumbsRoomComparator;
import im.vector.app.features.homeserver.HomeServerCapabilitiesViewModel;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.html.PillsPostProcessor;
import im.vector.app.features.invite.AutoAcceptInvites;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.reactions.EmojiChooserFragment;
import im.vector.app.features.reactions.EmojiRecyclerAdapter;
import im.vector.app.features.reactions.EmojiSearchResultController;
import im.vector.app.features.reactions.EmojiSearchResultFragment;
import im.vector.app.features.reactions.EmojiSearchResultViewModel;
import im.vector.app.features.reactions.EmojiSearchResultViewModel_Factory;
import im.vector.app.features.reactions.data.EmojiDataSource;
import im.vector.app.features.room.RequireActiveMembershipViewModel;
import im.vector.app.features.roomdirectory.ExplicitTermFilter;
import im.vector.app.features.roomdirectory.RoomDirectoryViewModel;
import im.vector.app.features.roomdirectory.createroom.CreateRoomController;
import im.vector.app.features.roomdirectory.createroom.CreateRoomFragment;
import im.vector.app.features.roomdirectory.createroom.CreateRoomViewModel_Factory;
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewModel;
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel_Factory;
import im.vector.app.features.roommemberprofile.devices.DeviceListEpoxyController;
import im.vector.app.features.roommemberprofile.devices.DeviceListFragment;
import im.vector.app.features.roommemberprofile.devices.DeviceTrustInfoActionFragment;
import im.vector.app.features.roommemberprofile.devices.DeviceTrustInfoEpoxyController;
import im.vector.app.features.roomprofile.RoomProfileViewModel;
import im.vector.app.features.roomprofile.alias.RoomAliasViewModel;
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListViewModel;
import im.vector.app.features.roomprofile.members.RoomMemberListViewModel;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsViewModel;
import im.vector.app.features.roomprofile.settings.RoomSettingsViewModel;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.ChooseRestrictedController;
import im.vector.app.features.roomprofile.uploads.RoomUploadsViewModel;
import im.vector.app.features.settings.account.deactivation.DeactivateAccountFragment;
import im.vector.app.features.settings.account.deactivation.DeactivateAccountViewModel;
import im.vector.app.features.settings.account.deactivation.DeactivateAccountViewModel_Factory;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsController;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsFragment;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsViewModel;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsViewModel_Factory;
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheetViewModel_Factory;
import im.vector.app.features.settings.devices.DevicesController;
import im.vector.app.features.settings.devices.DevicesViewModel;
import im.vector.app.features.settings.devices.DevicesViewModel_Factory;
import im.vector.app.features.settings.devtools.AccountDataEpoxyController;
import im.vector.app.features.settings.devtools.AccountDataFragment;
import im.vector.app.features.settings.devtools.AccountDataViewModel;
import im.vector.app.features.settings.devtools.AccountDataViewModel_Factory;
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailViewModel;
import im.vector.app.features.settings.devtools.KeyRequestListViewModel;
import im.vector.app.features.settings.devtools.KeyRequestViewModel;
import im.vector.app.features.settings.homeserver.HomeserverSettingsViewModel;
import im.vector.app.features.settings.ignored.IgnoredUsersViewModel;
import im.vector.app.features.settings.push.PushGatewaysViewModel;
import im.vector.app.features.settings.threepids.ThreePidsSettingsViewModel;
import im.vector.app.features.share.IncomingShareViewModel;
import im.vector.app.features.spaces.SpacesListViewModel;
import im.vector.app.features.spaces.create.ChoosePrivateSpaceTypeFragment;
import im.vector.app.features.spaces.create.CreateSpaceDefaultRoomsFragment;
import im.vector.app.features.spaces.create.CreateSpaceDetailsFragment;
import im.vector.app.features.spaces.create.CreateSpaceViewModelTask;
import im.vector.app.features.spaces.create.CreateSpaceViewModel_Factory;
import im.vector.app.features.spaces.manage.AddRoomListController;
import im.vector.app.features.spaces.manage.SpaceAddRoomsViewModel;
import im.vector.app.features.spaces.manage.SpaceManageRoomsViewModel;
import im.vector.app.features.spaces.people.SpacePeopleViewModel;
import im.vector.app.features.spaces.preview.SpacePreviewViewModel;
import im.vector.app.features.userdirectory.UserListViewModel;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel;
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel;
import unnamed.Provider2;
import unnamed.Session2;

/**
 * Holder for the static entry point only. It has no instance state, and each screen-level graph
 * lives in a ScreenComponentImpl.
 */
public final class DaggerScreenComponent {
  /**
   * Private so the class can never be instantiated; factory() is the only way in.
   */
  private DaggerScreenComponent() {
  }

  /**
   * Returns a new Factory on every call and caches nothing, so two callers never share builder
   * state.
   */
  public static ScreenComponent.Factory factory() {
    return new Factory();
  }

  /**
   * A static nested class, so an instance holds no reference to an enclosing
   * DaggerScreenComponent. It is final, so nothing can override how these fields are used. None of
   * the fields is final or initialised here, so each stays null until it is assigned. Calling
   * get() on one before that throws NullPointerException.
   */
  public static final class ScreenComponentImpl implements ScreenComponent {
    /**
     * Field names ending in "Provider" name the Provider2 wrapper, not the held type. Here get()
     * yields an AbbrevDateFormatterProvider. The same holds for colorProvider, drawableProvider,
     * avatarSizeProvider, emojiCompatFontProvider and defaultDateFormatterProvider, each of which
     * wraps an object whose class name already ends in "Provider".
     */
    private Provider2<AbbrevDateFormatterProvider> abbrevDateFormatterProvider;

    private Provider2<AccountDataEpoxyController> accountDataEpoxyControllerProvider;

    private Provider2<AccountDataFragment> accountDataFragmentProvider;

    /**
     * This holds the concrete AccountDataViewModel_Factory type. AccountDataViewModel.Factory is a
     * different type and lives in factoryProvider30. The two fields are not interchangeable, and
     * renaming one does not affect the other.
     */
    private AccountDataViewModel_Factory accountDataViewModelProvider;

    private Provider2<ActiveSessionHolder> activeSessionHolderProvider;

    /**
     * The field name and the held type differ: get() yields an ActiveSessionDataSource. Go by the
     * type when wiring.
     */
    private Provider2<ActiveSessionDataSource> activeSessionObservableStoreProvider;

    private Provider2<AddRoomListController> addRoomListControllerProvider;

    /**
     * The name says alertManager, but the held type is PopupAlertManager.
     */
    private Provider2<PopupAlertManager> alertManagerProvider;

    /**
     * This is a plain Context. The activity is held separately in contextProvider as an
     * AppCompatActivity. Anything that needs AppCompatActivity members must take contextProvider,
     * because this field only guarantees Context.
     */
    private Provider2<Context> appContextProvider;

    private Provider2<AppStateHandler> appStateHandlerProvider;

    private Provider2<AssetReader> assetReaderProvider;

    private Provider2<AttachmentsPreviewFragment> attachmentsPreviewFragmentProvider;

    private Provider2<AutoAcceptInvites> autoAcceptInvitesProvider;

    /**
     * The concrete AutoCompleter_Factory. AutoCompleter.Factory is held separately in
     * factoryProvider5.
     */
    private AutoCompleter_Factory autoCompleterProvider;

    private Provider2<AutocompleteCommandController> autocompleteCommandControllerProvider;

    private Provider2<AutocompleteCommandPresenter> autocompleteCommandPresenterProvider;

    private Provider2<AutocompleteEmojiController> autocompleteEmojiControllerProvider;

    private Provider2<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider;

    private Provider2<AutocompleteGroupController> autocompleteGroupControllerProvider;

    private Provider2<AutocompleteGroupPresenter> autocompleteGroupPresenterProvider;

    private Provider2<AutocompleteMemberController> autocompleteMemberControllerProvider;

    /**
     * The concrete AutocompleteMemberPresenter_Factory. AutocompleteMemberPresenter.Factory is
     * held separately in factoryProvider4.
     */
    private AutocompleteMemberPresenter_Factory autocompleteMemberPresenterProvider;

    private Provider2<AutocompleteRoomController> autocompleteRoomControllerProvider;

    private Provider2<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider;

    private Provider2<AvatarRenderer> avatarRendererProvider;

    private Provider2<AvatarSizeProvider> avatarSizeProvider;

    private Provider2<BackupToQuadSMigrationTask> backupToQuadSMigrationTaskProvider;

    private Provider2<BootstrapConclusionFragment> bootstrapConclusionFragmentProvider;

    private Provider2<BootstrapCrossSigningTask> bootstrapCrossSigningTaskProvider;

    private Provider2<BootstrapMigrateBackupFragment> bootstrapMigrateBackupFragmentProvider;

    private Provider2<BootstrapReAuthFragment> bootstrapReAuthFragmentProvider;

    private Provider2<BootstrapSaveRecoveryKeyFragment> bootstrapSaveRecoveryKeyFragmentProvider;

    private BootstrapSharedViewModel_Factory bootstrapSharedViewModelProvider;

    private Provider2<BreadcrumbsController> breadcrumbsControllerProvider;

    private Provider2<BreadcrumbsFragment> breadcrumbsFragmentProvider;

    private Provider2<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider;

    /**
     * The concrete BreadcrumbsViewModel_Factory. BreadcrumbsViewModel.Factory is held in
     * factoryProvider25.
     */
    private BreadcrumbsViewModel_Factory breadcrumbsViewModelProvider;

    private Provider2<CallItemFactory> callItemFactoryProvider;

    private Provider2<CallProximityManager> callProximityManagerProvider;

    private CallTransferViewModel_Factory callTransferViewModelProvider;

    private Provider2<ChoosePrivateSpaceTypeFragment> choosePrivateSpaceTypeFragmentProvider;

    private Provider2<ChooseRestrictedController> chooseRestrictedControllerProvider;

    private Provider2<ColorProvider> colorProvider;

    private Provider2<ContactsBookController> contactsBookControllerProvider;

    private Provider2<ContactsBookFragment> contactsBookFragmentProvider;

    /**
     * The concrete ContactsBookViewModel_Factory. ContactsBookViewModel.Factory is held in
     * factoryProvider37.
     */
    private ContactsBookViewModel_Factory contactsBookViewModelProvider;

    private Provider2<ContactsDataSource> contactsDataSourceProvider;

    private Provider2<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider;

    private Provider2<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider;

    /**
     * Despite the generic name, this field is typed AppCompatActivity, not Context. Do not confuse
     * it with appContextProvider.
     */
    private Provider2<AppCompatActivity> contextProvider;

    /**
     * The concrete CreateDirectRoomViewModel_Factory. CreateDirectRoomViewModel.Factory is held in
     * factoryProvider53.
     */
    private CreateDirectRoomViewModel_Factory createDirectRoomViewModelProvider;

    private Provider2<CreateRoomController> createRoomControllerProvider;

    private Provider2<CreateRoomFragment> createRoomFragmentProvider;

    private CreateRoomViewModel_Factory createRoomViewModelProvider;

    private Provider2<CreateSpaceDefaultRoomsFragment> createSpaceDefaultRoomsFragmentProvider;

    private Provider2<CreateSpaceDetailsFragment> createSpaceDetailsFragmentProvider;

    private CreateSpaceViewModel_Factory createSpaceViewModelProvider;

    private Provider2<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider;

    private Provider2<CrossSigningSettingsController> crossSigningSettingsControllerProvider;

    private Provider2<CrossSigningSettingsFragment> crossSigningSettingsFragmentProvider;

    /**
     * The concrete CrossSigningSettingsViewModel_Factory. CrossSigningSettingsViewModel.Factory is
     * held in factoryProvider28.
     */
    private CrossSigningSettingsViewModel_Factory crossSigningSettingsViewModelProvider;

    /**
     * This yields a Session2. It is a separate field from activeSessionHolderProvider and
     * activeSessionObservableStoreProvider, and nothing shown here ties the three together.
     */
    private Provider2<Session2> currentSessionProvider;

    private Provider2<DateFormatterProviders> dateFormatterProvidersProvider;

    private Provider2<DeactivateAccountFragment> deactivateAccountFragmentProvider;

    /**
     * The concrete DeactivateAccountViewModel_Factory. DeactivateAccountViewModel.Factory is held
     * in factoryProvider34.
     */
    private DeactivateAccountViewModel_Factory deactivateAccountViewModelProvider;

    private Provider2<DefaultDateFormatterProvider> defaultDateFormatterProvider;

    private Provider2<DefaultItemFactory> defaultItemFactoryProvider;

    private DeviceListBottomSheetViewModel_Factory deviceListBottomSheetViewModelProvider;

    private Provider2<DeviceListEpoxyController> deviceListEpoxyControllerProvider;

    private Provider2<DeviceListFragment> deviceListFragmentProvider;

    private Provider2<DeviceTrustInfoActionFragment> deviceTrustInfoActionFragmentProvider;

    private Provider2<DeviceTrustInfoEpoxyController> deviceTrustInfoEpoxyControllerProvider;

    private DeviceVerificationInfoBottomSheetViewModel_Factory deviceVerificationInfoBottomSheetViewModelProvider;

    private Provider2<DevicesController> devicesControllerProvider;

    /**
     * The concrete DevicesViewModel_Factory. DevicesViewModel.Factory is held in
     * factoryProvider16.
     */
    private DevicesViewModel_Factory devicesViewModelProvider;

    private Provider2<DialPadLookup> dialPadLookupProvider;

    private Provider2<DimensionConverter> dimensionConverterProvider;

    private Provider2<DirectRoomHelper> directRoomHelperProvider;

    private Provider2<DiscoverySettingsController> discoverySettingsControllerProvider;

    private Provider2<DiscoverySettingsFragment> discoverySettingsFragmentProvider;

    /**
     * The concrete DiscoverySettingsViewModel_Factory. DiscoverySettingsViewModel.Factory is held
     * in factoryProvider36.
     */
    private DiscoverySettingsViewModel_Factory discoverySettingsViewModelProvider;

    private Provider2<DisplayableEventFormatter> displayableEventFormatterProvider;

    private Provider2<DrawableProvider> drawableProvider;

    private Provider2<EmojiChooserFragment> emojiChooserFragmentProvider;

    private Provider2<EmojiCompatFontProvider> emojiCompatFontProvider;

    private Provider2<EmojiCompatWrapper> emojiCompatWrapperProvider;

    private Provider2<EmojiDataSource> emojiDataSourceProvider;

    private Provider2<EmojiRecyclerAdapter> emojiRecyclerAdapterProvider;

    private Provider2<EmojiSearchResultController> emojiSearchResultControllerProvider;

    private Provider2<EmojiSearchResultFragment> emojiSearchResultFragmentProvider;

    /**
     * The concrete EmojiSearchResultViewModel_Factory. EmojiSearchResultViewModel.Factory is held
     * in factoryProvider50.
     */
    private EmojiSearchResultViewModel_Factory emojiSearchResultViewModelProvider;

    private Provider2<EncryptedItemFactory> encryptedItemFactoryProvider;

    private Provider2<EncryptionItemFactory> encryptionItemFactoryProvider;

    private Provider2<ErrorFormatter> errorFormatterProvider;

    private Provider2<EventHtmlRenderer> eventHtmlRendererProvider;

    /**
     * The concrete EventTextRenderer_Factory. EventTextRenderer.Factory is held in
     * factoryProvider2.
     */
    private EventTextRenderer_Factory eventTextRendererProvider;

    private Provider2<ExplicitTermFilter> explicitTermFilterProvider;

    /**
     * The numeric suffixes on the factoryProvider fields are identities, not positions. The fields
     * are sorted by name as text, so factoryProvider10 through factoryProvider19 come before
     * factoryProvider2. The unsuffixed field holds SpacesListViewModel.Factory. To find a field,
     * search by the held type rather than counting down the list.
     */
    private Provider2<SpacesListViewModel.Factory> factoryProvider;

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

    /**
     * This is suffix 2, declared between 19 and 20 because of text sorting. It holds
     * EventTextRenderer.Factory, not the concrete EventTextRenderer_Factory in
     * eventTextRendererProvider.
     */
    private Provider2<EventTextRenderer.Factory> factoryProvider2;

    private Provider2<RoomUploadsViewModel.Factory> factoryProvider20;

    private Provider2<RoomSettingsViewModel.Factory> factoryProvider21;

    private Provider2<RoomAliasViewModel.Factory> factoryProvider22;

    private Provider2<RoomPermissionsViewModel.Factory> factoryProvider23;

    private Provider2<RoomMemberProfileViewModel.Factory> factoryProvider24;

    private Provider2<BreadcrumbsViewModel.Factory> factoryProvider25;

    private Provider2<VerificationChooseMethodViewModel.Factory> factoryProvider26;

    private Provider2<VerificationEmojiCodeViewModel.Factory> factoryProvider27;

    private Provider2<CrossSigningSettingsViewModel.Factory> factoryProvider28;

    private Provider2<IncomingShareViewModel.Factory> factoryProvider29;

    private Provider2<PillsPostProcessor.Factory> factoryProvider3;

    private Provider2<AccountDataViewModel.Factory> factoryProvider30;

    private Provider2<KeyRequestListViewModel.Factory> factoryProvider31;

    private Provider2<KeyRequestViewModel.Factory> factoryProvider32;

    private Provider2<GossipingEventsPaperTrailViewModel.Factory> factoryProvider33;

    private Provider2<DeactivateAccountViewModel.Factory> factoryProvider34;

    private Provider2<SetIdentityServerViewModel.Factory> factoryProvider35;

    private Provider2<DiscoverySettingsViewModel.Factory> factoryProvider36;

    private Provider2<ContactsBookViewModel.Factory> factoryProvider37;

    private Provider2<RoomBannedMemberListViewModel.Factory> factoryProvider38;

    private Provider2<SearchViewModel.Factory> factoryProvider39;

    /**
     * Suffix 4 holds AutocompleteMemberPresenter.Factory. The concrete
     * AutocompleteMemberPresenter_Factory is in autocompleteMemberPresenterProvider.
     */
    private Provider2<AutocompleteMemberPresenter.Factory> factoryProvider4;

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

    /**
     * Suffix 5 holds AutoCompleter.Factory. The concrete AutoCompleter_Factory is in
     * autoCompleterProvider.
     */
    private Provider2<AutoCompleter.Factory> factoryProvider5;

    private Provider2<EmojiSearchResultViewModel.Factory> factoryProvider50;

    private Provider2<RoomDirectoryViewModel.Factory> factoryProvider51;

    private Provider2<UserListViewModel.Factory> factoryProvider52;

    /**
     * The highest suffix shown. A new Factory field added here needs a name that no existing field
     * already uses, whatever its place in the sort.
     */
    private Provider2<CreateDirectRoomViewModel.Factory> factoryProvider53;
  }
}
