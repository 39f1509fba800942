/*
 * Builds an object graph for one activity on top of a parent VectorComponent, then uses it to fill
 * in activities, bottom sheets and views, and to create fragments and view models by class.
 * DaggerScreenComponent.factory() returns a Factory whose create() rejects null arguments and
 * constructs a ScreenComponentImpl. That constructor runs initialize through initialize5 in a
 * fixed order, and each step assigns provider fields that later steps read. Parent bindings reach
 * the graph through small Provider classes that call VectorComponent again on every get(). The
 * inject methods copy parent bindings and assisted view-model factories into the target, while
 * fragmentFactory() and viewModelFactory() wrap class-to-provider maps that are rebuilt on every
 * call.
 */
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
import org.gallarel.android.sdk.api.session.Session;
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
import unnamed.SuspendStringMapper;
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
import im.vector.app.core.date.AbbrevDateFormatterProvider_Factory;
import im.vector.app.core.date.DateFormatterProviders_Factory;
import im.vector.app.core.date.DefaultDateFormatterProvider_Factory;
import im.vector.app.core.date.VectorDateFormatter_Factory;
import im.vector.app.core.files.LocalFilesHelper_Factory;
import im.vector.app.core.hardware.HardwareInfo_Factory;
import im.vector.app.core.resources.ColorProvider_Factory;
import im.vector.app.core.resources.DrawableProvider_Factory;
import im.vector.app.core.resources.LocaleProvider_Factory;
import im.vector.app.core.resources.StringProvider_Factory;
import im.vector.app.core.resources.UserPreferencesProvider_Factory;
import im.vector.app.features.autocomplete.command.AutocompleteCommandController_Factory;
import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter_Factory;
import im.vector.app.features.autocomplete.command.CommandAutocompletePolicy_Factory;
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiController_Factory;
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiPresenter_Factory;
import im.vector.app.features.autocomplete.group.AutocompleteGroupController_Factory;
import im.vector.app.features.autocomplete.group.AutocompleteGroupPresenter_Factory;
import im.vector.app.features.autocomplete.member.AutocompleteMemberController_Factory;
import im.vector.app.features.autocomplete.member.AutocompleteMemberPresenter_Factory_Impl;
import im.vector.app.features.autocomplete.room.AutocompleteRoomController_Factory;
import im.vector.app.features.autocomplete.room.AutocompleteRoomPresenter_Factory;
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider_Factory;
import im.vector.app.features.home.HomeModule_ProvidesTimelineBackgroundHandlerFactory;
import im.vector.app.features.home.room.detail.AutoCompleter_Factory_Impl;
import im.vector.app.features.home.room.detail.ChatEffectManager_Factory;
import im.vector.app.features.home.room.detail.RoomDetailViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.composer.VoiceMessageHelper_Factory;
import im.vector.app.features.home.room.detail.composer.rainbow.RainbowGenerator_Factory;
import im.vector.app.features.home.room.detail.sticker.StickerPickerActionHandler_Factory;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider_Factory;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.CallItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.DefaultItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.EncryptedItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.EncryptionItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.MergedHeaderItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.MessageItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.NoticeItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.ReadReceiptsItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.RoomCreateItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.TimelineFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.VerificationItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.WidgetItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter_Factory;
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter_Factory;
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.ReactionsSummaryFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineSettingsFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.VoiceMessagePlaybackTracker_Factory;
import im.vector.app.features.home.room.detail.timeline.render.EventTextRenderer_Factory_Impl;
import im.vector.app.features.home.room.detail.timeline.style.TimelineLayoutSettingsProvider_Factory;
import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory_Factory;
import im.vector.app.features.home.room.list.RoomListFooterController_Factory;
import im.vector.app.features.home.room.list.RoomListFragment_Factory;
import im.vector.app.features.home.room.list.RoomListViewModelFactory_Factory;
import im.vector.app.features.home.room.list.RoomSummaryItemFactory_Factory;
import im.vector.app.features.home.room.list.RoomSummaryPagedControllerFactory_Factory;
import im.vector.app.features.home.room.typing.TypingHelper_Factory;
import im.vector.app.features.html.PillsPostProcessor_Factory_Impl;
import im.vector.app.features.html.SpanUtils_Factory;
import im.vector.app.features.media.ImageContentRenderer_Factory;
import im.vector.app.features.permalink.PermalinkHandler_Factory;
import im.vector.app.features.roomprofile.permissions.RoleFormatter_Factory;
import im.vector.app.features.spaces.SpaceListFragment_Factory;
import im.vector.app.features.spaces.SpaceSummaryController_Factory;
import im.vector.app.features.spaces.SpacesListViewModel_Factory_Impl;
import im.vector.app.features.voice.VoicePlayerHelper_Factory;
import im.vector.app.features.voice.VoiceRecorderProvider_Factory;
import unnamed.DependencyHelper;
import im.vector.app.core.resources.StringArrayProvider_Factory;
import im.vector.app.core.resources.VersionCodeProvider_Factory;
import im.vector.app.features.createdirect.DirectRoomHelper_Factory;
import im.vector.app.features.crypto.keys.KeysExporter_Factory;
import im.vector.app.features.crypto.keys.KeysImporter_Factory;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsFragment_Factory;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsRecyclerViewController_Factory;
import im.vector.app.features.home.HomeDetailFragment_Factory;
import im.vector.app.features.home.HomeDetailViewModel_Factory_Impl;
import im.vector.app.features.home.HomeDrawerFragment_Factory;
import im.vector.app.features.home.ShortcutCreator_Factory;
import im.vector.app.features.home.room.detail.RoomDetailFragment_Factory;
import im.vector.app.features.homeserver.HomeServerCapabilitiesViewModel_Factory_Impl;
import im.vector.app.features.reactions.EmojiSearchResultController_Factory;
import im.vector.app.features.reactions.EmojiSearchResultFragment_Factory;
import im.vector.app.features.roomdirectory.PublicRoomsController_Factory;
import im.vector.app.features.roomdirectory.PublicRoomsFragment_Factory;
import im.vector.app.features.roomdirectory.createroom.CreateRoomController_Factory;
import im.vector.app.features.roomdirectory.createroom.CreateRoomFragment_Factory;
import im.vector.app.features.roomdirectory.createroom.CreateRoomViewModel_Factory_Impl;
import im.vector.app.features.roomdirectory.createroom.RoomAliasErrorFormatter_Factory;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryListCreator_Factory;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerController_Factory;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerFragment_Factory;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerViewModel_Factory_Impl;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment_Factory;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.RoomProfileController_Factory;
import im.vector.app.features.roomprofile.RoomProfileFragment_Factory;
import im.vector.app.features.roomprofile.RoomProfileViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.members.RoomMemberListController_Factory;
import im.vector.app.features.roomprofile.members.RoomMemberListFragment_Factory;
import im.vector.app.features.roomprofile.members.RoomMemberListViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.members.RoomMemberSummaryComparator_Factory;
import im.vector.app.features.roomprofile.members.RoomMemberSummaryFilter_Factory;
import im.vector.app.features.roomprofile.settings.RoomSettingsViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.uploads.RoomUploadsFragment_Factory;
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
import im.vector.app.features.settings.devices.DevicesController_Factory;
import im.vector.app.features.settings.devices.DevicesViewModel_Factory_Impl;
import im.vector.app.features.settings.devices.VectorSettingsDevicesFragment_Factory;
import im.vector.app.features.settings.homeserver.HomeserverSettingsController_Factory;
import im.vector.app.features.settings.homeserver.HomeserverSettingsFragment_Factory;
import im.vector.app.features.settings.homeserver.HomeserverSettingsViewModel_Factory_Impl;
import im.vector.app.features.settings.ignored.IgnoredUsersController_Factory;
import im.vector.app.features.settings.ignored.IgnoredUsersViewModel_Factory_Impl;
import im.vector.app.features.settings.ignored.VectorSettingsIgnoredUsersFragment_Factory;
import im.vector.app.features.settings.notifications.VectorSettingsNotificationPreferenceFragment_Factory;
import im.vector.app.features.settings.notifications.VectorSettingsNotificationsTroubleshootFragment_Factory;
import im.vector.app.features.settings.push.PushGateWayController_Factory;
import im.vector.app.features.settings.push.PushGatewaysFragment_Factory;
import im.vector.app.features.settings.push.PushGatewaysViewModel_Factory_Impl;
import im.vector.app.features.settings.push.PushRulesController_Factory;
import im.vector.app.features.settings.push.PushRulesFragment_Factory;
import im.vector.app.features.settings.threepids.ThreePidsSettingsController_Factory;
import im.vector.app.features.settings.threepids.ThreePidsSettingsFragment_Factory;
import im.vector.app.features.settings.threepids.ThreePidsSettingsViewModel_Factory_Impl;
import im.vector.app.features.settings.troubleshoot.TestAccountSettings_Factory;
import im.vector.app.features.settings.troubleshoot.TestDeviceSettings_Factory;
import im.vector.app.features.settings.troubleshoot.TestNotification_Factory;
import im.vector.app.features.settings.troubleshoot.TestPushRulesSettings_Factory;
import im.vector.app.features.settings.troubleshoot.TestSystemSettings_Factory;
import im.vector.app.features.userdirectory.UserListController_Factory;
import im.vector.app.features.userdirectory.UserListFragment_Factory;
import im.vector.app.features.version.VersionProvider_Factory;
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel_Factory_Impl;
import im.vector.app.gplay.features.settings.troubleshoot.TestFirebaseToken_Factory;
import im.vector.app.gplay.features.settings.troubleshoot.TestPlayServices_Factory;
import im.vector.app.gplay.features.settings.troubleshoot.TestPushFromPushGateway_Factory;
import im.vector.app.gplay.features.settings.troubleshoot.TestTokenRegistration_Factory;
import im.vector.app.push.fcm.NotificationTroubleshootTestManagerFactory_Factory;
import dagger.internal.InstanceFactory;
import im.vector.app.core.contacts.ContactsDataSource_Factory;
import im.vector.app.features.attachments.preview.AttachmentBigPreviewController_Factory;
import im.vector.app.features.attachments.preview.AttachmentMiniaturePreviewController_Factory;
import im.vector.app.features.attachments.preview.AttachmentsPreviewFragment_Factory;
import im.vector.app.features.contactsbook.ContactsBookController_Factory;
import im.vector.app.features.contactsbook.ContactsBookFragment_Factory;
import im.vector.app.features.contactsbook.ContactsBookViewModel_Factory_Impl;
import im.vector.app.features.crypto.quads.SharedSecuredStoragePassphraseFragment_Factory;
import im.vector.app.features.crypto.recover.BootstrapConclusionFragment_Factory;
import im.vector.app.features.crypto.recover.BootstrapMigrateBackupFragment_Factory;
import im.vector.app.features.crypto.recover.BootstrapReAuthFragment_Factory;
import im.vector.app.features.crypto.recover.BootstrapSaveRecoveryKeyFragment_Factory;
import im.vector.app.features.crypto.verification.cancel.VerificationCancelController_Factory;
import im.vector.app.features.crypto.verification.cancel.VerificationCancelFragment_Factory;
import im.vector.app.features.crypto.verification.cancel.VerificationNotMeController_Factory;
import im.vector.app.features.crypto.verification.cancel.VerificationNotMeFragment_Factory;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodController_Factory;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodFragment_Factory;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodViewModel_Factory_Impl;
import im.vector.app.features.crypto.verification.conclusion.VerificationConclusionController_Factory;
import im.vector.app.features.crypto.verification.conclusion.VerificationConclusionFragment_Factory;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeController_Factory;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment_Factory;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewModel_Factory_Impl;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQRWaitingController_Factory;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQRWaitingFragment_Factory;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQrScannedByOtherController_Factory;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQrScannedByOtherFragment_Factory;
import im.vector.app.features.crypto.verification.request.VerificationRequestController_Factory;
import im.vector.app.features.crypto.verification.request.VerificationRequestFragment_Factory;
import im.vector.app.features.devtools.RoomDevToolRootController_Factory;
import im.vector.app.features.discovery.DiscoverySettingsController_Factory;
import im.vector.app.features.discovery.DiscoverySettingsFragment_Factory;
import im.vector.app.features.discovery.DiscoverySettingsViewModel_Factory_Impl;
import im.vector.app.features.discovery.change.SetIdentityServerFragment_Factory;
import im.vector.app.features.discovery.change.SetIdentityServerViewModel_Factory_Impl;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsController_Factory;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsFragment_Factory;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.search.SearchFragment_Factory;
import im.vector.app.features.home.room.detail.search.SearchResultController_Factory;
import im.vector.app.features.home.room.detail.search.SearchViewModel_Factory_Impl;
import im.vector.app.features.home.room.list.BreadcrumbsRoomComparator_Factory;
import im.vector.app.features.home.room.list.ChronologicalRoomComparator_Factory;
import im.vector.app.features.reactions.EmojiChooserFragment_Factory;
import im.vector.app.features.reactions.EmojiRecyclerAdapter_Factory;
import im.vector.app.features.roommemberprofile.RoomMemberProfileController_Factory;
import im.vector.app.features.roommemberprofile.RoomMemberProfileFragment_Factory;
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewModel_Factory_Impl;
import im.vector.app.features.roommemberprofile.devices.DeviceListEpoxyController_Factory;
import im.vector.app.features.roommemberprofile.devices.DeviceListFragment_Factory;
import im.vector.app.features.roommemberprofile.devices.DeviceTrustInfoActionFragment_Factory;
import im.vector.app.features.roommemberprofile.devices.DeviceTrustInfoEpoxyController_Factory;
import im.vector.app.features.roomprofile.alias.RoomAliasController_Factory;
import im.vector.app.features.roomprofile.alias.RoomAliasFragment_Factory;
import im.vector.app.features.roomprofile.alias.RoomAliasViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListController_Factory;
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListFragment_Factory;
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsController_Factory;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsFragment_Factory;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.settings.RoomSettingsController_Factory;
import im.vector.app.features.roomprofile.settings.RoomSettingsFragment_Factory;
import im.vector.app.features.settings.account.deactivation.DeactivateAccountFragment_Factory;
import im.vector.app.features.settings.account.deactivation.DeactivateAccountViewModel_Factory_Impl;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsController_Factory;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsFragment_Factory;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsViewModel_Factory_Impl;
import im.vector.app.features.settings.devtools.AccountDataEpoxyController_Factory;
import im.vector.app.features.settings.devtools.AccountDataFragment_Factory;
import im.vector.app.features.settings.devtools.AccountDataViewModel_Factory_Impl;
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailFragment_Factory;
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailViewModel_Factory_Impl;
import im.vector.app.features.settings.devtools.GossipingTrailPagedEpoxyController_Factory;
import im.vector.app.features.settings.devtools.IncomingKeyRequestListFragment_Factory;
import im.vector.app.features.settings.devtools.IncomingKeyRequestPagedController_Factory;
import im.vector.app.features.settings.devtools.KeyRequestListViewModel_Factory_Impl;
import im.vector.app.features.settings.devtools.KeyRequestViewModel_Factory_Impl;
import im.vector.app.features.settings.devtools.KeyRequestsFragment_Factory;
import im.vector.app.features.settings.devtools.OutgoingKeyRequestListFragment_Factory;
import im.vector.app.features.settings.devtools.OutgoingKeyRequestPagedController_Factory;
import im.vector.app.features.share.IncomingShareController_Factory;
import im.vector.app.features.share.IncomingShareFragment_Factory;
import im.vector.app.features.share.IncomingShareViewModel_Factory_Impl;
import im.vector.app.features.usercode.ShowUserCodeFragment_Factory;
import im.vector.app.features.auth.ReAuthViewModel_Factory_Impl;
import im.vector.app.features.call.CallProximityManager_Factory;
import im.vector.app.features.call.SharedKnownCallsViewModel_Factory;
import im.vector.app.features.call.VectorCallViewModel_Factory_Impl;
import im.vector.app.features.call.dialpad.DialPadLookup_Factory;
import im.vector.app.features.call.transfer.CallTransferViewModel_Factory_Impl;
import im.vector.app.features.createdirect.CreateDirectRoomViewModel_Factory_Impl;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyViewModel_Factory;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromPassphraseViewModel_Factory;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreSharedViewModel_Factory;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel_Factory_Impl;
import im.vector.app.features.crypto.quads.SharedSecureStorageViewModel_Factory_Impl;
import im.vector.app.features.devtools.RoomDevToolFragment_Factory;
import im.vector.app.features.devtools.RoomDevToolSendFormController_Factory;
import im.vector.app.features.devtools.RoomDevToolSendFormFragment_Factory;
import im.vector.app.features.devtools.RoomDevToolStateEventListFragment_Factory;
import im.vector.app.features.devtools.RoomDevToolViewModel_Factory_Impl;
import im.vector.app.features.devtools.RoomStateListController_Factory;
import im.vector.app.features.home.HomeActivityViewModel_Factory_Impl;
import im.vector.app.features.home.HomeSharedActionViewModel_Factory;
import im.vector.app.features.home.UnknownDeviceDetectorSharedViewModel_Factory_Impl;
import im.vector.app.features.home.UnreadMessagesSharedViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel_Factory_Impl;
import im.vector.app.features.invite.InviteUsersToRoomViewModel_Factory_Impl;
import im.vector.app.features.matrixto.MatrixToRoomSpaceFragment_Factory;
import im.vector.app.features.matrixto.MatrixToUserFragment_Factory;
import im.vector.app.features.matrixto.SpaceCardRenderer_Factory;
import im.vector.app.features.reactions.EmojiSearchResultViewModel_Factory_Impl;
import im.vector.app.features.room.RequireActiveMembershipViewModel_Factory_Impl;
import im.vector.app.features.roomdirectory.ExplicitTermFilter_Factory;
import im.vector.app.features.roomdirectory.RoomDirectoryViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleAdvancedController_Factory;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleChooseRestrictedFragment_Factory;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment_Factory;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.ChooseRestrictedController_Factory;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel_Factory_Impl;
import im.vector.app.features.spaces.create.ChoosePrivateSpaceTypeFragment_Factory;
import im.vector.app.features.spaces.create.CreateSpaceDefaultRoomsFragment_Factory;
import im.vector.app.features.spaces.create.CreateSpaceDetailsFragment_Factory;
import im.vector.app.features.spaces.create.CreateSpaceViewModelTask_Factory;
import im.vector.app.features.spaces.create.CreateSpaceViewModel_Factory_Impl;
import im.vector.app.features.spaces.create.SpaceDefaultRoomEpoxyController_Factory;
import im.vector.app.features.spaces.create.SpaceDetailEpoxyController_Factory;
import im.vector.app.features.spaces.explore.SpaceDirectoryController_Factory;
import im.vector.app.features.spaces.explore.SpaceDirectoryFragment_Factory;
import im.vector.app.features.spaces.explore.SpaceDirectoryViewModel_Factory_Impl;
import im.vector.app.features.spaces.manage.AddRoomListController_Factory;
import im.vector.app.features.spaces.manage.SpaceAddRoomFragment_Factory;
import im.vector.app.features.spaces.manage.SpaceAddRoomsViewModel_Factory_Impl;
import im.vector.app.features.spaces.manage.SpaceManageRoomsController_Factory;
import im.vector.app.features.spaces.manage.SpaceManageRoomsFragment_Factory;
import im.vector.app.features.spaces.manage.SpaceManageRoomsViewModel_Factory_Impl;
import im.vector.app.features.spaces.manage.SpaceManageSharedViewModel_Factory_Impl;
import im.vector.app.features.spaces.manage.SpaceSettingsController_Factory;
import im.vector.app.features.spaces.manage.SpaceSettingsFragment_Factory;
import im.vector.app.features.spaces.people.SpacePeopleFragment_Factory;
import im.vector.app.features.spaces.people.SpacePeopleListController_Factory;
import im.vector.app.features.spaces.people.SpacePeopleViewModel_Factory_Impl;
import im.vector.app.features.spaces.preview.SpacePreviewController_Factory;
import im.vector.app.features.spaces.preview.SpacePreviewFragment_Factory;
import im.vector.app.features.spaces.preview.SpacePreviewViewModel_Factory_Impl;
import im.vector.app.features.usercode.UserCodeSharedViewModel_Factory_Impl;
import im.vector.app.features.userdirectory.UserListViewModel_Factory_Impl;
import im.vector.app.features.widgets.WidgetPostAPIHandler_Factory_Impl;
import im.vector.app.features.widgets.WidgetViewModel_Factory_Impl;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel_Factory_Impl;
import com.aldatia.base_app.tools.ChatUtils;
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity;
import im.vector.app.features.call.transfer.CallTransferActivity;
import im.vector.app.features.call.transfer.CallTransferActivity_MembersInjector;
import im.vector.app.features.createdirect.CreateDirectRoomActivity;
import im.vector.app.features.createdirect.CreateDirectRoomActivity_MembersInjector;
import im.vector.app.features.crypto.recover.BackupToQuadSMigrationTask_Factory;
import im.vector.app.features.crypto.recover.BootstrapCrossSigningTask_Factory;
import im.vector.app.features.crypto.recover.BootstrapSharedViewModel_Factory_Impl;
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.upgrade.UpgradeRoomViewModelTask_Factory;
import im.vector.app.features.home.room.filtered.FilteredRoomsActivity;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsViewModel_Factory_Impl;
import im.vector.app.features.matrixto.MatrixToBottomSheetViewModel_Factory_Impl;
import im.vector.app.features.media.BigImageViewerActivity;
import im.vector.app.features.media.BigImageViewerActivity_MembersInjector;
import im.vector.app.features.reactions.EmojiReactionPickerActivity;
import im.vector.app.features.reactions.EmojiReactionPickerActivity_MembersInjector;
import im.vector.app.features.roomdirectory.createroom.CreateRoomActivity;
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetViewModel_Factory_Impl;
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheet;
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheetViewModel_Factory_Impl;
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheet_MembersInjector;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheetViewModel_Factory_Impl;
import im.vector.app.features.spaces.share.ShareSpaceViewModel_Factory_Impl;
import im.vector.app.features.workers.signout.SignoutCheckViewModel_Factory_Impl;
import unnamed.AuditUtils;
import com.aldatia.base_app.ui.study.register.RegisterStudyActivity;
import im.vector.app.core.ui.bottomsheet.BottomSheetGeneric_MembersInjector;
import im.vector.app.features.MainActivity;
import im.vector.app.features.MainActivity_MembersInjector;
import im.vector.app.features.auth.ReAuthActivity;
import im.vector.app.features.auth.ReAuthActivity_MembersInjector;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity_MembersInjector;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity_MembersInjector;
import im.vector.app.features.devtools.RoomDevToolActivity;
import im.vector.app.features.devtools.RoomDevToolActivity_MembersInjector;
import im.vector.app.features.home.HomeActivity;
import im.vector.app.features.home.HomeActivity_MembersInjector;
import im.vector.app.features.home.room.detail.RoomDetailActivity;
import im.vector.app.features.home.room.detail.RoomDetailActivity_MembersInjector;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet_MembersInjector;
import im.vector.app.features.invite.InviteUsersToRoomActivity;
import im.vector.app.features.invite.InviteUsersToRoomActivity_MembersInjector;
import im.vector.app.features.matrixto.MatrixToBottomSheet;
import im.vector.app.features.matrixto.MatrixToBottomSheet_MembersInjector;
import im.vector.app.features.qrcode.QrCodeScannerActivity;
import im.vector.app.features.roomdirectory.RoomDirectoryActivity;
import im.vector.app.features.roomdirectory.RoomDirectoryActivity_MembersInjector;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheet;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetController;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheet_MembersInjector;
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet;
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet_MembersInjector;
import im.vector.app.features.share.IncomingShareActivity;
import org.gallarel.android.sdk.api.auth.AuthenticationService;
import im.vector.app.features.call.VectorCallActivity;
import im.vector.app.features.call.VectorCallActivity_MembersInjector;
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity;
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity_MembersInjector;
import im.vector.app.features.crypto.verification.VerificationBottomSheet;
import im.vector.app.features.crypto.verification.VerificationBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.search.SearchActivity;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.widget.RoomWidgetsBottomSheet;
import im.vector.app.features.home.room.detail.widget.RoomWidgetsBottomSheet_MembersInjector;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet_MembersInjector;
import im.vector.app.features.media.VectorAttachmentViewerActivity;
import im.vector.app.features.media.VectorAttachmentViewerActivity_MembersInjector;
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity;
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity_MembersInjector;
import im.vector.app.features.roomprofile.RoomProfileActivity;
import im.vector.app.features.roomprofile.RoomProfileActivity_MembersInjector;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity_MembersInjector;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet_MembersInjector;
import im.vector.app.features.settings.VectorSettingsActivity;
import im.vector.app.features.settings.VectorSettingsActivity_MembersInjector;
import im.vector.app.features.spaces.SpaceCreationActivity;
import im.vector.app.features.spaces.SpaceCreationActivity_MembersInjector;
import im.vector.app.features.spaces.SpaceExploreActivity;
import im.vector.app.features.spaces.SpaceExploreActivity_MembersInjector;
import im.vector.app.features.spaces.SpaceSettingsMenuBottomSheet;
import im.vector.app.features.spaces.SpaceSettingsMenuBottomSheet_MembersInjector;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheet;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheet_MembersInjector;
import im.vector.app.features.spaces.manage.SpaceManageActivity;
import im.vector.app.features.spaces.manage.SpaceManageActivity_MembersInjector;
import im.vector.app.features.usercode.UserCodeActivity;
import im.vector.app.features.usercode.UserCodeActivity_MembersInjector;
import im.vector.app.features.widgets.WidgetActivity;
import im.vector.app.features.widgets.WidgetActivity_MembersInjector;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import im.vector.app.features.crypto.quads.SharedSecuredStorageKeyFragment;
import im.vector.app.features.crypto.quads.SharedSecuredStorageKeyFragment_Factory;
import im.vector.app.features.crypto.quads.SharedSecuredStorageResetAllFragment;
import im.vector.app.features.crypto.quads.SharedSecuredStorageResetAllFragment_Factory;
import im.vector.app.features.crypto.recover.BootstrapConfirmPassphraseFragment;
import im.vector.app.features.crypto.recover.BootstrapConfirmPassphraseFragment_Factory;
import im.vector.app.features.crypto.recover.BootstrapEnterPassphraseFragment;
import im.vector.app.features.crypto.recover.BootstrapEnterPassphraseFragment_Factory;
import im.vector.app.features.crypto.recover.BootstrapSetupRecoveryKeyFragment;
import im.vector.app.features.crypto.recover.BootstrapSetupRecoveryKeyFragment_Factory;
import im.vector.app.features.crypto.recover.BootstrapWaitingFragment;
import im.vector.app.features.crypto.recover.BootstrapWaitingFragment_Factory;
import im.vector.app.features.crypto.verification.QuadSLoadingFragment;
import im.vector.app.features.crypto.verification.QuadSLoadingFragment_Factory;
import im.vector.app.features.devtools.RoomDevToolEditFragment;
import im.vector.app.features.devtools.RoomDevToolEditFragment_Factory;
import im.vector.app.features.home.LoadingFragment;
import im.vector.app.features.home.LoadingFragment_Factory;
import im.vector.app.features.qrcode.QrCodeScannerFragment;
import im.vector.app.features.qrcode.QrCodeScannerFragment_Factory;
import im.vector.app.features.settings.notifications.VectorSettingsAdvancedNotificationPreferenceFragment;
import im.vector.app.features.settings.notifications.VectorSettingsAdvancedNotificationPreferenceFragment_Factory;
import im.vector.app.features.spaces.create.ChooseSpaceTypeFragment;
import im.vector.app.features.spaces.create.ChooseSpaceTypeFragment_Factory;
import im.vector.app.features.widgets.WidgetFragment;
import im.vector.app.features.widgets.WidgetFragment_Factory;
import java.util.Collections;
import java.util.Map;
import androidx.lifecycle.ViewModel;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupSharedViewModel;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupSharedViewModel_Factory;
import im.vector.app.features.crypto.recover.BootstrapBottomSheet;
import im.vector.app.features.discovery.DiscoverySharedViewModel;
import im.vector.app.features.discovery.DiscoverySharedViewModel_Factory;
import im.vector.app.features.home.InitSyncStepFormatter;
import im.vector.app.features.home.room.detail.JoinReplacementRoomBottomSheet;
import im.vector.app.features.home.room.detail.RoomDetailSharedActionViewModel;
import im.vector.app.features.home.room.detail.RoomDetailSharedActionViewModel_Factory;
import im.vector.app.features.home.room.detail.readreceipts.DisplayReadReceiptsBottomSheet;
import im.vector.app.features.home.room.detail.readreceipts.DisplayReadReceiptsController;
import im.vector.app.features.home.room.detail.timeline.action.MessageSharedActionViewModel;
import im.vector.app.features.home.room.detail.timeline.action.MessageSharedActionViewModel_Factory;
import im.vector.app.features.home.room.detail.timeline.format.EventDetailsFormatter;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsSharedActionViewModel;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsSharedActionViewModel_Factory;
import im.vector.app.features.invite.VectorInviteView;
import im.vector.app.features.media.AttachmentProviderFactory;
import im.vector.app.features.reactions.EmojiChooserViewModel;
import im.vector.app.features.reactions.EmojiChooserViewModel_Factory;
import im.vector.app.features.reactions.widget.ReactionButton;
import im.vector.app.features.roomdirectory.RoomDirectorySharedActionViewModel;
import im.vector.app.features.roomdirectory.RoomDirectorySharedActionViewModel_Factory;
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheet;
import im.vector.app.features.roomprofile.RoomProfileSharedActionViewModel;
import im.vector.app.features.roomprofile.RoomProfileSharedActionViewModel_Factory;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetSharedActionViewModel;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetSharedActionViewModel_Factory;
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilitySharedActionViewModel;
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilitySharedActionViewModel_Factory;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleSharedActionViewModel;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleSharedActionViewModel_Factory;
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheetController;
import im.vector.app.features.spaces.InviteRoomSpaceChooserBottomSheet;
import im.vector.app.features.spaces.SpacePreviewSharedActionViewModel;
import im.vector.app.features.spaces.SpacePreviewSharedActionViewModel_Factory;
import im.vector.app.features.spaces.people.SpacePeopleSharedActionViewModel;
import im.vector.app.features.spaces.people.SpacePeopleSharedActionViewModel_Factory;
import im.vector.app.features.spaces.share.ShareSpaceBottomSheet;
import im.vector.app.features.userdirectory.UserListSharedActionViewModel;
import im.vector.app.features.userdirectory.UserListSharedActionViewModel_Factory;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet;
import im.vector.app.features.workers.signout.SignOutBottomSheetDialogFragment;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModelProvider;
import im.vector.app.core.dialogs.UnrecognizedCertificateDialog;
import im.vector.app.core.preference.UserAvatarPreference;
import im.vector.app.features.call.CallControlsBottomSheet;
import im.vector.app.features.crypto.recover.BootstrapBottomSheet_MembersInjector;
import im.vector.app.features.home.ShortcutsHandler;
import im.vector.app.features.home.room.detail.JoinReplacementRoomBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.readreceipts.DisplayReadReceiptsBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsEpoxyController;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryEpoxyController;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsEpoxyController;
import im.vector.app.features.home.room.detail.widget.RoomWidgetsController;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsEpoxyController;
import im.vector.app.features.invite.VectorInviteView_MembersInjector;
import im.vector.app.features.reactions.widget.ReactionButton_MembersInjector;
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheet_MembersInjector;
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityController;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleController;
import im.vector.app.features.spaces.InviteRoomSpaceChooserBottomSheet_MembersInjector;
import im.vector.app.features.spaces.share.ShareSpaceBottomSheet_MembersInjector;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet_MembersInjector;
import im.vector.app.features.workers.signout.SignOutBottomSheetDialogFragment_MembersInjector;
import unnamed.ComponentChecks;

/**
 * Holds only the static entry point. The private constructor below keeps the class from being
 * instantiated, so every component is obtained through factory() and the nested Factory, which
 * requires both the parent component and the hosting activity.
 */
public final class DaggerScreenComponent {
  private DaggerScreenComponent() {
  }

  /**
   * Returns a new Factory on each call. Factory keeps no state, so separate instances behave the
   * same, and all per-screen state lives in the ScreenComponentImpl that create() returns.
   */
  public static ScreenComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Implements ScreenComponent.Factory. A ScreenComponentImpl can only be built through create(),
   * because its constructor is private to this file.
   */
  private static final class Factory implements ScreenComponent.Factory {
    @Override
    public ScreenComponent create(VectorComponent vectorComponent, AppCompatActivity activity) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null. A missing parent
      // therefore fails at creation time, instead of later inside the first provider get() that
      // reads vectorComponent.
      Preconditions.checkNotNull(vectorComponent);
      // The activity is wrapped into contextProvider by InstanceFactory in initialize2. Checking
      // it here stops a null before any provider field has been wired.
      Preconditions.checkNotNull(activity);
      // The constructor runs the five initialize steps synchronously, so the returned component
      // already has all of its wired provider fields assigned before any inject or factory method
      // can be called.
      return new ScreenComponentImpl(vectorComponent, activity);
    }

    /**
     * Private, so only factory() creates Factory instances.
     */
    private Factory() {
    }
  }

  /**
   * One provider field per binding used by the screens of one activity. Fields typed Provider<X>
   * hold either a factory built from other fields or a wrapper that asks the parent
   * VectorComponent for X. Fields typed with a concrete X_Factory hold the raw view-model factory
   * that an X_Factory_Impl wraps into the assisted X.Factory interface stored in a factoryProvider
   * field. Apart from the two final fields, each field stays null until an initialize step assigns
   * it, so the order of those steps decides which fields a later step may safely read.
   */
  public static final class ScreenComponentImpl implements ScreenComponent {
    /**
     * Assigned in initialize from the locale provider and fed, with defaultDateFormatterProvider,
     * into dateFormatterProvidersProvider. The private abbrevDateFormatterProvider() method of the
     * same name builds its own instance and never reads this field.
     */
    private Provider<AbbrevDateFormatterProvider> abbrevDateFormatterProvider;

    private Provider<AccountDataEpoxyController> accountDataEpoxyControllerProvider;

    /**
     * Built in initialize3 from the account-data view-model factory and its epoxy controller, and
     * registered under AccountDataFragment in the fragment map.
     */
    private Provider<AccountDataFragment> accountDataFragmentProvider;

    /**
     * Raw factory assigned inside initialize3, in the same expression that wraps it into
     * accountDataViewModelFactoryProvider. Fragments receive only the wrapped form.
     */
    private AccountDataViewModel_Factory accountDataViewModelProvider;

    /**
     * Wraps the parent's ActiveSessionHolder and is read in every initialize step except
     * initialize5: by the upload and download trackers, the text and image renderers, the pills
     * processor, the merged header factory, the permalink handler, three notification tests and
     * several fragments and view models.
     */
    private Provider<ActiveSessionHolder> activeSessionHolderProvider;

    /**
     * Typed as ActiveSessionDataSource but filled from the parent's activeSessionObservableStore
     * binding. Its only reader in this graph is the notice event formatter built in initialize.
     */
    private Provider<ActiveSessionDataSource> activeSessionObservableStoreProvider;

    /**
     * Assigned in initialize4 and passed three times to SpaceAddRoomFragment_Factory. A local
     * variable in that method shadows this field so that all three arguments refer to the same
     * provider object.
     */
    private Provider<AddRoomListController> addRoomListControllerProvider;

    /**
     * Assigned in initialize2 and read only by the home detail fragment factory. HomeActivity and
     * MainActivity take their PopupAlertManager straight from vectorComponent.alertManager()
     * instead.
     */
    private Provider<PopupAlertManager> alertManagerProvider;

    /**
     * The application context from the parent, which differs from contextProvider, the wrapper
     * around the hosting activity. Colours, drawables, local files, voice recording, presenters
     * and most other context-dependent factories here take this one.
     */
    private Provider<Context> appContextProvider;

    /**
     * Parent AppStateHandler, passed to the room list and spaces list view-model factories, to the
     * home detail view model and, in initialize4, to the unread-messages view model.
     */
    private Provider<AppStateHandler> appStateHandlerProvider;

    /**
     * Assigned inline inside initialize4 while the explicit-term filter is built, which is its
     * only consumer. It stays null until that line runs.
     */
    private Provider<AssetReader> assetReaderProvider;

    private Provider<AttachmentsPreviewFragment> attachmentsPreviewFragmentProvider;

    /**
     * Parent AutoAcceptInvites, shared by the same four view-model factories that read
     * appStateHandlerProvider: room list, spaces list, home detail and unread messages.
     */
    private Provider<AutoAcceptInvites> autoAcceptInvitesProvider;

    /**
     * Raw AutoCompleter factory from initialize. The room detail fragment never sees it directly;
     * it receives factoryProvider5, the AutoCompleter.Factory built from it.
     */
    private AutoCompleter_Factory autoCompleterProvider;

    private Provider<AutocompleteCommandController> autocompleteCommandControllerProvider;

    private Provider<AutocompleteCommandPresenter> autocompleteCommandPresenterProvider;

    private Provider<AutocompleteEmojiController> autocompleteEmojiControllerProvider;

    private Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider;

    private Provider<AutocompleteGroupController> autocompleteGroupControllerProvider;

    private Provider<AutocompleteGroupPresenter> autocompleteGroupPresenterProvider;

    private Provider<AutocompleteMemberController> autocompleteMemberControllerProvider;

    /**
     * Raw member-presenter factory. AutoCompleter takes it through factoryProvider4, so member
     * presenters are created through the AutocompleteMemberPresenter.Factory interface rather than
     * through this factory.
     */
    private AutocompleteMemberPresenter_Factory autocompleteMemberPresenterProvider;

    private Provider<AutocompleteRoomController> autocompleteRoomControllerProvider;

    private Provider<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider;

    /**
     * Parent AvatarRenderer wrapper, passed to nearly every controller and fragment that shows
     * people or rooms. The inject methods do not read it; they call
     * vectorComponent.avatarRenderer() themselves.
     */
    private Provider<AvatarRenderer> avatarRendererProvider;

    /**
     * Built from dimension conversion and the timeline layout settings. Every timeline item
     * factory here that sizes avatars shares this one provider object: default, notice, encrypted,
     * encryption, widget, verification, call and merged header.
     */
    private Provider<AvatarSizeProvider> avatarSizeProvider;

    /**
     * Assigned in initialize5 and passed, through a typed local, into the bootstrap shared
     * view-model factory together with the cross-signing task.
     */
    private Provider<BackupToQuadSMigrationTask> backupToQuadSMigrationTaskProvider;

    private Provider<BootstrapConclusionFragment> bootstrapConclusionFragmentProvider;

    private Provider<BootstrapCrossSigningTask> bootstrapCrossSigningTaskProvider;

    private Provider<BootstrapMigrateBackupFragment> bootstrapMigrateBackupFragmentProvider;

    private Provider<BootstrapReAuthFragment> bootstrapReAuthFragmentProvider;

    private Provider<BootstrapSaveRecoveryKeyFragment> bootstrapSaveRecoveryKeyFragmentProvider;

    /**
     * Assigned in initialize5 and wrapped into factoryProvider75, which injectBootstrapBottomSheet
     * reads.
     */
    private BootstrapSharedViewModel_Factory bootstrapSharedViewModelProvider;

    private Provider<BreadcrumbsController> breadcrumbsControllerProvider;

    private Provider<BreadcrumbsFragment> breadcrumbsFragmentProvider;

    /**
     * Built in initialize3 over a chronological room comparator, then passed to the incoming-share
     * view-model factory.
     */
    private Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider;

    private BreadcrumbsViewModel_Factory breadcrumbsViewModelProvider;

    /**
     * Call timeline rows. It needs the same message colour, information and attribute factories as
     * the verification item factory, and falls back to notice items.
     */
    private Provider<CallItemFactory> callItemFactoryProvider;

    /**
     * Assigned in initialize4 from the app context and strings. It is an argument of the
     * VectorCallViewModel factory only.
     */
    private Provider<CallProximityManager> callProximityManagerProvider;

    /**
     * Raw factory assigned in initialize4. Its dial-pad lookup and direct-room helper arguments
     * make it read directRoomHelperProvider, which initialize2 assigns.
     */
    private CallTransferViewModel_Factory callTransferViewModelProvider;

    private Provider<ChoosePrivateSpaceTypeFragment> choosePrivateSpaceTypeFragmentProvider;

    private Provider<ChooseRestrictedController> chooseRestrictedControllerProvider;

    /**
     * Provider field used in wiring only. The private colorProvider() method of the same name
     * builds a new ColorProvider from the parent's app context on every call, and that method is
     * what the activity and bottom-sheet injections use.
     */
    private Provider<ColorProvider> colorProvider;

    private Provider<ContactsBookController> contactsBookControllerProvider;

    private Provider<ContactsBookFragment> contactsBookFragmentProvider;

    /**
     * The concrete ContactsBookViewModel_Factory. ContactsBookViewModel.Factory is held in
     * contactsBookViewModelFactoryProvider.
     */
    private ContactsBookViewModel_Factory contactsBookViewModelProvider;

    /**
     * Assigned inline in initialize3 as the first argument of the contacts-book view-model
     * factory. It is built from the application context, not the activity.
     */
    private Provider<ContactsDataSource> contactsDataSourceProvider;

    /**
     * Download counterpart of the upload binder, also wrapped by DependencyHelper.scoped. It takes
     * only the session holder and is shared by the same two consumers.
     */
    private Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider;

    /**
     * Upload-progress binder wrapped by DependencyHelper.scoped. The same wrapped provider object
     * is handed to both the message item factory and the timeline event controller.
     */
    private Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider;

    /**
     * The only path by which the activity passed to create() enters the graph. It is assigned in
     * initialize2 with InstanceFactory.create, and only four notification tests read it: play
     * services, token, token registration and push-from-gateway.
     */
    private Provider<AppCompatActivity> contextProvider;

    private CreateDirectRoomViewModel_Factory createDirectRoomViewModelProvider;

    private Provider<CreateRoomController> createRoomControllerProvider;

    private Provider<CreateRoomFragment> createRoomFragmentProvider;

    private CreateRoomViewModel_Factory createRoomViewModelProvider;

    private Provider<CreateSpaceDefaultRoomsFragment> createSpaceDefaultRoomsFragmentProvider;

    private Provider<CreateSpaceDetailsFragment> createSpaceDetailsFragmentProvider;

    private CreateSpaceViewModel_Factory createSpaceViewModelProvider;

    private Provider<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider;

    private Provider<CrossSigningSettingsController> crossSigningSettingsControllerProvider;

    private Provider<CrossSigningSettingsFragment> crossSigningSettingsFragmentProvider;

    private CrossSigningSettingsViewModel_Factory crossSigningSettingsViewModelProvider;

    /**
     * Wraps vectorComponent.currentSession(). CurrentSessionProvider re-reads the parent on every
     * get(), so each consumer sees whatever session the parent returns at the moment the object is
     * created.
     */
    private Provider<Session> currentSessionProvider;

    /**
     * Bundles the default and abbreviated date formatter providers. It is the third argument of
     * VectorDateFormatter_Factory in initialize.
     */
    private Provider<DateFormatterProviders> dateFormatterProvidersProvider;

    private Provider<DeactivateAccountFragment> deactivateAccountFragmentProvider;

    private DeactivateAccountViewModel_Factory deactivateAccountViewModelProvider;

    /**
     * Default date formats, built from the app context and locale in initialize. Like the
     * abbreviated form, it has a private method of the same name that builds a separate instance.
     */
    private Provider<DefaultDateFormatterProvider> defaultDateFormatterProvider;

    private Provider<DefaultItemFactory> defaultItemFactoryProvider;

    /**
     * Raw device-list bottom-sheet factory from initialize5, wrapped into factoryProvider74.
     */
    private DeviceListBottomSheetViewModel_Factory deviceListBottomSheetViewModelProvider;

    private Provider<DeviceListEpoxyController> deviceListEpoxyControllerProvider;

    private Provider<DeviceListFragment> deviceListFragmentProvider;

    private Provider<DeviceTrustInfoActionFragment> deviceTrustInfoActionFragmentProvider;

    private Provider<DeviceTrustInfoEpoxyController> deviceTrustInfoEpoxyControllerProvider;

    /**
     * Raw factory from initialize5, wrapped into factoryProvider73 and read when a
     * DeviceVerificationInfoBottomSheet is injected.
     */
    private DeviceVerificationInfoBottomSheetViewModel_Factory deviceVerificationInfoBottomSheetViewModelProvider;

    /**
     * Controller for the devices settings screen. It is built in initialize2 with six providers,
     * including date formatting and dimension conversion.
     */
    private Provider<DevicesController> devicesControllerProvider;

    private DevicesViewModel_Factory devicesViewModelProvider;

    private Provider<DialPadLookup> dialPadLookupProvider;

    private Provider<DimensionConverter> dimensionConverterProvider;

    /**
     * Assigned in initialize2 from the raw service and session. The home detail view model reads
     * it there; initialize4 reads it for the user-code, dial-pad and call-transfer factories, and
     * initialize5 for the matrix-to sheet. Those later steps therefore depend on initialize2
     * having run first.
     */
    private Provider<DirectRoomHelper> directRoomHelperProvider;

    private Provider<DiscoverySettingsController> discoverySettingsControllerProvider;

    private Provider<DiscoverySettingsFragment> discoverySettingsFragmentProvider;

    private DiscoverySettingsViewModel_Factory discoverySettingsViewModelProvider;

    /**
     * Turns events into display text for room list rows. It takes the notice formatter, HTML
     * renderer and emoji wrapper, and the room summary item factory is its only reader.
     */
    private Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

    private Provider<DrawableProvider> drawableProvider;

    private Provider<EmojiChooserFragment> emojiChooserFragmentProvider;

    /**
     * Parent emoji font provider, used by message item attributes, the emoji autocomplete
     * controller and the emoji search controller. The inject methods read the parent directly.
     */
    private Provider<EmojiCompatFontProvider> emojiCompatFontProvider;

    private Provider<EmojiCompatWrapper> emojiCompatWrapperProvider;

    /**
     * Parent emoji data source. It is read in initialize by the emoji presenter, in initialize3 by
     * the emoji recycler adapter and in initialize4 by the emoji search view model.
     */
    private Provider<EmojiDataSource> emojiDataSourceProvider;

    private Provider<EmojiRecyclerAdapter> emojiRecyclerAdapterProvider;

    private Provider<EmojiSearchResultController> emojiSearchResultControllerProvider;

    private Provider<EmojiSearchResultFragment> emojiSearchResultFragmentProvider;

    private EmojiSearchResultViewModel_Factory emojiSearchResultViewModelProvider;

    private Provider<EncryptedItemFactory> encryptedItemFactoryProvider;

    private Provider<EncryptionItemFactory> encryptionItemFactoryProvider;

    /**
     * Parent ErrorFormatter wrapper, passed to room summaries, upload trackers and many
     * controllers. Inject methods that need an ErrorFormatter fetch it from vectorComponent
     * instead.
     */
    private Provider<ErrorFormatter> errorFormatterProvider;

    private Provider<EventHtmlRenderer> eventHtmlRendererProvider;

    /**
     * Raw EventTextRenderer factory from initialize. The message item factory receives it only as
     * factoryProvider2.
     */
    private EventTextRenderer_Factory eventTextRendererProvider;

    private Provider<ExplicitTermFilter> explicitTermFilterProvider;

    private Provider<SpacesListViewModel.Factory> factoryProvider;

    /**
     * HomeDetailViewModel.Factory from initialize2, consumed by the home detail fragment factory.
     */
    private Provider<HomeDetailViewModel.Factory> factoryProvider10;

    /**
     * ServerBackupStatusViewModel.Factory from initialize2. The home detail fragment factory
     * receives it, and injectHomeActivity calls get() on it.
     */
    private Provider<ServerBackupStatusViewModel.Factory> factoryProvider11;

    /**
     * HomeServerCapabilitiesViewModel.Factory from initialize2, consumed by the user list fragment
     * factory.
     */
    private Provider<HomeServerCapabilitiesViewModel.Factory> factoryProvider12;

    /**
     * PushGatewaysViewModel.Factory from initialize2, consumed by the push gateways fragment
     * factory.
     */
    private Provider<PushGatewaysViewModel.Factory> factoryProvider13;

    /**
     * HomeserverSettingsViewModel.Factory from initialize2, consumed by the homeserver settings
     * fragment factory.
     */
    private Provider<HomeserverSettingsViewModel.Factory> factoryProvider14;

    /**
     * IgnoredUsersViewModel.Factory from initialize2, consumed by the ignored-users settings
     * fragment factory.
     */
    private Provider<IgnoredUsersViewModel.Factory> factoryProvider15;

    /**
     * DevicesViewModel.Factory from initialize2, consumed by the devices settings fragment
     * factory.
     */
    private Provider<DevicesViewModel.Factory> factoryProvider16;

    /**
     * ThreePidsSettingsViewModel.Factory from initialize2, consumed by the three-pids settings
     * fragment factory.
     */
    private Provider<ThreePidsSettingsViewModel.Factory> factoryProvider17;

    /**
     * RoomProfileViewModel.Factory from initialize2, consumed by the room profile fragment
     * factory.
     */
    private Provider<RoomProfileViewModel.Factory> factoryProvider18;

    /**
     * RoomMemberListViewModel.Factory from initialize2. The member list fragment reads it, and so
     * does the space people fragment in initialize4, which is one reason initialize4 must run
     * after initialize2.
     */
    private Provider<RoomMemberListViewModel.Factory> factoryProvider19;

    /**
     * EventTextRenderer.Factory built in initialize, an argument of the message item factory.
     */
    private Provider<EventTextRenderer.Factory> factoryProvider2;

    /**
     * RoomUploadsViewModel.Factory from initialize2, consumed by the room uploads fragment
     * factory.
     */
    private Provider<RoomUploadsViewModel.Factory> factoryProvider20;

    /**
     * RoomSettingsViewModel.Factory, assigned at the end of initialize2. Both the room settings
     * fragment (initialize3) and the space settings fragment (initialize4) are built from it.
     */
    private Provider<RoomSettingsViewModel.Factory> factoryProvider21;

    private Provider<RoomAliasViewModel.Factory> factoryProvider22;

    private Provider<RoomPermissionsViewModel.Factory> factoryProvider23;

    private Provider<RoomMemberProfileViewModel.Factory> factoryProvider24;

    private Provider<BreadcrumbsViewModel.Factory> factoryProvider25;

    private Provider<VerificationChooseMethodViewModel.Factory> factoryProvider26;

    private Provider<VerificationEmojiCodeViewModel.Factory> factoryProvider27;

    private Provider<CrossSigningSettingsViewModel.Factory> factoryProvider28;

    private Provider<IncomingShareViewModel.Factory> factoryProvider29;

    /**
     * PillsPostProcessor.Factory from initialize. It is shared by the message item factory, the
     * room detail fragment and, in initialize4, the message actions view model.
     */
    private Provider<PillsPostProcessor.Factory> factoryProvider3;

    private Provider<AccountDataViewModel.Factory> factoryProvider30;

    private Provider<KeyRequestListViewModel.Factory> factoryProvider31;

    private Provider<KeyRequestViewModel.Factory> factoryProvider32;

    private Provider<GossipingEventsPaperTrailViewModel.Factory> factoryProvider33;

    private Provider<DeactivateAccountViewModel.Factory> factoryProvider34;

    private Provider<SetIdentityServerViewModel.Factory> factoryProvider35;

    private Provider<DiscoverySettingsViewModel.Factory> factoryProvider36;

    private Provider<ContactsBookViewModel.Factory> factoryProvider37;

    private Provider<RoomBannedMemberListViewModel.Factory> factoryProvider38;

    private Provider<SearchViewModel.Factory> factoryProvider39;

    /**
     * AutocompleteMemberPresenter.Factory from initialize, passed as AutoCompleter's member
     * presenter argument.
     */
    private Provider<AutocompleteMemberPresenter.Factory> factoryProvider4;

    /**
     * SpacePreviewViewModel.Factory from initialize4, consumed by the space preview fragment
     * factory.
     */
    private Provider<SpacePreviewViewModel.Factory> factoryProvider40;

    /**
     * SpaceAddRoomsViewModel.Factory from initialize4, consumed by the space add-room fragment
     * factory.
     */
    private Provider<SpaceAddRoomsViewModel.Factory> factoryProvider41;

    /**
     * SpacePeopleViewModel.Factory from initialize4, passed to the space people fragment factory
     * next to factoryProvider19.
     */
    private Provider<SpacePeopleViewModel.Factory> factoryProvider42;

    /**
     * SpaceManageRoomsViewModel.Factory from initialize4, consumed by the space manage-rooms
     * fragment factory.
     */
    private Provider<SpaceManageRoomsViewModel.Factory> factoryProvider43;

    /**
     * HomeActivityViewModel.Factory from initialize4; injectHomeActivity calls get() on it.
     */
    private Provider<HomeActivityViewModel.Factory> factoryProvider44;

    /**
     * UnknownDeviceDetectorSharedViewModel.Factory from initialize4, injected into HomeActivity.
     */
    private Provider<UnknownDeviceDetectorSharedViewModel.Factory> factoryProvider45;

    /**
     * UnreadMessagesSharedViewModel.Factory from initialize4, injected into HomeActivity.
     */
    private Provider<UnreadMessagesSharedViewModel.Factory> factoryProvider46;

    /**
     * RequireActiveMembershipViewModel.Factory from initialize4. Three activities receive it: room
     * detail, room member profile and room profile.
     */
    private Provider<RequireActiveMembershipViewModel.Factory> factoryProvider47;

    /**
     * RoomWidgetPermissionViewModel.Factory from initialize4, injected into both
     * RoomDetailActivity and WidgetActivity.
     */
    private Provider<RoomWidgetPermissionViewModel.Factory> factoryProvider48;

    /**
     * KeysBackupSettingsViewModel.Factory from initialize4, injected into
     * KeysBackupManageActivity.
     */
    private Provider<KeysBackupSettingsViewModel.Factory> factoryProvider49;

    /**
     * AutoCompleter.Factory from initialize, an argument of the room detail fragment factory.
     */
    private Provider<AutoCompleter.Factory> factoryProvider5;

    /**
     * EmojiSearchResultViewModel.Factory from initialize4, injected into
     * EmojiReactionPickerActivity.
     */
    private Provider<EmojiSearchResultViewModel.Factory> factoryProvider50;

    /**
     * RoomDirectoryViewModel.Factory from initialize4, injected into RoomDirectoryActivity.
     */
    private Provider<RoomDirectoryViewModel.Factory> factoryProvider51;

    /**
     * UserListViewModel.Factory from initialize4. Three activities receive it: call transfer,
     * create direct room and invite users.
     */
    private Provider<UserListViewModel.Factory> factoryProvider52;

    /**
     * CreateDirectRoomViewModel.Factory from initialize4, injected into CreateDirectRoomActivity.
     */
    private Provider<CreateDirectRoomViewModel.Factory> factoryProvider53;

    /**
     * WidgetViewModel.Factory from initialize4, built on top of factoryProvider56 and injected
     * into WidgetActivity.
     */
    private Provider<WidgetViewModel.Factory> factoryProvider57;

    /**
     * VectorCallViewModel.Factory from initialize4, injected into VectorCallActivity.
     */
    private Provider<VectorCallViewModel.Factory> factoryProvider58;

    /**
     * UserCodeSharedViewModel.Factory from initialize4, injected into UserCodeActivity.
     */
    private Provider<UserCodeSharedViewModel.Factory> factoryProvider59;

    /**
     * CallTransferViewModel.Factory from initialize4, injected into CallTransferActivity.
     */
    private Provider<CallTransferViewModel.Factory> factoryProvider60;

    /**
     * ReAuthViewModel.Factory from initialize4, injected into ReAuthActivity.
     */
    private Provider<ReAuthViewModel.Factory> factoryProvider61;

    /**
     * RoomDevToolViewModel.Factory from initialize4, injected into RoomDevToolActivity.
     */
    private Provider<RoomDevToolViewModel.Factory> factoryProvider62;

    /**
     * CreateSpaceViewModel.Factory from initialize4, injected into SpaceCreationActivity.
     */
    private Provider<CreateSpaceViewModel.Factory> factoryProvider63;

    /**
     * SpaceDirectoryViewModel.Factory from initialize4, injected into SpaceExploreActivity.
     */
    private Provider<SpaceDirectoryViewModel.Factory> factoryProvider64;

    /**
     * SpaceManageSharedViewModel.Factory from initialize4, injected into SpaceManageActivity.
     */
    private Provider<SpaceManageSharedViewModel.Factory> factoryProvider65;

    /**
     * RoomJoinRuleChooseRestrictedViewModel.Factory from initialize4, injected into
     * RoomJoinRuleActivity.
     */
    private Provider<RoomJoinRuleChooseRestrictedViewModel.Factory> factoryProvider66;

    /**
     * MessageActionsViewModel.Factory from initialize4, injected into MessageActionsBottomSheet.
     */
    private Provider<MessageActionsViewModel.Factory> factoryProvider67;

    /**
     * ViewReactionsViewModel.Factory from initialize4, injected into ViewReactionsBottomSheet.
     */
    private Provider<ViewReactionsViewModel.Factory> factoryProvider68;

    /**
     * ViewEditHistoryViewModel.Factory from initialize4, injected into ViewEditHistoryBottomSheet.
     */
    private Provider<ViewEditHistoryViewModel.Factory> factoryProvider69;

    /**
     * RoomListQuickActionsViewModel.Factory from initialize5, injected into
     * RoomListQuickActionsBottomSheet.
     */
    private Provider<RoomListQuickActionsViewModel.Factory> factoryProvider70;

    /**
     * RoomAliasBottomSheetViewModel.Factory from initialize5, injected into RoomAliasBottomSheet.
     */
    private Provider<RoomAliasBottomSheetViewModel.Factory> factoryProvider71;

    /**
     * VerificationBottomSheetViewModel.Factory from initialize5, injected into
     * VerificationBottomSheet.
     */
    private Provider<VerificationBottomSheetViewModel.Factory> factoryProvider72;

    /**
     * DeviceVerificationInfoBottomSheetViewModel.Factory from initialize5, injected into the
     * device verification info sheet.
     */
    private Provider<DeviceVerificationInfoBottomSheetViewModel.Factory> factoryProvider73;

    /**
     * DeviceListBottomSheetViewModel.Factory from initialize5, injected into
     * DeviceListBottomSheet.
     */
    private Provider<DeviceListBottomSheetViewModel.Factory> factoryProvider74;

    /**
     * BootstrapSharedViewModel.Factory from initialize5, injected into BootstrapBottomSheet.
     */
    private Provider<BootstrapSharedViewModel.Factory> factoryProvider75;

    /**
     * SignoutCheckViewModel.Factory from initialize5, injected into
     * SignOutBottomSheetDialogFragment.
     */
    private Provider<SignoutCheckViewModel.Factory> factoryProvider76;

    /**
     * MatrixToBottomSheetViewModel.Factory from initialize5, injected into MatrixToBottomSheet.
     */
    private Provider<MatrixToBottomSheetViewModel.Factory> factoryProvider77;

    /**
     * ShareSpaceViewModel.Factory from initialize5, injected into ShareSpaceBottomSheet.
     */
    private Provider<ShareSpaceViewModel.Factory> factoryProvider78;

    /**
     * SpaceInviteBottomSheetViewModel.Factory from initialize5, injected into
     * SpaceInviteBottomSheet.
     */
    private Provider<SpaceInviteBottomSheetViewModel.Factory> factoryProvider79;

    /**
     * MigrateRoomViewModel.Factory from initialize5, injected into MigrateRoomBottomSheet.
     */
    private Provider<MigrateRoomViewModel.Factory> factoryProvider80;

    /**
     * Raw factory assigned in initialize3 and wrapped into incomingShareViewModelFactoryProvider.
     */
    private IncomingShareViewModel_Factory incomingShareViewModelProvider;

    /**
     * Raw factory assigned in initialize5 and wrapped into factoryProvider71.
     */
    private RoomAliasBottomSheetViewModel_Factory roomAliasBottomSheetViewModelProvider;

    /**
     * SuspendStringMapper from the parent's rawService binding, assigned in initialize2. It is
     * read by create-room, direct-room helper and homeserver capabilities, and later by space
     * people, create direct room, user code and the create-space task.
     */
    private Provider<SuspendStringMapper> rawServiceProvider;

    /**
     * Wraps the parent Navigator, with the permalink handler factory as its only reader. The
     * bottom-sheet injections ask vectorComponent.navigator() directly.
     */
    private Provider<Navigator> navigatorProvider;

    /**
     * First field assigned by the constructor's first step. Strings, locale, timeline media size,
     * message layout and string arrays are all built from it, so nothing that reads resources may
     * move above it.
     */
    private Provider<Resources> resourcesProvider;

    /**
     * Built through a SwitchingProvider over the app context. The message item factory is its only
     * consumer.
     */
    private Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider;

    /**
     * Parent PushersManager wrapper, assigned in initialize2. The token registration and push
     * gateway tests and the notification preference fragment read it.
     */
    private Provider<PushersManager> pusherManagerProvider;

    /**
     * Built from strings only. The notice event formatter (initialize) and the room settings
     * controller (initialize3) read it; the private roomHistoryVisibilityFormatter() method builds
     * separate instances for the history-visibility sheet.
     */
    private Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider;

    /**
     * Locale from resources. It feeds both date formatter providers, VectorDateFormatter and the
     * message layout factory.
     */
    private Provider<LocaleProvider> localeProvider;

    /**
     * Notice text formatter. It is shared by the displayable event formatter, the notice item
     * factory and the message actions view model in initialize4.
     */
    private Provider<NoticeEventFormatter> noticeEventFormatterProvider;

    /**
     * Notice timeline rows. The message, room-create, widget, verification and call item factories
     * take it as a fallback, so it must be assigned before them, and the timeline item factory
     * takes it as well.
     */
    private Provider<NoticeItemFactory> noticeItemFactoryProvider;

    private Provider<HardwareInfo> hardwareInfoProvider;

    /**
     * Local file access over the app context, read by the image renderer and the message item
     * factory. The private localFilesHelper() method builds separate instances.
     */
    private Provider<LocalFilesHelper> localFilesHelperProvider;

    /**
     * Assigned in initialize2 and passed only to the security and privacy settings fragment.
     */
    private Provider<KeysImporter> keysImporterProvider;

    /**
     * Assigned in initialize2. The security and privacy fragment reads it there, and the sign-out
     * check view model reads it in initialize5. KeysBackupSetupActivity uses the keysExporter()
     * method instead.
     */
    private Provider<KeysExporter> keysExporterProvider;

    /**
     * Assigned on the last line of initialize, yet read in initialize2 by the room detail
     * fragment, the notification test and the room uploads fragment. Moving it later would hand
     * those factories null.
     */
    private Provider<NotificationUtils> notificationUtilsProvider;

    /**
     * Bundles the nine notification tests built in initialize2. The troubleshoot fragment is its
     * only consumer.
     */
    private Provider<NotificationTroubleshootTestManagerFactory> notificationTroubleshootTestManagerFactoryProvider;

    /**
     * Built in initialize from the session holder and navigator, then used by the room detail,
     * public rooms and space directory fragments. HomeActivity receives a separate instance from
     * permalinkHandler().
     */
    private Provider<PermalinkHandler> permalinkHandlerProvider;

    /**
     * Raw factory assigned in initialize4 and wrapped into factoryProvider55.
     */
    private InviteUsersToRoomViewModel_Factory inviteUsersToRoomViewModelProvider;

    /**
     * Parent ReAuthHelper wrapper, assigned in initialize2. It is read there by the devices view
     * model, by cross-signing settings in initialize3, by the home activity view model in
     * initialize4 and by the bootstrap view model in initialize5.
     */
    private Provider<ReAuthHelper> reAuthHelperProvider;

    /**
     * Raw factory assigned in initialize4 and wrapped into factoryProvider61.
     */
    private ReAuthViewModel_Factory reAuthViewModelProvider;

    /**
     * Assigned in initialize2 and shared by the room detail, room profile and room member profile
     * fragment factories. injectRoomProfileActivity takes the store from vectorComponent instead.
     */
    private Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

    /**
     * Raw pills post-processor factory from initialize, wrapped into factoryProvider3.
     */
    private PillsPostProcessor_Factory pillsPostProcessorProvider;

    /**
     * Raw room detail view-model factory with thirteen arguments, wrapped into factoryProvider6.
     */
    private RoomDetailViewModel_Factory roomDetailViewModelProvider;

    /**
     * Raw factory assigned in initialize3 and wrapped into
     * roomMemberProfileViewModelFactoryProvider.
     */
    private RoomMemberProfileViewModel_Factory roomMemberProfileViewModelProvider;

    /**
     * Raw factory from initialize2, wrapped into factoryProvider19.
     */
    private RoomMemberListViewModel_Factory roomMemberListViewModelProvider;

    /**
     * Raw factory assigned in initialize3 and wrapped into
     * roomBannedMemberListViewModelFactoryProvider.
     */
    private RoomBannedMemberListViewModel_Factory roomBannedMemberListViewModelProvider;

    /**
     * Raw factory from initialize2, wrapped into factoryProvider12.
     */
    private HomeServerCapabilitiesViewModel_Factory homeServerCapabilitiesViewModelProvider;

    /**
     * Raw factory assigned in initialize4 and wrapped into factoryProvider47.
     */
    private RequireActiveMembershipViewModel_Factory requireActiveMembershipViewModelProvider;

    /**
     * Raw factory assigned in initialize4 from the session holder, the re-auth helper and
     * preferences. It is wrapped into factoryProvider44.
     */
    private HomeActivityViewModel_Factory homeActivityViewModelProvider;

    /**
     * Raw factory from initialize2 with six arguments, wrapped into factoryProvider10.
     */
    private HomeDetailViewModel_Factory homeDetailViewModelProvider;

    /**
     * Raw factory assigned in initialize4 together with its explicit-term filter, wrapped into
     * factoryProvider51.
     */
    private RoomDirectoryViewModel_Factory roomDirectoryViewModelProvider;

    /**
     * Raw factory assigned in initialize4 and wrapped into factoryProvider62.
     */
    private RoomDevToolViewModel_Factory roomDevToolViewModelProvider;

    /**
     * Raw factory assigned inline in initialize3 and wrapped into
     * keyRequestListViewModelFactoryProvider.
     */
    private KeyRequestListViewModel_Factory keyRequestListViewModelProvider;

    private KeyRequestViewModel_Factory keyRequestViewModelProvider;

    private GossipingEventsPaperTrailViewModel_Factory gossipingEventsPaperTrailViewModelProvider;

    /**
     * Raw factory assigned in initialize4 and wrapped into factoryProvider49.
     */
    private KeysBackupSettingsViewModel_Factory keysBackupSettingsViewModelProvider;

    /**
     * Raw factory from initialize2, wrapped into factoryProvider7.
     */
    private RoomDirectoryPickerViewModel_Factory roomDirectoryPickerViewModelProvider;

    /**
     * Item attributes for timeline rows, built from avatars, message colours, avatar sizes and
     * emoji fonts. Five item factories take it.
     */
    private Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

    /**
     * Assigned in initialize2. It is read by the create-room controller, by the room alias
     * controller in initialize3 and by the space detail controller in initialize4.
     */
    private Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider;

    private RoomAliasViewModel_Factory roomAliasViewModelProvider;

    private RoomJoinRuleChooseRestrictedViewModel_Factory roomJoinRuleChooseRestrictedViewModelProvider;

    /**
     * Parent MatrixItemColorProvider wrapper, read by the message colour provider and the room
     * detail fragment.
     */
    private Provider<MatrixItemColorProvider> matrixItemColorProvider;

    private Provider<RoomDirectoryListCreator> roomDirectoryListCreatorProvider;

    private Provider<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider;

    /**
     * Merged header rows. They share the session holder, avatar renderer, avatar sizes and
     * visibility helper with the rest of the timeline.
     */
    private Provider<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider;

    /**
     * Message colours from colours, matrix item colours and preferences. The upload binder and
     * four item factories depend on it.
     */
    private Provider<MessageColorProvider> messageColorProvider;

    /**
     * Main message row factory with twenty-one arguments. It is passed into the timeline item
     * factory.
     */
    private Provider<MessageItemFactory> messageItemFactoryProvider;

    /**
     * Raw factory assigned in initialize4 with eight arguments, wrapped into factoryProvider67.
     */
    private MessageActionsViewModel_Factory messageActionsViewModelProvider;

    private MatrixToBottomSheetViewModel_Factory matrixToBottomSheetViewModelProvider;

    private MigrateRoomViewModel_Factory migrateRoomViewModelProvider;

    /**
     * Home drawer fragment, built in initialize2 from session, preferences and avatars.
     */
    private Provider<HomeDrawerFragment> homeDrawerFragmentProvider;

    /**
     * Home detail fragment, built in initialize2 from two assisted view-model factories and five
     * other providers.
     */
    private Provider<HomeDetailFragment> homeDetailFragmentProvider;

    /**
     * Room detail fragment, built in initialize2 with nineteen arguments and registered under
     * RoomDetailFragment in the fragment map.
     */
    private Provider<RoomDetailFragment> roomDetailFragmentProvider;

    /**
     * Room list fragment, built in initialize and registered under RoomListFragment.
     */
    private Provider<RoomListFragment> roomListFragmentProvider;

    private Provider<RoomJoinRuleFragment> roomJoinRuleFragmentProvider;

    /**
     * Parent NotificationDrawerManager wrapper, read by the room list and room detail fragment
     * factories.
     */
    private Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

    private Provider<RoomJoinRuleAdvancedController> roomJoinRuleAdvancedControllerProvider;

    private Provider<HomeserverSettingsController> homeserverSettingsControllerProvider;

    private Provider<HomeserverSettingsFragment> homeserverSettingsFragmentProvider;

    private HomeserverSettingsViewModel_Factory homeserverSettingsViewModelProvider;

    /**
     * Keys backup settings controller from initialize2. Its fragment factory takes nothing else.
     */
    private Provider<KeysBackupSettingsRecyclerViewController> keysBackupSettingsRecyclerViewControllerProvider;

    private Provider<KeysBackupSettingsFragment> keysBackupSettingsFragmentProvider;

    private Provider<RoomDevToolSendFormController> roomDevToolSendFormControllerProvider;

    private Provider<RoomDevToolSendFormFragment> roomDevToolSendFormFragmentProvider;

    private Provider<RoomDevToolStateEventListFragment> roomDevToolStateEventListFragmentProvider;

    /**
     * Assigned on the last line of initialize3 and read on the first line of initialize4, so those
     * two lines must stay on either side of the step boundary in that order.
     */
    private Provider<RoomDevToolRootController> roomDevToolRootControllerProvider;

    private Provider<RoomDevToolFragment> roomDevToolFragmentProvider;

    private Provider<IgnoredUsersController> ignoredUsersControllerProvider;

    private IgnoredUsersViewModel_Factory ignoredUsersViewModelProvider;

    private Provider<PushGateWayController> pushGateWayControllerProvider;

    /**
     * Raw factory from initialize2, wrapped into factoryProvider13.
     */
    private PushGatewaysViewModel_Factory pushGatewaysViewModelProvider;

    private Provider<PushGatewaysFragment> pushGatewaysFragmentProvider;

    private Provider<GossipingTrailPagedEpoxyController> gossipingTrailPagedEpoxyControllerProvider;

    /**
     * SharedSecureStorageViewModel.Factory from initialize4, injected into
     * SharedSecureStorageActivity.
     */
    private Provider<SharedSecureStorageViewModel.Factory> factoryProvider54;

    /**
     * Image renderer from local files, session holder and dimensions. It is read by the message
     * item factory, the room detail fragment and the uploads media controller.
     */
    private Provider<ImageContentRenderer> imageContentRendererProvider;

    /**
     * Builds per-event information from session, dates, message layout and a reactions summary
     * factory. Every item factory but the room-create one reads it.
     */
    private Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider;

    private Provider<RoomMemberListController> roomMemberListControllerProvider;

    private Provider<RoomMemberListFragment> roomMemberListFragmentProvider;

    private Provider<RoomMemberProfileController> roomMemberProfileControllerProvider;

    private Provider<RoomMemberProfileFragment> roomMemberProfileFragmentProvider;

    private Provider<MatrixToRoomSpaceFragment> matrixToRoomSpaceFragmentProvider;

    private Provider<MatrixToUserFragment> matrixToUserFragmentProvider;

    /**
     * Role names from strings, read by the notice formatter and the room permissions controller.
     */
    private Provider<RoleFormatter> roleFormatterProvider;

    /**
     * InviteUsersToRoomViewModel.Factory from initialize4, injected into
     * InviteUsersToRoomActivity.
     */
    private Provider<InviteUsersToRoomViewModel.Factory> factoryProvider55;

    /**
     * WidgetPostAPIHandler.Factory, assigned inside the initialize4 expression that builds the
     * widget view-model factory, which is its only consumer.
     */
    private Provider<WidgetPostAPIHandler.Factory> factoryProvider56;

    /**
     * RoomDetailViewModel.Factory from initialize, an argument of the room detail fragment
     * factory.
     */
    private Provider<RoomDetailViewModel.Factory> factoryProvider6;

    /**
     * RoomDirectoryPickerViewModel.Factory from initialize2, consumed by the picker fragment
     * factory.
     */
    private Provider<RoomDirectoryPickerViewModel.Factory> factoryProvider7;

    /**
     * CreateRoomViewModel.Factory from initialize2, consumed by the create-room fragment factory.
     */
    private Provider<CreateRoomViewModel.Factory> factoryProvider8;

    /**
     * RoomPreviewViewModel.Factory from initialize2, consumed by the no-preview fragment factory.
     */
    private Provider<RoomPreviewViewModel.Factory> factoryProvider9;

    private Provider<GossipingEventsPaperTrailFragment> gossipingEventsPaperTrailFragmentProvider;

    /**
     * Assigned in initialize4 and registered under HomeSharedActionViewModel in the view-model
     * map.
     */
    private Provider<HomeSharedActionViewModel> homeSharedActionViewModelProvider;

    private Provider<IncomingKeyRequestListFragment> incomingKeyRequestListFragmentProvider;

    private Provider<IncomingKeyRequestPagedController> incomingKeyRequestPagedControllerProvider;

    private Provider<IncomingShareController> incomingShareControllerProvider;

    private Provider<IncomingShareFragment> incomingShareFragmentProvider;

    private Provider<KeyRequestsFragment> keyRequestsFragmentProvider;

    /**
     * Registered in the view-model map. It is built from strings only, as are the two other
     * key-backup restore view models.
     */
    private Provider<KeysBackupRestoreFromKeyViewModel> keysBackupRestoreFromKeyViewModelProvider;

    private Provider<KeysBackupRestoreFromPassphraseViewModel> keysBackupRestoreFromPassphraseViewModelProvider;

    private Provider<KeysBackupRestoreSharedViewModel> keysBackupRestoreSharedViewModelProvider;

    private Provider<OutgoingKeyRequestListFragment> outgoingKeyRequestListFragmentProvider;

    /**
     * Assigned on the last line of initialize4 through DependencyHelper.provider. Four bottom
     * sheets receive its get() result: room alias, history visibility, join rule and room list
     * quick actions.
     */
    private Provider<RecyclerView.RecycledViewPool> providesSharedViewPoolProvider;

    private Provider<PublicRoomsController> publicRoomsControllerProvider;

    private Provider<PublicRoomsFragment> publicRoomsFragmentProvider;

    private Provider<PushRulesController> pushRulesControllerProvider;

    private Provider<PushRulesFragment> pushRulesFragmentProvider;

    private Provider<ReadReceiptsItemFactory> readReceiptsItemFactoryProvider;

    private Provider<RoomAliasController> roomAliasControllerProvider;

    private Provider<RoomAliasFragment> roomAliasFragmentProvider;

    private Provider<RoomBannedMemberListController> roomBannedMemberListControllerProvider;

    private Provider<RoomBannedMemberListFragment> roomBannedMemberListFragmentProvider;

    private Provider<RoomCreateItemFactory> roomCreateItemFactoryProvider;

    private Provider<RoomDirectoryPickerFragment> roomDirectoryPickerFragmentProvider;

    private Provider<RoomJoinRuleChooseRestrictedFragment> roomJoinRuleChooseRestrictedFragmentProvider;

    private Provider<RoomListFooterController> roomListFooterControllerProvider;

    private RoomListQuickActionsViewModel_Factory roomListQuickActionsViewModelProvider;

    /**
     * Room list view-model factory from the session, app state, strings, preferences and
     * auto-accept invites. It is given to the room list fragment as a raw Provider.
     */
    private Provider<RoomListViewModelFactory> roomListViewModelFactoryProvider;
        private Provider<RoomPermissionsController> roomPermissionsControllerProvider;
        private Provider<RoomPermissionsFragment> roomPermissionsFragmentProvider;
        /**
         * Raw factory assigned in initialize3 and wrapped into
         * roomPermissionsViewModelFactoryProvider.
         */
        private RoomPermissionsViewModel_Factory roomPermissionsViewModelProvider;
        private Provider<RoomPreviewNoPreviewFragment> roomPreviewNoPreviewFragmentProvider;
        private RoomPreviewViewModel_Factory roomPreviewViewModelProvider;
        private Provider<RoomProfileController> roomProfileControllerProvider;
        private Provider<RoomProfileFragment> roomProfileFragmentProvider;
        /**
         * Raw factory from initialize2, wrapped into factoryProvider18.
         */
        private RoomProfileViewModel_Factory roomProfileViewModelProvider;
        private Provider<RoomSettingsController> roomSettingsControllerProvider;
        private Provider<RoomSettingsFragment> roomSettingsFragmentProvider;
        /**
         * Raw factory from initialize2, wrapped into factoryProvider21.
         */
        private RoomSettingsViewModel_Factory roomSettingsViewModelProvider;
        private Provider<RoomStateListController> roomStateListControllerProvider;
        /**
         * Parent RoomSummariesHolder, read only by the room detail view-model factory.
         */
        private Provider<RoomSummariesHolder> roomSummaryHolderProvider;
        /**
         * Room list row factory. It backs the paged room list controller in initialize and the
         * incoming share controller in initialize3.
         */
        private Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;
        private Provider<RoomSummaryPagedControllerFactory> roomSummaryPagedControllerFactoryProvider;
        private Provider<RoomUploadsFilesFragment> roomUploadsFilesFragmentProvider;
        private Provider<RoomUploadsFragment> roomUploadsFragmentProvider;
        private Provider<RoomUploadsMediaFragment> roomUploadsMediaFragmentProvider;
        /**
         * Raw factory from initialize2, wrapped into factoryProvider20.
         */
        private RoomUploadsViewModel_Factory roomUploadsViewModelProvider;
        private RoomWidgetPermissionViewModel_Factory roomWidgetPermissionViewModelProvider;
        private Provider<SearchFragment> searchFragmentProvider;
        private Provider<SearchResultController> searchResultControllerProvider;
        private SearchViewModel_Factory searchViewModelProvider;
        private ServerBackupStatusViewModel_Factory serverBackupStatusViewModelProvider;
        private Provider<SetIdentityServerFragment> setIdentityServerFragmentProvider;
        private SetIdentityServerViewModel_Factory setIdentityServerViewModelProvider;
        private ShareSpaceViewModel_Factory shareSpaceViewModelProvider;
        /**
         * Built in initialize4 from the call manager and registered under
         * SharedKnownCallsViewModel in the view-model map.
         */
        private Provider<SharedKnownCallsViewModel> sharedKnownCallsViewModelProvider;
        private SharedSecureStorageViewModel_Factory sharedSecureStorageViewModelProvider;
        private Provider<SharedSecuredStoragePassphraseFragment> sharedSecuredStoragePassphraseFragmentProvider;
        /**
         * Shortcut builder from initialize2, shared by the room profile controller and view model.
         * The private shortcutCreator() method builds separate instances for ShortcutsHandler.
         */
        private Provider<ShortcutCreator> shortcutCreatorProvider;
        private Provider<ShowUserCodeFragment> showUserCodeFragmentProvider;
        private SignoutCheckViewModel_Factory signoutCheckViewModelProvider;
        private Provider<SpaceAddRoomFragment> spaceAddRoomFragmentProvider;
        private SpaceAddRoomsViewModel_Factory spaceAddRoomsViewModelProvider;
        private Provider<SpaceCardRenderer> spaceCardRendererProvider;
        private Provider<SpaceDefaultRoomEpoxyController> spaceDefaultRoomEpoxyControllerProvider;
        private Provider<SpaceDetailEpoxyController> spaceDetailEpoxyControllerProvider;
        private Provider<SpaceDirectoryController> spaceDirectoryControllerProvider;
        private Provider<SpaceDirectoryFragment> spaceDirectoryFragmentProvider;
        private SpaceDirectoryViewModel_Factory spaceDirectoryViewModelProvider;
        private SpaceInviteBottomSheetViewModel_Factory spaceInviteBottomSheetViewModelProvider;
        private Provider<SpaceListFragment> spaceListFragmentProvider;
        private Provider<SpaceManageRoomsController> spaceManageRoomsControllerProvider;
        private Provider<SpaceManageRoomsFragment> spaceManageRoomsFragmentProvider;
        private SpaceManageRoomsViewModel_Factory spaceManageRoomsViewModelProvider;
        private SpaceManageSharedViewModel_Factory spaceManageSharedViewModelProvider;
        private Provider<SpacePeopleFragment> spacePeopleFragmentProvider;
        private Provider<SpacePeopleListController> spacePeopleListControllerProvider;
        private SpacePeopleViewModel_Factory spacePeopleViewModelProvider;
        private Provider<SpacePreviewController> spacePreviewControllerProvider;
        private Provider<SpacePreviewFragment> spacePreviewFragmentProvider;
        private SpacePreviewViewModel_Factory spacePreviewViewModelProvider;
        private Provider<SpaceSettingsController> spaceSettingsControllerProvider;
        private Provider<SpaceSettingsFragment> spaceSettingsFragmentProvider;
        private Provider<SpaceSummaryController> spaceSummaryControllerProvider;
        /**
         * Raw factory from initialize, wrapped into the unnumbered factoryProvider used by the
         * space list fragment.
         */
        private SpacesListViewModel_Factory spacesListViewModelProvider;
        private Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider;
        /**
         * Built in initialize2 from resources, and read only through a local by the room directory
         * list creator.
         */
        private Provider<StringArrayProvider> stringArrayProvider;
        /**
         * Widely passed into later factories. It is built from resources on the second line of
         * initialize so that every later step can read it. The private stringProvider() method
         * builds a new StringProvider on every call.
         */
        private Provider<StringProvider> stringProvider;
        /**
         * Built from hardware info, and read by the room detail view model and, in initialize5,
         * the verification bottom-sheet view model.
         */
        private Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;
        /**
         * The four test providers from here that receive contextProvider get the activity;
         * TestSystemSettings and TestNotification get the application context instead.
         */
        private Provider<TestAccountSettings> testAccountSettingsProvider;
        private Provider<TestDeviceSettings> testDeviceSettingsProvider;
        private Provider<TestFirebaseToken> testFirebaseTokenProvider;
        private Provider<TestNotification> testNotificationProvider;
        private Provider<TestPlayServices> testPlayServicesProvider;
        private Provider<TestPushFromPushGateway> testPushFromPushGatewayProvider;
        private Provider<TestPushRulesSettings> testPushRulesSettingsProvider;
        private Provider<TestSystemSettings> testSystemSettingsProvider;
        private Provider<TestTokenRegistration> testTokenRegistrationProvider;
        private Provider<ThreePidsSettingsController> threePidsSettingsControllerProvider;
        private Provider<ThreePidsSettingsFragment> threePidsSettingsFragmentProvider;
        private ThreePidsSettingsViewModel_Factory threePidsSettingsViewModelProvider;
        /**
         * Timeline controller with thirteen arguments, read by the room detail fragment.
         */
        private Provider<TimelineEventController> timelineEventControllerProvider;
        /**
         * Visibility rules from user preferences, shared by the timeline item factory, the merged
         * header factory and the timeline controller.
         */
        private Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider;
        private Provider<TimelineFactory> timelineFactoryProvider;
        private Provider<TimelineItemFactory> timelineItemFactoryProvider;
        private Provider<TimelineLayoutSettingsProvider> timelineLayoutSettingsProvider;
        private Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider;
        private Provider<TimelineMessageLayoutFactory> timelineMessageLayoutFactoryProvider;
        private Provider<TimelineSettingsFactory> timelineSettingsFactoryProvider;
        private Provider<TypingHelper> typingHelperProvider;
        /**
         * Parent UiStateRepository wrapper, read by the room directory picker and home detail view
         * models. MainActivity and the public uiStateRepository() method read the parent directly.
         */
        private Provider<UiStateRepository> uiStateRepositoryProvider;
        private UnknownDeviceDetectorSharedViewModel_Factory unknownDeviceDetectorSharedViewModelProvider;
        private UnreadMessagesSharedViewModel_Factory unreadMessagesSharedViewModelProvider;
        private Provider<UpgradeRoomViewModelTask> upgradeRoomViewModelTaskProvider;
        private Provider<UploadsFileController> uploadsFileControllerProvider;
        private Provider<UploadsMediaController> uploadsMediaControllerProvider;
        private UserCodeSharedViewModel_Factory userCodeSharedViewModelProvider;
        private Provider<UserListController> userListControllerProvider;
        private Provider<UserListFragment> userListFragmentProvider;
        private UserListViewModel_Factory userListViewModelProvider;
        /**
         * Wraps VectorPreferences. The footer controller, the room list fragment, timeline
         * visibility, timeline settings and four item factories read preferences through it.
         */
        private Provider<UserPreferencesProvider> userPreferencesProvider;
        private VectorCallViewModel_Factory vectorCallViewModelProvider;
        private Provider<VectorDateFormatter> vectorDateFormatterProvider;
        private Provider<VectorHtmlCompressor> vectorHtmlCompressorProvider;
        /**
         * Parent VectorPreferences wrapper, passed to many factories. Inject methods that need
         * preferences call vectorComponent.vectorPreferences() instead.
         */
        private Provider<VectorPreferences> vectorPreferencesProvider;
        private Provider<VectorSettingsDevicesFragment> vectorSettingsDevicesFragmentProvider;
        private Provider<VectorSettingsGeneralFragment> vectorSettingsGeneralFragmentProvider;
        private Provider<VectorSettingsHelpAboutFragment> vectorSettingsHelpAboutFragmentProvider;
        private Provider<VectorSettingsIgnoredUsersFragment> vectorSettingsIgnoredUsersFragmentProvider;
        private Provider<VectorSettingsLabsFragment> vectorSettingsLabsFragmentProvider;
        private Provider<VectorSettingsNotificationPreferenceFragment> vectorSettingsNotificationPreferenceFragmentProvider;
        private Provider<VectorSettingsNotificationsTroubleshootFragment> vectorSettingsNotificationsTroubleshootFragmentProvider;
        private Provider<VectorSettingsPreferencesFragment> vectorSettingsPreferencesFragmentProvider;
        private Provider<VectorSettingsSecurityPrivacyFragment> vectorSettingsSecurityPrivacyFragmentProvider;
        private VerificationBottomSheetViewModel_Factory verificationBottomSheetViewModelProvider;
        private Provider<VerificationCancelController> verificationCancelControllerProvider;
        private Provider<VerificationCancelFragment> verificationCancelFragmentProvider;
        private Provider<VerificationChooseMethodController> verificationChooseMethodControllerProvider;
        private Provider<VerificationChooseMethodFragment> verificationChooseMethodFragmentProvider;
        private VerificationChooseMethodViewModel_Factory verificationChooseMethodViewModelProvider;
        private Provider<VerificationConclusionController> verificationConclusionControllerProvider;
        private Provider<VerificationConclusionFragment> verificationConclusionFragmentProvider;
        private Provider<VerificationEmojiCodeController> verificationEmojiCodeControllerProvider;
        private Provider<VerificationEmojiCodeFragment> verificationEmojiCodeFragmentProvider;
        private VerificationEmojiCodeViewModel_Factory verificationEmojiCodeViewModelProvider;
        private Provider<VerificationItemFactory> verificationItemFactoryProvider;
        private Provider<VerificationNotMeController> verificationNotMeControllerProvider;
        private Provider<VerificationNotMeFragment> verificationNotMeFragmentProvider;
        private Provider<VerificationQRWaitingController> verificationQRWaitingControllerProvider;
        private Provider<VerificationQRWaitingFragment> verificationQRWaitingFragmentProvider;
        private Provider<VerificationQrScannedByOtherController> verificationQrScannedByOtherControllerProvider;
        private Provider<VerificationQrScannedByOtherFragment> verificationQrScannedByOtherFragmentProvider;
        private Provider<VerificationRequestController> verificationRequestControllerProvider;
        private Provider<VerificationRequestFragment> verificationRequestFragmentProvider;
        /**
         * Version code from the app context. It feeds versionProvider, which the help-about
         * fragment takes.
         */
        private Provider<VersionCodeProvider> versionCodeProvider;
        private Provider<VersionProvider> versionProvider;
        private ViewEditHistoryViewModel_Factory viewEditHistoryViewModelProvider;
        private ViewReactionsViewModel_Factory viewReactionsViewModelProvider;
        private Provider<VoiceMessageHelper> voiceMessageHelperProvider;
        /**
         * Wrapped by DependencyHelper.scoped and built with no arguments. The message item
         * factory, the voice message helper and the room detail fragment all receive this one
         * provider object.
         */
        private Provider<VoiceMessagePlaybackTracker> voiceMessagePlaybackTrackerProvider;
        private Provider<VoicePlayerHelper> voicePlayerHelperProvider;
        private Provider<VoiceRecorderProvider> voiceRecorderProvider;
        /**
         * Parent WebRtcCallManager wrapper, read by room detail, home detail, shared known calls,
         * call view model, dial pad and call transfer. Activity injections take the manager from
         * vectorComponent instead.
         */
        private Provider<WebRtcCallManager> webRtcCallManagerProvider;
        private Provider<WidgetItemFactory> widgetItemFactoryProvider;
        private WidgetPostAPIHandler_Factory widgetPostAPIHandlerProvider;
        private WidgetViewModel_Factory widgetViewModelProvider;
        private final ScreenComponentImpl screenComponentImpl = this;
        /**
         * Set first in the constructor, before any initialize step. Inject methods and private
         * helpers call the parent through it each time they need a binding, rather than caching
         * results.
         */
        private final VectorComponent vectorComponent;





































































    // Wires the providers of the screen graph, each built from the ones assigned before it.
    private void initialize(final VectorComponent vectorComponentParam,
                            final AppCompatActivity activityParam) {

      // Resources come first because stringProvider on the next line and localeProvider further
      // down both read this field; a factory created before this assignment would capture null
      // instead of the provider.
      this.resourcesProvider = new ResourcesProvider(vectorComponentParam);
      // stringProvider is passed to most factories in this and the following steps, which is why
      // it is the second assignment.
      this.stringProvider = StringProvider_Factory.create(resourcesProvider);
      // Application context wrapper. It must precede colorProvider and every context-based factory
      // below.
      this.appContextProvider = new AppContextProvider(vectorComponentParam);
      // Colours here come from the application context; the activity context only enters the graph
      // in initialize2, through contextProvider.
      this.colorProvider = ColorProvider_Factory.create(appContextProvider);
      this.emojiCompatWrapperProvider = new EmojiCompatWrapperProvider(vectorComponentParam);
      // The parent exposes this binding as activeSessionObservableStore; here it is typed
      // ActiveSessionDataSource and read only by the notice formatter.
      this.activeSessionObservableStoreProvider = new ActiveSessionObservableStoreProvider(vectorComponentParam);
      // Both formatters depend on strings alone and are built before the notice formatter, which
      // takes them as arguments.
      this.roomHistoryVisibilityFormatterProvider = RoomHistoryVisibilityFormatter_Factory.create(stringProvider);
      this.roleFormatterProvider = RoleFormatter_Factory.create(stringProvider);
      this.vectorPreferencesProvider = new VectorPreferencesProvider(vectorComponentParam);
      // Combines the session data source, the history visibility and role formatters, preferences
      // and strings; all five must be assigned above this line.
      this.noticeEventFormatterProvider = NoticeEventFormatter_Factory.create(activeSessionObservableStoreProvider,
          roomHistoryVisibilityFormatterProvider, roleFormatterProvider, vectorPreferencesProvider, stringProvider);
      this.eventHtmlRendererProvider = new EventHtmlRendererProvider(vectorComponentParam);
      // Wraps the notice formatter with colours, emoji support and HTML rendering. Only the room
      // summary item factory reads it.
      this.displayableEventFormatterProvider = DisplayableEventFormatter_Factory.create(stringProvider, colorProvider, emojiCompatWrapperProvider, noticeEventFormatterProvider, eventHtmlRendererProvider);
      this.localeProvider = LocaleProvider_Factory.create(resourcesProvider);
      // Dates are layered: LocaleProvider feeds a default and an abbreviated formatter provider,
      // DateFormatterProviders bundles the two, and VectorDateFormatter joins that bundle with the
      // app context and the locale.
      this.defaultDateFormatterProvider = DefaultDateFormatterProvider_Factory.create(appContextProvider, localeProvider);
      this.abbrevDateFormatterProvider = AbbrevDateFormatterProvider_Factory.create(localeProvider);
      this.dateFormatterProvidersProvider = DateFormatterProviders_Factory.create(defaultDateFormatterProvider, abbrevDateFormatterProvider);
      this.vectorDateFormatterProvider = VectorDateFormatter_Factory.create(appContextProvider, localeProvider, dateFormatterProvidersProvider);
      this.typingHelperProvider = TypingHelper_Factory.create(stringProvider);
      this.avatarRendererProvider = new AvatarRendererProvider(vectorComponentParam);
      this.currentSessionProvider = new CurrentSessionProvider(vectorComponentParam);
      this.errorFormatterProvider = new ErrorFormatterProvider(vectorComponentParam);
      // Room list rows need seven providers: event text, dates, strings, typing text, avatars, the
      // current session and error text. The incoming share controller in initialize3 reuses this
      // same provider object.
      this.roomSummaryItemFactoryProvider = RoomSummaryItemFactory_Factory.create(displayableEventFormatterProvider,
          vectorDateFormatterProvider, stringProvider, typingHelperProvider, avatarRendererProvider,
          currentSessionProvider, errorFormatterProvider);
      // The paged room list controller is given only the row factory, so rows are built through
      // the same seven providers listed above.
      this.roomSummaryPagedControllerFactoryProvider = RoomSummaryPagedControllerFactory_Factory.create(roomSummaryItemFactoryProvider);
      this.appStateHandlerProvider = new AppStateHandlerProvider(vectorComponentParam);
      this.autoAcceptInvitesProvider = new AutoAcceptInvitesProvider(vectorComponentParam);
      // The room list view-model factory shares appStateHandlerProvider and
      // autoAcceptInvitesProvider with the spaces list view model built a few lines below.
      this.roomListViewModelFactoryProvider = RoomListViewModelFactory_Factory.create(currentSessionProvider,
          appStateHandlerProvider, stringProvider, vectorPreferencesProvider, autoAcceptInvitesProvider);
      this.notificationDrawerManagerProvider = new NotificationDrawerManagerProvider(vectorComponentParam);
      // User preferences are derived from VectorPreferences, so vectorPreferencesProvider has to
      // be assigned first; many item factories below read this field.
      this.userPreferencesProvider = UserPreferencesProvider_Factory.create(vectorPreferencesProvider);
      this.roomListFooterControllerProvider = RoomListFooterController_Factory.create(stringProvider, userPreferencesProvider);
      // Five arguments: the paged controller factory, the room list view-model factory passed as a
      // raw Provider, notifications, the footer controller and user preferences.
      this.roomListFragmentProvider = RoomListFragment_Factory.create(roomSummaryPagedControllerFactoryProvider,
          (Provider) roomListViewModelFactoryProvider, notificationDrawerManagerProvider, roomListFooterControllerProvider,
          userPreferencesProvider);
      // The raw SpacesListViewModel factory holds the injectable dependencies; the next line wraps
      // it into the SpacesListViewModel.Factory interface that the space list fragment receives.
      // Most view models in the following steps follow this two-line pattern.
      this.spacesListViewModelProvider = SpacesListViewModel_Factory.create(appStateHandlerProvider, currentSessionProvider, vectorPreferencesProvider, autoAcceptInvitesProvider);
      this.factoryProvider = SpacesListViewModel_Factory_Impl.create(spacesListViewModelProvider);
      this.spaceSummaryControllerProvider = SpaceSummaryController_Factory.create(avatarRendererProvider, colorProvider, stringProvider);
      // The space list fragment takes the wrapped view-model factory and a summary controller
      // built from avatars, colours and strings.
      this.spaceListFragmentProvider = SpaceListFragment_Factory.create(factoryProvider, spaceSummaryControllerProvider);
      this.activeSessionHolderProvider = new ActiveSessionHolderProvider(vectorComponentParam);
      this.matrixItemColorProvider = new MatrixItemColorProviderProvider(vectorComponentParam);
      // Message colours need the matrix item colour provider assigned on the line above, as well
      // as colours and preferences.
      this.messageColorProvider = MessageColorProvider_Factory.create(colorProvider, matrixItemColorProvider, vectorPreferencesProvider);
      // Unlike its neighbours, this binder is wrapped by DependencyHelper.scoped, and the wrapped
      // object is what both the message item factory and the timeline controller capture.
      this.contentUploadStateTrackerBinderProvider = DependencyHelper.scoped(ContentUploadStateTrackerBinder_Factory.create(activeSessionHolderProvider,
          messageColorProvider, errorFormatterProvider));
      this.contentDownloadStateTrackerBinderProvider = DependencyHelper.scoped(ContentDownloadStateTrackerBinder_Factory.create(activeSessionHolderProvider));
      this.localFilesHelperProvider = LocalFilesHelper_Factory.create(appContextProvider);
      this.dimensionConverterProvider = new DimensionConverterProvider(vectorComponentParam);
      // Media size is also wrapped by DependencyHelper.scoped and built from resources; the
      // message item factory and the timeline controller both read it.
      this.timelineMediaSizeProvider = DependencyHelper.scoped(TimelineMediaSizeProvider_Factory.create(resourcesProvider));
      this.vectorHtmlCompressorProvider = new VectorHtmlCompressorProvider(vectorComponentParam);
      // The raw text renderer factory takes the app context, avatars and the session holder; the
      // next line wraps it for the message item factory.
      this.eventTextRendererProvider = EventTextRenderer_Factory.create(appContextProvider, avatarRendererProvider, activeSessionHolderProvider);
      this.factoryProvider2 = EventTextRenderer_Factory_Impl
          .create(eventTextRendererProvider);
      // The image renderer combines local files, the session holder and dimension conversion; all
      // three are assigned above.
      this.imageContentRendererProvider = ImageContentRenderer_Factory.create(localFilesHelperProvider, activeSessionHolderProvider, dimensionConverterProvider);
      this.timelineLayoutSettingsProvider = TimelineLayoutSettingsProvider_Factory.create(vectorPreferencesProvider);
      // Message layout reads the session, timeline layout settings, locale, resources and
      // preferences.
      this.timelineMessageLayoutFactoryProvider = TimelineMessageLayoutFactory_Factory.create(currentSessionProvider,
          timelineLayoutSettingsProvider, localeProvider, resourcesProvider, vectorPreferencesProvider);
      // Message information needs the session, dates and message layout. A
      // ReactionsSummaryFactory_Factory is created inline here, and a second one is created
      // separately for the timeline controller.
      this.messageInformationDataFactoryProvider = MessageInformationDataFactory_Factory.create(currentSessionProvider, vectorDateFormatterProvider, timelineMessageLayoutFactoryProvider, ReactionsSummaryFactory_Factory.create());
      // Avatar sizes depend on dimension conversion and timeline layout settings, which is why
      // this line comes after both.
      this.avatarSizeProvider = AvatarSizeProvider_Factory.create(dimensionConverterProvider, timelineLayoutSettingsProvider);
      this.emojiCompatFontProvider = new EmojiCompatFontProviderProvider(vectorComponentParam);
      // Attributes combine avatars, message colours, avatar sizes and emoji fonts; the font
      // provider wrapper is assigned on the line just above.
      this.messageItemAttributesFactoryProvider = MessageItemAttributesFactory_Factory.create(avatarRendererProvider, messageColorProvider, avatarSizeProvider, emojiCompatFontProvider);
      // The default and notice item factories both need message information and avatar sizes; they
      // must exist before the message item factory, which takes both as fallbacks.
      this.defaultItemFactoryProvider = DefaultItemFactory_Factory.create(avatarSizeProvider, avatarRendererProvider, stringProvider, messageInformationDataFactoryProvider);
      this.noticeItemFactoryProvider = NoticeItemFactory_Factory.create(noticeEventFormatterProvider, avatarRendererProvider, messageInformationDataFactoryProvider, avatarSizeProvider);
      // The raw pills factory takes the app context, avatars and the session holder; the next line
      // wraps it into factoryProvider3.
      this.pillsPostProcessorProvider = PillsPostProcessor_Factory.create(appContextProvider, avatarRendererProvider, activeSessionHolderProvider);
      this.factoryProvider3 = PillsPostProcessor_Factory_Impl.create(pillsPostProcessorProvider);
      // The SpaceSwitching-style wrapper here is a SwitchingProvider built over
      // appContextProvider, so appContextProvider must already be set.
      this.lightweightSettingsStorageProvider = new SwitchingProvider(appContextProvider, 4);
      // The playback tracker takes no arguments and is scoped, so the message item factory, the
      // voice message helper and the room detail fragment capture one provider object.
      this.voiceMessagePlaybackTrackerProvider = DependencyHelper.scoped(VoiceMessagePlaybackTracker_Factory.create());
      // Twenty-one arguments in a fixed order that must match the factory's parameters: files,
      // colours, dimensions, media sizes, HTML rendering and compression, the text renderer
      // factory, strings, images, message information and attributes, both trackers, default and
      // notice fallbacks, avatar sizes, pills, lightweight settings, span utils, session and the
      // playback tracker.
      this.messageItemFactoryProvider = MessageItemFactory_Factory.create(localFilesHelperProvider, colorProvider, dimensionConverterProvider, timelineMediaSizeProvider,
          eventHtmlRendererProvider, vectorHtmlCompressorProvider, factoryProvider2, stringProvider, imageContentRendererProvider,
          messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, contentUploadStateTrackerBinderProvider,
          contentDownloadStateTrackerBinderProvider, defaultItemFactoryProvider, noticeItemFactoryProvider, avatarSizeProvider, factoryProvider3,
          lightweightSettingsStorageProvider, SpanUtils_Factory.create(), currentSessionProvider, voiceMessagePlaybackTrackerProvider);
      this.drawableProvider = DrawableProvider_Factory.create(appContextProvider);
      // Encrypted rows reuse message information, colours, strings, avatar sizes, drawables,
      // attributes and preferences; drawableProvider is assigned on the line above for this use.
      this.encryptedItemFactoryProvider = EncryptedItemFactory_Factory.create(messageInformationDataFactoryProvider,
          colorProvider, stringProvider, avatarSizeProvider, drawableProvider, messageItemAttributesFactoryProvider,
          vectorPreferencesProvider);
      // Encryption rows take the same attribute, colour, information and size factories plus the
      // current session.
      this.encryptionItemFactoryProvider = EncryptionItemFactory_Factory.create(messageItemAttributesFactoryProvider,
          messageColorProvider, stringProvider, messageInformationDataFactoryProvider, avatarSizeProvider,
          currentSessionProvider);
      // Room-create rows take strings, user preferences, the session and the notice item factory
      // as a fallback.
      this.roomCreateItemFactoryProvider = RoomCreateItemFactory_Factory.create(stringProvider, userPreferencesProvider, currentSessionProvider, noticeItemFactoryProvider);
      // Widget rows use message information, notice fallback, avatar sizes, message colours,
      // avatars and user preferences, but not the item attributes factory.
      this.widgetItemFactoryProvider = WidgetItemFactory_Factory.create(messageInformationDataFactoryProvider,
          noticeItemFactoryProvider, avatarSizeProvider, messageColorProvider, avatarRendererProvider,
          userPreferencesProvider);
      // Verification rows take eight providers, the notice fallback among them.
      this.verificationItemFactoryProvider = VerificationItemFactory_Factory.create(messageColorProvider,
          messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, avatarSizeProvider,
          noticeItemFactoryProvider, userPreferencesProvider, stringProvider, currentSessionProvider);
      // Call rows take seven providers, the same set as verification rows apart from strings.
      this.callItemFactoryProvider = CallItemFactory_Factory.create(userPreferencesProvider, messageColorProvider,
          messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, avatarSizeProvider,
          currentSessionProvider, noticeItemFactoryProvider);
      // Visibility is decided from user preferences alone; the helper is built before the three
      // factories that share it.
      this.timelineEventVisibilityHelperProvider = TimelineEventVisibilityHelper_Factory.create(userPreferencesProvider);
      // Dispatches over nine item factories plus the visibility helper. Each of those ten
      // providers is assigned above, so this line must stay after all of them.
      this.timelineItemFactoryProvider = TimelineItemFactory_Factory.create(messageItemFactoryProvider,
          encryptedItemFactoryProvider, noticeItemFactoryProvider, defaultItemFactoryProvider,
          encryptionItemFactoryProvider, roomCreateItemFactoryProvider, widgetItemFactoryProvider,
          verificationItemFactoryProvider, callItemFactoryProvider, timelineEventVisibilityHelperProvider);
      // Merged headers take the session holder, avatars, avatar sizes and the visibility helper.
      this.mergedHeaderItemFactoryProvider = MergedHeaderItemFactory_Factory.create(activeSessionHolderProvider,
          avatarRendererProvider, avatarSizeProvider, timelineEventVisibilityHelperProvider);
      this.readReceiptsItemFactoryProvider = ReadReceiptsItemFactory_Factory.create(avatarRendererProvider);
      // Thirteen arguments: dates, preferences, both trackers, item factory, media sizes, merged
      // headers, session, a background handler from HomeModule, visibility helper, read receipts,
      // a second reactions summary factory and colours.
      this.timelineEventControllerProvider = TimelineEventController_Factory.create(vectorDateFormatterProvider,
          vectorPreferencesProvider, contentUploadStateTrackerBinderProvider,
          contentDownloadStateTrackerBinderProvider, timelineItemFactoryProvider, timelineMediaSizeProvider,
          mergedHeaderItemFactoryProvider, currentSessionProvider,
          HomeModule_ProvidesTimelineBackgroundHandlerFactory.create(), timelineEventVisibilityHelperProvider,
          readReceiptsItemFactoryProvider, ReactionsSummaryFactory_Factory.create(), colorProvider);
      // Command autocompletion: a controller from strings feeds a presenter that also takes the
      // app context and preferences.
      this.autocompleteCommandControllerProvider = AutocompleteCommandController_Factory.create(stringProvider);
      this.autocompleteCommandPresenterProvider = AutocompleteCommandPresenter_Factory.create(appContextProvider,
          autocompleteCommandControllerProvider, vectorPreferencesProvider);
      this.autocompleteMemberControllerProvider = AutocompleteMemberController_Factory.create(avatarRendererProvider);
      // The member presenter gets the app context, session and member controller; it is then
      // wrapped into factoryProvider4 instead of being passed on raw.
      this.autocompleteMemberPresenterProvider = AutocompleteMemberPresenter_Factory.create(appContextProvider,
          currentSessionProvider, autocompleteMemberControllerProvider);
      this.factoryProvider4 = AutocompleteMemberPresenter_Factory_Impl.create(autocompleteMemberPresenterProvider);
      this.autocompleteRoomControllerProvider = AutocompleteRoomController_Factory.create(avatarRendererProvider);
      // Room and group presenters take the same three kinds of argument as each other: app
      // context, their controller and the session.
      this.autocompleteRoomPresenterProvider = AutocompleteRoomPresenter_Factory.create(appContextProvider,
          autocompleteRoomControllerProvider, currentSessionProvider);
      this.autocompleteGroupControllerProvider = AutocompleteGroupController_Factory.create(avatarRendererProvider);
      this.autocompleteGroupPresenterProvider = AutocompleteGroupPresenter_Factory.create(appContextProvider,
          autocompleteGroupControllerProvider, currentSessionProvider);
      this.emojiDataSourceProvider = new EmojiDataSourceProvider(vectorComponentParam);
      this.autocompleteEmojiControllerProvider = AutocompleteEmojiController_Factory.create(emojiCompatFontProvider);
      // The emoji presenter needs the emoji data source assigned two lines above and a controller
      // built from emoji fonts.
      this.autocompleteEmojiPresenterProvider = AutocompleteEmojiPresenter_Factory.create(appContextProvider,
          emojiDataSourceProvider, autocompleteEmojiControllerProvider);
      // AutoCompleter receives avatars, a command policy created inline, the command presenter,
      // the member presenter factory and the room, group and emoji presenters.
      this.autoCompleterProvider = AutoCompleter_Factory.create(avatarRendererProvider,
          CommandAutocompletePolicy_Factory.create(), autocompleteCommandPresenterProvider, factoryProvider4,
          autocompleteRoomPresenterProvider, autocompleteGroupPresenterProvider,
          autocompleteEmojiPresenterProvider);
      this.factoryProvider5 = AutoCompleter_Factory_Impl.create(autoCompleterProvider);
      this.navigatorProvider = new NavigatorProvider(vectorComponentParam);
      // The permalink handler combines the session holder and the navigator wrapper assigned on
      // the line above.
      this.permalinkHandlerProvider = PermalinkHandler_Factory.create(activeSessionHolderProvider, navigatorProvider);
      this.hardwareInfoProvider = HardwareInfo_Factory.create(appContextProvider);
      // Supported verification methods depend on hardware info, which is built from the app
      // context.
      this.supportedVerificationMethodsProvider = SupportedVerificationMethodsProvider_Factory.create(hardwareInfoProvider);
      this.stickerPickerActionHandlerProvider = StickerPickerActionHandler_Factory.create(currentSessionProvider);
      this.roomSummaryHolderProvider = new RoomSummaryHolderProvider(vectorComponentParam);
      this.webRtcCallManagerProvider = new WebRtcCallManagerProvider(vectorComponentParam);
      this.voiceRecorderProvider = VoiceRecorderProvider_Factory.create(appContextProvider);
      // The voice message helper shares the scoped playback tracker with the message item factory
      // and adds a recorder provider.
      this.voiceMessageHelperProvider = VoiceMessageHelper_Factory.create(appContextProvider,
          voiceMessagePlaybackTrackerProvider, voiceRecorderProvider);
      this.voicePlayerHelperProvider = VoicePlayerHelper_Factory.create(appContextProvider);
      this.timelineSettingsFactoryProvider = TimelineSettingsFactory_Factory.create(userPreferencesProvider);
      // The timeline factory pairs the session with timeline settings derived from user
      // preferences.
      this.timelineFactoryProvider = TimelineFactory_Factory.create(currentSessionProvider, timelineSettingsFactoryProvider);
      // Thirteen arguments, among them two created inline (the rainbow generator and the chat
      // effect manager), the room summary holder, the call manager and the timeline factory; the
      // next line wraps the result into factoryProvider6.
      this.roomDetailViewModelProvider = RoomDetailViewModel_Factory.create(vectorPreferencesProvider, stringProvider, RainbowGenerator_Factory.create(), currentSessionProvider,
          supportedVerificationMethodsProvider, stickerPickerActionHandlerProvider, roomSummaryHolderProvider,
          typingHelperProvider, webRtcCallManagerProvider, ChatEffectManager_Factory.create(),
          voiceMessageHelperProvider, voicePlayerHelperProvider, timelineFactoryProvider);
      this.factoryProvider6 = RoomDetailViewModel_Factory_Impl.create(roomDetailViewModelProvider);
      // Assigned last here, yet read in initialize2, so initialize must keep running before
      // initialize2.
      this.notificationUtilsProvider = new NotificationUtilsProvider(vectorComponentParam);
    }

    

    /**
     * Second wiring step: room detail fragment, room directory and room creation, home screens,
     * settings, notification troubleshooting, room profile, members, uploads and room settings.
     * Each local mirrors the field just assigned so that the concrete factory type can be passed
     * on to the next factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(VectorComponent component, AppCompatActivity activity) {
      // The pending action store is created as a local so that the room detail fragment factory
      // below can be given the same object that is stored in the field.
      RoomDetailPendingActionStoreProvider roomDetailPendingActionStoreProviderInstance =
          new RoomDetailPendingActionStoreProvider(component);
      this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProviderInstance;
      // Nineteen arguments. This reads factoryProvider5, factoryProvider6 and factoryProvider3 and
      // the timeline controller from initialize, and notificationUtilsProvider from the last line
      // of initialize.
      RoomDetailFragment_Factory roomDetailFragmentProviderFactory =
          RoomDetailFragment_Factory.create(currentSessionProvider, avatarRendererProvider, timelineEventControllerProvider, factoryProvider5, permalinkHandlerProvider, notificationDrawerManagerProvider, factoryProvider6, eventHtmlRendererProvider, vectorPreferencesProvider, colorProvider, dimensionConverterProvider, notificationUtilsProvider, matrixItemColorProvider, imageContentRendererProvider, roomDetailPendingActionStoreProviderInstance, factoryProvider3, webRtcCallManagerProvider, voiceMessagePlaybackTrackerProvider, stringProvider);
      this.roomDetailFragmentProvider = roomDetailFragmentProviderFactory;
      // UI state must be assigned before both the directory picker view model and the home detail
      // view model read it.
      this.uiStateRepositoryProvider = new UiStateRepositoryProvider(component);
      StringArrayProvider_Factory stringArrayProviderFactory =
          StringArrayProvider_Factory.create(resourcesProvider);
      this.stringArrayProvider = stringArrayProviderFactory;
      // The room directory list creator is built from string arrays and the session; only the
      // picker view model uses it.
      RoomDirectoryListCreator_Factory roomDirectoryListCreatorProviderFactory =
          RoomDirectoryListCreator_Factory.create(stringArrayProviderFactory, currentSessionProvider);
      this.roomDirectoryListCreatorProvider = roomDirectoryListCreatorProviderFactory;
      // The picker view model takes the session, UI state, strings and the list creator; the
      // following line wraps it into factoryProvider7.
      RoomDirectoryPickerViewModel_Factory roomDirectoryPickerViewModelProviderFactory =
          RoomDirectoryPickerViewModel_Factory.create(currentSessionProvider, uiStateRepositoryProvider, stringProvider, roomDirectoryListCreatorProviderFactory);
      this.roomDirectoryPickerViewModelProvider = roomDirectoryPickerViewModelProviderFactory;
      this.factoryProvider7 = RoomDirectoryPickerViewModel_Factory_Impl.create(roomDirectoryPickerViewModelProviderFactory);
      // The picker controller needs strings, colours, dimensions and error text; the fragment
      // below pairs it with factoryProvider7.
      RoomDirectoryPickerController_Factory roomDirectoryPickerControllerProviderFactory =
          RoomDirectoryPickerController_Factory.create(stringProvider, colorProvider, dimensionConverterProvider, errorFormatterProvider);
      this.roomDirectoryPickerControllerProvider = roomDirectoryPickerControllerProviderFactory;
      RoomDirectoryPickerFragment_Factory roomDirectoryPickerFragmentProviderFactory =
          RoomDirectoryPickerFragment_Factory.create(factoryProvider7, roomDirectoryPickerControllerProviderFactory);
      this.roomDirectoryPickerFragmentProvider = roomDirectoryPickerFragmentProviderFactory;
      // The alias error formatter depends only on strings. It is reused by the room alias
      // controller in initialize3 and the space detail controller in initialize4.
      RoomAliasErrorFormatter_Factory roomAliasErrorFormatterProviderFactory = RoomAliasErrorFormatter_Factory.create(stringProvider);
      this.roomAliasErrorFormatterProvider = roomAliasErrorFormatterProviderFactory;
      this.createRoomControllerProvider = CreateRoomController_Factory.create(stringProvider, roomAliasErrorFormatterProviderFactory);
      // The raw service wrapper is kept in a local so the create-room, direct-room and
      // capabilities factories below capture the same provider object as the field.
      RawServiceProvider rawServiceProviderInstance = new RawServiceProvider(component);
      this.rawServiceProvider = rawServiceProviderInstance;
      // The create-room view model takes the session, raw service and preferences; the fragment
      // receives only the wrapped CreateRoomViewModel.Factory.
      CreateRoomViewModel_Factory createRoomViewModelProviderFactory =
          CreateRoomViewModel_Factory.create(currentSessionProvider, rawServiceProviderInstance, vectorPreferencesProvider);
      this.createRoomViewModelProvider = createRoomViewModelProviderFactory;
      Provider<CreateRoomViewModel.Factory> createRoomViewModelFactoryProviderFactory =
          CreateRoomViewModel_Factory_Impl.create(createRoomViewModelProviderFactory);
      this.factoryProvider8 = createRoomViewModelFactoryProviderFactory;
      this.createRoomFragmentProvider = CreateRoomFragment_Factory.create(createRoomControllerProvider, createRoomViewModelFactoryProviderFactory, colorProvider);
      // Room preview depends only on the session; its wrapped factory goes to the no-preview
      // fragment along with avatars.
      RoomPreviewViewModel_Factory roomPreviewViewModelProviderFactory =
          RoomPreviewViewModel_Factory.create(currentSessionProvider);
      this.roomPreviewViewModelProvider = roomPreviewViewModelProviderFactory;
      Provider<RoomPreviewViewModel.Factory> roomPreviewViewModelFactoryProviderFactory =
          RoomPreviewViewModel_Factory_Impl.create(roomPreviewViewModelProviderFactory);
      this.factoryProvider9 = roomPreviewViewModelFactoryProviderFactory;
      this.roomPreviewNoPreviewFragmentProvider = RoomPreviewNoPreviewFragment_Factory.create(roomPreviewViewModelFactoryProviderFactory, avatarRendererProvider);
      // The keys backup controller takes strings, preferences and the session; the fragment
      // factory takes nothing else.
      KeysBackupSettingsRecyclerViewController_Factory keysBackupSettingsRecyclerViewControllerProviderFactory =
          KeysBackupSettingsRecyclerViewController_Factory.create(stringProvider, vectorPreferencesProvider, currentSessionProvider);
      this.keysBackupSettingsRecyclerViewControllerProvider = keysBackupSettingsRecyclerViewControllerProviderFactory;
      this.keysBackupSettingsFragmentProvider = KeysBackupSettingsFragment_Factory.create(keysBackupSettingsRecyclerViewControllerProviderFactory);
      // The home drawer takes session, preferences and avatars directly, with no view-model
      // factory.
      this.homeDrawerFragmentProvider = HomeDrawerFragment_Factory.create(currentSessionProvider, vectorPreferencesProvider, avatarRendererProvider);
      // The direct-room helper reads the raw service and the session. It is stored for initialize4
      // and initialize5, and passed on here through the local.
      DirectRoomHelper_Factory directRoomHelperProviderFactory =
          DirectRoomHelper_Factory.create(rawServiceProviderInstance, currentSessionProvider);
      this.directRoomHelperProvider = directRoomHelperProviderFactory;
      // Six arguments: session, UI state, call manager, direct-room helper, app state and
      // auto-accept invites.
      HomeDetailViewModel_Factory homeDetailViewModelProviderFactory =
          HomeDetailViewModel_Factory.create(currentSessionProvider, uiStateRepositoryProvider, webRtcCallManagerProvider, directRoomHelperProviderFactory, appStateHandlerProvider, autoAcceptInvitesProvider);
      this.homeDetailViewModelProvider = homeDetailViewModelProviderFactory;
      Provider<HomeDetailViewModel.Factory> homeDetailViewModelFactoryProviderFactory =
          HomeDetailViewModel_Factory_Impl.create(homeDetailViewModelProviderFactory);
      this.factoryProvider10 = homeDetailViewModelFactoryProviderFactory;
      // The server backup view model depends only on the session. Its wrapped factory is read both
      // by the home detail fragment and by injectHomeActivity.
      ServerBackupStatusViewModel_Factory serverBackupStatusViewModelProviderFactory =
          ServerBackupStatusViewModel_Factory.create(currentSessionProvider);
      this.serverBackupStatusViewModelProvider = serverBackupStatusViewModelProviderFactory;
      Provider<ServerBackupStatusViewModel.Factory> serverBackupStatusViewModelFactoryProviderFactory =
          ServerBackupStatusViewModel_Factory_Impl.create(serverBackupStatusViewModelProviderFactory);
      this.factoryProvider11 = serverBackupStatusViewModelFactoryProviderFactory;
      // Alert manager wrapper, created just before its only consumer on the next line.
      this.alertManagerProvider = new AlertManagerProvider(component);
      // Seven arguments, among them the two wrapped view-model factories built above and the call
      // manager.
      this.homeDetailFragmentProvider = HomeDetailFragment_Factory.create(homeDetailViewModelFactoryProviderFactory, serverBackupStatusViewModelFactoryProviderFactory, avatarRendererProvider, colorProvider, alertManagerProvider, webRtcCallManagerProvider, vectorPreferencesProvider);
      // Emoji search result controller from strings and emoji fonts, then its fragment. The
      // matching view model is wired in initialize4.
      this.emojiSearchResultControllerProvider = EmojiSearchResultController_Factory.create(stringProvider, emojiCompatFontProvider);
      this.emojiSearchResultFragmentProvider = EmojiSearchResultFragment_Factory.create(emojiSearchResultControllerProvider);
      UserListController_Factory userListControllerProviderFactory =
          UserListController_Factory.create(currentSessionProvider, avatarRendererProvider, stringProvider, errorFormatterProvider);
      this.userListControllerProvider = userListControllerProviderFactory;
      // Capabilities need the session and the raw service; the wrapped factory becomes
      // factoryProvider12 for the user list fragment.
      HomeServerCapabilitiesViewModel_Factory homeServerCapabilitiesViewModelProviderFactory =
          HomeServerCapabilitiesViewModel_Factory.create(currentSessionProvider, rawServiceProviderInstance);
      this.homeServerCapabilitiesViewModelProvider = homeServerCapabilitiesViewModelProviderFactory;
      Provider<HomeServerCapabilitiesViewModel.Factory> homeServerCapabilitiesViewModelFactoryProviderFactory =
          HomeServerCapabilitiesViewModel_Factory_Impl.create(homeServerCapabilitiesViewModelProviderFactory);
      this.factoryProvider12 = homeServerCapabilitiesViewModelFactoryProviderFactory;
      // The user list fragment takes its controller, dimension conversion and the capabilities
      // view-model factory.
      this.userListFragmentProvider = UserListFragment_Factory.create(userListControllerProviderFactory, dimensionConverterProvider, homeServerCapabilitiesViewModelFactoryProviderFactory);
      // Push gateways: view model from the session and a controller from strings, combined by the
      // fragment factory.
      PushGatewaysViewModel_Factory pushGatewaysViewModelProviderFactory =
          PushGatewaysViewModel_Factory.create(currentSessionProvider);
      this.pushGatewaysViewModelProvider = pushGatewaysViewModelProviderFactory;
      Provider<PushGatewaysViewModel.Factory> pushGatewaysViewModelFactoryProviderFactory =
          PushGatewaysViewModel_Factory_Impl.create(pushGatewaysViewModelProviderFactory);
      this.factoryProvider13 = pushGatewaysViewModelFactoryProviderFactory;
      PushGateWayController_Factory pushGateWayControllerProviderFactory =
          PushGateWayController_Factory.create(stringProvider);
      this.pushGateWayControllerProvider = pushGateWayControllerProviderFactory;
      this.pushGatewaysFragmentProvider = PushGatewaysFragment_Factory.create(pushGatewaysViewModelFactoryProviderFactory, pushGateWayControllerProviderFactory);
      // The first two notification tests: system settings (app context and strings) and account
      // settings (strings and session holder).
      TestSystemSettings_Factory testSystemSettingsProviderFactory =
          TestSystemSettings_Factory.create(appContextProvider, stringProvider);
      this.testSystemSettingsProvider = testSystemSettingsProviderFactory;
      TestAccountSettings_Factory testAccountSettingsProviderFactory =
          TestAccountSettings_Factory.create(stringProvider, activeSessionHolderProvider);
      this.testAccountSettingsProvider = testAccountSettingsProviderFactory;
      // Device settings and push rules tests read preferences and the session holder respectively,
      // each with strings.
      TestDeviceSettings_Factory testDeviceSettingsProviderFactory =
          TestDeviceSettings_Factory.create(vectorPreferencesProvider, stringProvider);
      this.testDeviceSettingsProvider = testDeviceSettingsProviderFactory;
      TestPushRulesSettings_Factory testPushRulesSettingsProviderFactory =
          TestPushRulesSettings_Factory.create(activeSessionHolderProvider, stringProvider);
      this.testPushRulesSettingsProvider = testPushRulesSettingsProviderFactory;
      // InstanceFactory.create wraps the activity given to create(); it is the only use of the
      // activity parameter anywhere in the wiring.
      this.contextProvider = InstanceFactory.create(activity);
      // The play services and token tests are given the activity through contextProvider, so the
      // line above must precede them.
      TestPlayServices_Factory testPlayServicesProviderFactory =
          TestPlayServices_Factory.create(contextProvider, stringProvider);
      this.testPlayServicesProvider = testPlayServicesProviderFactory;
      TestFirebaseToken_Factory testFirebaseTokenProviderFactory = TestFirebaseToken_Factory.create(contextProvider, stringProvider);
      this.testFirebaseTokenProvider = testFirebaseTokenProviderFactory;
      // Pusher manager wrapper, needed next by the token registration and gateway push tests.
      this.pusherManagerProvider = new PusherManagerProvider(component);
      TestTokenRegistration_Factory testTokenRegistrationProviderFactory =
          TestTokenRegistration_Factory.create(contextProvider, stringProvider, pusherManagerProvider, activeSessionHolderProvider);
      this.testTokenRegistrationProvider = testTokenRegistrationProviderFactory;
      // The gateway push test takes five providers: activity, strings, error text, pusher manager
      // and session holder.
      TestPushFromPushGateway_Factory testPushFromPushGatewayProviderFactory =
          TestPushFromPushGateway_Factory.create(contextProvider, stringProvider, errorFormatterProvider, pusherManagerProvider, activeSessionHolderProvider);
      this.testPushFromPushGatewayProvider = testPushFromPushGatewayProviderFactory;
      // The notification test uses the app context and notification utilities, which initialize
      // assigned last.
      TestNotification_Factory testNotificationProviderFactory =
          TestNotification_Factory.create(appContextProvider, notificationUtilsProvider, stringProvider);
      this.testNotificationProvider = testNotificationProviderFactory;
      // Nine test providers in a fixed order: system, account, device, push rules, play services,
      // token, token registration, gateway push and notification. The order must match the
      // factory's parameters.
      NotificationTroubleshootTestManagerFactory_Factory notificationTroubleshootTestManagerFactoryProviderFactory =
          NotificationTroubleshootTestManagerFactory_Factory.create(testSystemSettingsProviderFactory, testAccountSettingsProviderFactory, testDeviceSettingsProviderFactory, testPushRulesSettingsProviderFactory, testPlayServicesProviderFactory, testFirebaseTokenProviderFactory, testTokenRegistrationProviderFactory, testPushFromPushGatewayProviderFactory, testNotificationProviderFactory);
      this.notificationTroubleshootTestManagerFactoryProvider = notificationTroubleshootTestManagerFactoryProviderFactory;
      // The troubleshoot fragment is given only the test manager factory; the notification
      // preference fragment takes the pusher manager, session holder and preferences.
      this.vectorSettingsNotificationsTroubleshootFragmentProvider = VectorSettingsNotificationsTroubleshootFragment_Factory.create(notificationTroubleshootTestManagerFactoryProviderFactory);
      this.vectorSettingsNotificationPreferenceFragmentProvider = VectorSettingsNotificationPreferenceFragment_Factory.create(pusherManagerProvider, activeSessionHolderProvider, vectorPreferencesProvider);
      this.vectorSettingsLabsFragmentProvider = VectorSettingsLabsFragment_Factory.create(vectorPreferencesProvider);
      // Homeserver settings: view model from the session, controller from strings, error text and
      // preferences, combined in the fragment factory.
      HomeserverSettingsViewModel_Factory homeserverSettingsViewModelProviderFactory =
          HomeserverSettingsViewModel_Factory.create(currentSessionProvider);
      this.homeserverSettingsViewModelProvider = homeserverSettingsViewModelProviderFactory;
      Provider<HomeserverSettingsViewModel.Factory> homeserverSettingsViewModelFactoryProviderFactory =
          HomeserverSettingsViewModel_Factory_Impl.create(homeserverSettingsViewModelProviderFactory);
      this.factoryProvider14 = homeserverSettingsViewModelFactoryProviderFactory;
      HomeserverSettingsController_Factory homeserverSettingsControllerProviderFactory =
          HomeserverSettingsController_Factory.create(stringProvider, errorFormatterProvider, vectorPreferencesProvider);
      this.homeserverSettingsControllerProvider = homeserverSettingsControllerProviderFactory;
      this.homeserverSettingsFragmentProvider = HomeserverSettingsFragment_Factory.create(homeserverSettingsViewModelFactoryProviderFactory, homeserverSettingsControllerProviderFactory);
      // General settings need colours only, push rules a controller from strings, and preferences
      // settings the preferences alone.
      this.vectorSettingsGeneralFragmentProvider = VectorSettingsGeneralFragment_Factory.create(colorProvider);
      PushRulesController_Factory pushRulesControllerProviderFactory = PushRulesController_Factory.create(stringProvider);
      this.pushRulesControllerProvider = pushRulesControllerProviderFactory;
      this.pushRulesFragmentProvider = PushRulesFragment_Factory.create(pushRulesControllerProviderFactory);
      this.vectorSettingsPreferencesFragmentProvider = VectorSettingsPreferencesFragment_Factory.create(vectorPreferencesProvider);
      // Exporter and importer both read the session and the app context; their argument orders
      // differ, matching their own constructors.
      KeysExporter_Factory keysExporterProviderFactory =
          KeysExporter_Factory.create(currentSessionProvider, appContextProvider);
      this.keysExporterProvider = keysExporterProviderFactory;
      KeysImporter_Factory keysImporterProviderFactory = KeysImporter_Factory.create(appContextProvider, currentSessionProvider);
      this.keysImporterProvider = keysImporterProviderFactory;
      // The security and privacy fragment combines preferences, the session holder and both key
      // tools.
      this.vectorSettingsSecurityPrivacyFragmentProvider = VectorSettingsSecurityPrivacyFragment_Factory.create(vectorPreferencesProvider, activeSessionHolderProvider, keysExporterProviderFactory, keysImporterProviderFactory);
      // Version code, then the version provider built on it, then the help-about fragment that
      // takes only the version provider.
      VersionCodeProvider_Factory versionCodeProviderFactory = VersionCodeProvider_Factory.create(appContextProvider);
      this.versionCodeProvider = versionCodeProviderFactory;
      VersionProvider_Factory versionProviderProviderFactory = VersionProvider_Factory.create(versionCodeProviderFactory);
      this.versionProvider = versionProviderProviderFactory;
      this.vectorSettingsHelpAboutFragmentProvider = VectorSettingsHelpAboutFragment_Factory.create(versionProviderProviderFactory);
      // Ignored users: view model from the session and controller from strings and avatars, both
      // given to the fragment factory.
      IgnoredUsersViewModel_Factory ignoredUsersViewModelProviderFactory =
          IgnoredUsersViewModel_Factory.create(currentSessionProvider);
      this.ignoredUsersViewModelProvider = ignoredUsersViewModelProviderFactory;
      Provider<IgnoredUsersViewModel.Factory> ignoredUsersViewModelFactoryProviderFactory =
          IgnoredUsersViewModel_Factory_Impl.create(ignoredUsersViewModelProviderFactory);
      this.factoryProvider15 = ignoredUsersViewModelFactoryProviderFactory;
      IgnoredUsersController_Factory ignoredUsersControllerProviderFactory =
          IgnoredUsersController_Factory.create(stringProvider, avatarRendererProvider);
      this.ignoredUsersControllerProvider = ignoredUsersControllerProviderFactory;
      this.vectorSettingsIgnoredUsersFragmentProvider = VectorSettingsIgnoredUsersFragment_Factory.create(ignoredUsersViewModelFactoryProviderFactory, ignoredUsersControllerProviderFactory);
      // Re-auth helper wrapper, assigned just before the devices view model, its first reader.
      this.reAuthHelperProvider = new ReAuthHelperProvider(component);
      // The devices view model takes the session, re-auth helper and strings; the controller takes
      // six providers including date formatting.
      DevicesViewModel_Factory devicesViewModelProviderFactory =
          DevicesViewModel_Factory.create(currentSessionProvider, reAuthHelperProvider, stringProvider);
      this.devicesViewModelProvider = devicesViewModelProviderFactory;
      Provider<DevicesViewModel.Factory> devicesViewModelFactoryProviderFactory =
          DevicesViewModel_Factory_Impl.create(devicesViewModelProviderFactory);
      this.factoryProvider16 = devicesViewModelFactoryProviderFactory;
      DevicesController_Factory devicesControllerProviderFactory =
          DevicesController_Factory.create(errorFormatterProvider, stringProvider, colorProvider, vectorDateFormatterProvider, dimensionConverterProvider, vectorPreferencesProvider);
      this.devicesControllerProvider = devicesControllerProviderFactory;
      this.vectorSettingsDevicesFragmentProvider = VectorSettingsDevicesFragment_Factory.create(devicesViewModelFactoryProviderFactory, devicesControllerProviderFactory);
      // Three-pid settings: the view model takes the session and strings, the controller takes
      // strings, colours and error text.
      ThreePidsSettingsViewModel_Factory threePidsSettingsViewModelProviderFactory =
          ThreePidsSettingsViewModel_Factory.create(currentSessionProvider, stringProvider);
      this.threePidsSettingsViewModelProvider = threePidsSettingsViewModelProviderFactory;
      Provider<ThreePidsSettingsViewModel.Factory> threePidsSettingsViewModelFactoryProviderFactory =
          ThreePidsSettingsViewModel_Factory_Impl.create(threePidsSettingsViewModelProviderFactory);
      this.factoryProvider17 = threePidsSettingsViewModelFactoryProviderFactory;
      ThreePidsSettingsController_Factory threePidsSettingsControllerProviderFactory =
          ThreePidsSettingsController_Factory.create(stringProvider, colorProvider, errorFormatterProvider);
      this.threePidsSettingsControllerProvider = threePidsSettingsControllerProviderFactory;
      this.threePidsSettingsFragmentProvider = ThreePidsSettingsFragment_Factory.create(threePidsSettingsViewModelFactoryProviderFactory, threePidsSettingsControllerProviderFactory);
      // The public rooms fragment takes its controller, the permalink handler from initialize and
      // the session.
      PublicRoomsController_Factory publicRoomsControllerProviderFactory =
          PublicRoomsController_Factory.create(stringProvider, avatarRendererProvider, errorFormatterProvider);
      this.publicRoomsControllerProvider = publicRoomsControllerProviderFactory;
      this.publicRoomsFragmentProvider = PublicRoomsFragment_Factory.create(publicRoomsControllerProviderFactory, permalinkHandlerProvider, currentSessionProvider);
      // The shortcut creator local is shared by the room profile controller and the room profile
      // view model built just below.
      ShortcutCreator_Factory shortcutCreatorProviderFactory =
          ShortcutCreator_Factory.create(appContextProvider, avatarRendererProvider, dimensionConverterProvider);
      this.shortcutCreatorProvider = shortcutCreatorProviderFactory;
      RoomProfileController_Factory roomProfileControllerProviderFactory =
          RoomProfileController_Factory.create(stringProvider, colorProvider, vectorPreferencesProvider, shortcutCreatorProviderFactory);
      this.roomProfileControllerProvider = roomProfileControllerProviderFactory;
      RoomProfileViewModel_Factory roomProfileViewModelProviderFactory =
          RoomProfileViewModel_Factory.create(stringProvider, shortcutCreatorProviderFactory, currentSessionProvider);
      this.roomProfileViewModelProvider = roomProfileViewModelProviderFactory;
      Provider<RoomProfileViewModel.Factory> roomProfileViewModelFactoryProviderFactory =
          RoomProfileViewModel_Factory_Impl.create(roomProfileViewModelProviderFactory);
      this.factoryProvider18 = roomProfileViewModelFactoryProviderFactory;
      // Room profile fragment: controller, avatars, the pending action store and the wrapped
      // view-model factory.
      this.roomProfileFragmentProvider = RoomProfileFragment_Factory.create(roomProfileControllerProviderFactory, avatarRendererProvider, roomDetailPendingActionStoreProvider, roomProfileViewModelFactoryProviderFactory);
      // The member list view model takes strings, an inline member comparator and the session; its
      // wrapped form is also read by the space people fragment in initialize4.
      RoomMemberListViewModel_Factory roomMemberListViewModelProviderFactory =
          RoomMemberListViewModel_Factory.create(stringProvider, RoomMemberSummaryComparator_Factory.create(), currentSessionProvider);
      this.roomMemberListViewModelProvider = roomMemberListViewModelProviderFactory;
      Provider<RoomMemberListViewModel.Factory> roomMemberListViewModelFactoryProviderFactory =
          RoomMemberListViewModel_Factory_Impl.create(roomMemberListViewModelProviderFactory);
      this.factoryProvider19 = roomMemberListViewModelFactoryProviderFactory;
      // The member list controller gets an inline member filter; the banned list controller in
      // initialize3 and the space people controller in initialize4 each create their own filter
      // factory the same way.
      RoomMemberListController_Factory roomMemberListControllerProviderFactory =
          RoomMemberListController_Factory.create(avatarRendererProvider, stringProvider, currentSessionProvider, colorProvider, RoomMemberSummaryFilter_Factory.create());
      this.roomMemberListControllerProvider = roomMemberListControllerProviderFactory;
      this.roomMemberListFragmentProvider = RoomMemberListFragment_Factory.create(roomMemberListViewModelFactoryProviderFactory, roomMemberListControllerProviderFactory, avatarRendererProvider, currentSessionProvider);
      // Uploads: the view model needs only the session, and the fragment adds avatars and
      // notification utilities.
      RoomUploadsViewModel_Factory roomUploadsViewModelProviderFactory =
          RoomUploadsViewModel_Factory.create(currentSessionProvider);
      this.roomUploadsViewModelProvider = roomUploadsViewModelProviderFactory;
      Provider<RoomUploadsViewModel.Factory> roomUploadsViewModelFactoryProviderFactory =
          RoomUploadsViewModel_Factory_Impl.create(roomUploadsViewModelProviderFactory);
      this.factoryProvider20 = roomUploadsViewModelFactoryProviderFactory;
      this.roomUploadsFragmentProvider = RoomUploadsFragment_Factory.create(roomUploadsViewModelFactoryProviderFactory, avatarRendererProvider, notificationUtilsProvider);
      // The media uploads controller takes error text, the image renderer, strings and dimensions;
      // the files controller takes strings and dates.
      UploadsMediaController_Factory uploadsMediaControllerProviderFactory =
          UploadsMediaController_Factory.create(errorFormatterProvider, imageContentRendererProvider, stringProvider, dimensionConverterProvider);
      this.uploadsMediaControllerProvider = uploadsMediaControllerProviderFactory;
      this.roomUploadsMediaFragmentProvider = RoomUploadsMediaFragment_Factory.create(uploadsMediaControllerProviderFactory, dimensionConverterProvider);
      UploadsFileController_Factory uploadsFileControllerProviderFactory =
          UploadsFileController_Factory.create(stringProvider, vectorDateFormatterProvider);
      this.uploadsFileControllerProvider = uploadsFileControllerProviderFactory;
      this.roomUploadsFilesFragmentProvider = RoomUploadsFilesFragment_Factory.create(uploadsFileControllerProviderFactory);
      // Room settings view model from preferences and the session. Its wrapped factory is the last
      // assignment of this step and is read in both later steps.
      RoomSettingsViewModel_Factory roomSettingsViewModelProviderFactory =
          RoomSettingsViewModel_Factory.create(vectorPreferencesProvider, currentSessionProvider);
      this.roomSettingsViewModelProvider = roomSettingsViewModelProviderFactory;
      this.factoryProvider21 = RoomSettingsViewModel_Factory_Impl.create(roomSettingsViewModelProviderFactory);
    }
        private Provider<RoomSettingsViewModel.Factory> roomSettingsViewModelFactoryProvider;
        /**
         * Assigned in initialize3 and read by the room alias fragment factory.
         */
        private Provider<RoomAliasViewModel.Factory> roomAliasViewModelFactoryProvider;
        /**
         * Assigned in initialize3 and read by the room permissions fragment factory.
         */
        private Provider<RoomPermissionsViewModel.Factory> roomPermissionsViewModelFactoryProvider;
        /**
         * Assigned in initialize3 and read by the room member profile fragment factory.
         */
        private Provider<RoomMemberProfileViewModel.Factory> roomMemberProfileViewModelFactoryProvider;
        /**
         * Assigned in initialize3 and read, through a raw local, by the breadcrumbs fragment
         * factory.
         */
        private Provider<BreadcrumbsViewModel.Factory> breadcrumbsViewModelFactoryProvider;
        /**
         * Assigned in initialize3 and read by the verification choose-method fragment factory.
         */
        private Provider<VerificationChooseMethodViewModel.Factory> verificationChooseMethodViewModelFactoryProvider;
        /**
         * Assigned in initialize3 and read by the verification emoji-code fragment factory.
         */
        private Provider<VerificationEmojiCodeViewModel.Factory> verificationEmojiCodeViewModelFactoryProvider;
        /**
         * Assigned in initialize3 and read, through a raw local, by the cross-signing settings
         * fragment factory.
         */
        private Provider<CrossSigningSettingsViewModel.Factory> crossSigningSettingsViewModelFactoryProvider;
        /**
         * Assigned in initialize3 and read by the incoming share fragment factory.
         */
        private Provider<IncomingShareViewModel.Factory> incomingShareViewModelFactoryProvider;
        /**
         * Assigned in initialize3 and read by the account data fragment factory.
         */
        private Provider<AccountDataViewModel.Factory> accountDataViewModelFactoryProvider;
        /**
         * Assigned inline when the outgoing key request fragment is built, then reused by the
         * incoming key request fragment, so both fragments share one factory provider.
         */
        private Provider<KeyRequestListViewModel.Factory> keyRequestListViewModelFactoryProvider;
        /**
         * Assigned inline in initialize3 as the only argument of the key requests fragment
         * factory.
         */
        private Provider<KeyRequestViewModel.Factory> keyRequestViewModelFactoryProvider;
        /**
         * Assigned in initialize3 and read by the gossiping events fragment factory.
         */
        private Provider<GossipingEventsPaperTrailViewModel.Factory> gossipingEventsPaperTrailViewModelFactoryProvider;
        /**
         * Assigned inline in initialize3 as the only argument of the deactivate-account fragment
         * factory.
         */
        private Provider<DeactivateAccountViewModel.Factory> deactivateAccountViewModelFactoryProvider;
        /**
         * Assigned inline in initialize3 and passed to the set-identity-server fragment factory
         * with colours.
         */
        private Provider<SetIdentityServerViewModel.Factory> setIdentityServerViewModelFactoryProvider;
        /**
         * Assigned in initialize3 and read, through a raw local, by the discovery settings
         * fragment factory.
         */
        private Provider<DiscoverySettingsViewModel.Factory> discoverySettingsViewModelFactoryProvider;
        /**
         * Assigned in initialize3 and read by the contacts book fragment factory; the call
         * transfer, create direct room and invite users injections also call get() on it.
         */
        private Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider;
        /**
         * Assigned in initialize3 and read by the banned member list fragment factory.
         */
        private Provider<RoomBannedMemberListViewModel.Factory> roomBannedMemberListViewModelFactoryProvider;
        /**
         * Assigned in initialize3 and read by the search fragment factory.
         */
        private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

        /**
         * Third wiring step: room settings, alias, permissions and member profile, breadcrumbs,
         * emoji chooser, the verification flow, devices, cross-signing, share, developer tools,
         * bootstrap, discovery, contacts, banned members and search. Most lines assign a field
         * inside an expression and keep the result in a typed local.
         */
        private void initialize3(VectorComponent component, AppCompatActivity activity) {
            // The assignment expression has the field's type, Provider of the controller, so the
            // cast recovers the concrete factory type for the local passed to the fragment factory
            // below.
            RoomSettingsController_Factory roomSettingsControllerFactory = (RoomSettingsController_Factory) (roomSettingsControllerProvider = RoomSettingsController_Factory.create(stringProvider,
                    avatarRendererProvider, dimensionConverterProvider, roomHistoryVisibilityFormatterProvider,
                    vectorPreferencesProvider));
            // The settings view-model factory comes from an earlier step (factoryProvider21, built in
            // initialize2), as roomHistoryVisibilityFormatterProvider, used just above, does.
            roomSettingsFragmentProvider = RoomSettingsFragment_Factory.create(factoryProvider21, roomSettingsControllerFactory,
                    colorProvider, avatarRendererProvider);
            // The raw alias view-model factory is stored and wrapped in one expression; only the
            // session is needed.
            roomAliasViewModelFactoryProvider = RoomAliasViewModel_Factory_Impl.create(roomAliasViewModelProvider = RoomAliasViewModel_Factory.create(currentSessionProvider));
            // The alias controller reuses the alias error formatter from initialize2, as well as
            // strings, error text and colours.
            RoomAliasController_Factory roomAliasControllerFactory = (RoomAliasController_Factory) (roomAliasControllerProvider = RoomAliasController_Factory.create(stringProvider,
                    errorFormatterProvider, colorProvider, roomAliasErrorFormatterProvider));
            roomAliasFragmentProvider = RoomAliasFragment_Factory.create(roomAliasViewModelFactoryProvider, roomAliasControllerFactory,
                    avatarRendererProvider);
            // Permissions view model from the session; its controller uses the role formatter
            // built in initialize.
            roomPermissionsViewModelFactoryProvider = RoomPermissionsViewModel_Factory_Impl.create(roomPermissionsViewModelProvider = RoomPermissionsViewModel_Factory.create(currentSessionProvider));
            RoomPermissionsController_Factory roomPermissionsControllerFactory = (RoomPermissionsController_Factory) (roomPermissionsControllerProvider = RoomPermissionsController_Factory.create(stringProvider,
                    roleFormatterProvider));
            roomPermissionsFragmentProvider = RoomPermissionsFragment_Factory.create(roomPermissionsViewModelFactoryProvider, roomPermissionsControllerFactory,
                    avatarRendererProvider);
            // The member profile view model and controller both take strings and the session; the
            // fragment also takes avatars and the pending action store.
            roomMemberProfileViewModelFactoryProvider = RoomMemberProfileViewModel_Factory_Impl.create(roomMemberProfileViewModelProvider = RoomMemberProfileViewModel_Factory.create(stringProvider,
                    currentSessionProvider));
            RoomMemberProfileController_Factory roomMemberProfileControllerFactory = (RoomMemberProfileController_Factory) (roomMemberProfileControllerProvider = RoomMemberProfileController_Factory.create(stringProvider,
                    currentSessionProvider));
            roomMemberProfileFragmentProvider = RoomMemberProfileFragment_Factory.create(roomMemberProfileViewModelFactoryProvider, roomMemberProfileControllerFactory,
                    avatarRendererProvider, roomDetailPendingActionStoreProvider);
            breadcrumbsControllerProvider = BreadcrumbsController_Factory.create(avatarRendererProvider);
            // The raw Provider local holds the wrapped breadcrumbs view-model factory so that it
            // can be passed to the fragment factory on the next line.
            Provider breadcrumbsViewModelFactory = breadcrumbsViewModelFactoryProvider = BreadcrumbsViewModel_Factory_Impl.create(breadcrumbsViewModelProvider = BreadcrumbsViewModel_Factory.create(currentSessionProvider));
            breadcrumbsFragmentProvider = BreadcrumbsFragment_Factory.create(breadcrumbsControllerProvider, breadcrumbsViewModelFactory);
            // The emoji recycler adapter is assigned inline from the emoji data source and is the
            // chooser fragment's only argument.
            emojiChooserFragmentProvider = EmojiChooserFragment_Factory.create(emojiRecyclerAdapterProvider = EmojiRecyclerAdapter_Factory.create(emojiDataSourceProvider));
            // The verification request controller takes strings and colours and is assigned inline
            // inside the fragment factory call.
            verificationRequestFragmentProvider = VerificationRequestFragment_Factory.create(verificationRequestControllerProvider = VerificationRequestController_Factory.create(stringProvider,
                    colorProvider));
            // Choose-method view model from the session, then a controller from strings and
            // colours, then the fragment factory combining the two.
            verificationChooseMethodViewModelFactoryProvider = VerificationChooseMethodViewModel_Factory_Impl.create(verificationChooseMethodViewModelProvider = VerificationChooseMethodViewModel_Factory.create(currentSessionProvider));
            VerificationChooseMethodController_Factory verificationChooseMethodControllerFactory = (VerificationChooseMethodController_Factory) (verificationChooseMethodControllerProvider = VerificationChooseMethodController_Factory.create(stringProvider,
                    colorProvider));
            verificationChooseMethodFragmentProvider = VerificationChooseMethodFragment_Factory.create(verificationChooseMethodViewModelFactoryProvider,
                    verificationChooseMethodControllerFactory);
            // Emoji-code view model from the session; its controller also takes error text.
            verificationEmojiCodeViewModelFactoryProvider = VerificationEmojiCodeViewModel_Factory_Impl.create(verificationEmojiCodeViewModelProvider = VerificationEmojiCodeViewModel_Factory.create(currentSessionProvider));
            VerificationEmojiCodeController_Factory verificationEmojiCodeControllerFactory = (VerificationEmojiCodeController_Factory) (verificationEmojiCodeControllerProvider = VerificationEmojiCodeController_Factory.create(stringProvider,
                    colorProvider, errorFormatterProvider));
            verificationEmojiCodeFragmentProvider = VerificationEmojiCodeFragment_Factory.create(verificationEmojiCodeViewModelFactoryProvider,
                    verificationEmojiCodeControllerFactory);
            // The QR scanned-by-other and QR waiting controllers each take strings and colours and
            // are assigned inline.
            verificationQrScannedByOtherFragmentProvider = VerificationQrScannedByOtherFragment_Factory.create(verificationQrScannedByOtherControllerProvider = VerificationQrScannedByOtherController_Factory.create(stringProvider,
                    colorProvider));
            verificationQRWaitingFragmentProvider = VerificationQRWaitingFragment_Factory.create(verificationQRWaitingControllerProvider = VerificationQRWaitingController_Factory.create(stringProvider,
                    colorProvider));
            // Conclusion and not-me controllers also take the HTML renderer; the cancel controller
            // needs only strings and colours.
            verificationConclusionFragmentProvider = VerificationConclusionFragment_Factory.create(verificationConclusionControllerProvider = VerificationConclusionController_Factory.create(stringProvider,
                    colorProvider, eventHtmlRendererProvider));
            verificationCancelFragmentProvider = VerificationCancelFragment_Factory.create(verificationCancelControllerProvider = VerificationCancelController_Factory.create(stringProvider,
                    colorProvider));
            verificationNotMeFragmentProvider = VerificationNotMeFragment_Factory.create(verificationNotMeControllerProvider = VerificationNotMeController_Factory.create(stringProvider,
                    colorProvider, eventHtmlRendererProvider));
            // The device list and trust info controllers take the same four providers; each
            // fragment pairs its controller with dimension conversion.
            DeviceListEpoxyController_Factory deviceListEpoxyControllerFactory = (DeviceListEpoxyController_Factory) (deviceListEpoxyControllerProvider = DeviceListEpoxyController_Factory.create(stringProvider,
                    colorProvider, dimensionConverterProvider, vectorPreferencesProvider));
            deviceListFragmentProvider = DeviceListFragment_Factory.create(dimensionConverterProvider, deviceListEpoxyControllerFactory);
            DeviceTrustInfoEpoxyController_Factory deviceTrustInfoEpoxyControllerFactory = (DeviceTrustInfoEpoxyController_Factory) (deviceTrustInfoEpoxyControllerProvider = DeviceTrustInfoEpoxyController_Factory.create(stringProvider,
                    colorProvider, dimensionConverterProvider, vectorPreferencesProvider));
            deviceTrustInfoActionFragmentProvider = DeviceTrustInfoActionFragment_Factory.create(dimensionConverterProvider,
                    deviceTrustInfoEpoxyControllerFactory);
            // Cross-signing controller from strings, colours and dimensions; the view model takes
            // the session, the re-auth helper and strings.
            crossSigningSettingsControllerProvider = CrossSigningSettingsController_Factory.create(stringProvider,
                    colorProvider, dimensionConverterProvider);
            Provider crossSigningSettingsViewModelFactory = crossSigningSettingsViewModelFactoryProvider = CrossSigningSettingsViewModel_Factory_Impl.create(crossSigningSettingsViewModelProvider = CrossSigningSettingsViewModel_Factory.create(currentSessionProvider,
                    reAuthHelperProvider, stringProvider));
            crossSigningSettingsFragmentProvider = CrossSigningSettingsFragment_Factory.create(crossSigningSettingsControllerProvider,
                    crossSigningSettingsViewModelFactory);
            // The attachments preview fragment gets two preview controllers created inline with no
            // arguments, plus colours.
            attachmentsPreviewFragmentProvider = AttachmentsPreviewFragment_Factory.create(AttachmentMiniaturePreviewController_Factory.create(),
                    AttachmentBigPreviewController_Factory.create(), colorProvider);
            // The breadcrumbs room comparator wraps a chronological comparator created inline; it
            // is kept in a local for the share view model.
            BreadcrumbsRoomComparator_Factory breadcrumbsRoomComparatorFactory = (BreadcrumbsRoomComparator_Factory) (breadcrumbsRoomComparatorProvider = BreadcrumbsRoomComparator_Factory.create(ChronologicalRoomComparator_Factory.create()));
            incomingShareViewModelFactoryProvider = IncomingShareViewModel_Factory_Impl.create(incomingShareViewModelProvider = IncomingShareViewModel_Factory.create(currentSessionProvider,
                    breadcrumbsRoomComparatorFactory));
            // The share controller reuses the room summary item factory from initialize, with
            // strings.
            IncomingShareController_Factory incomingShareControllerFactory = (IncomingShareController_Factory) (incomingShareControllerProvider = IncomingShareController_Factory.create(roomSummaryItemFactoryProvider,
                    stringProvider));
            // The share fragment takes its wrapped view-model factory, controller and the session
            // holder.
            incomingShareFragmentProvider = IncomingShareFragment_Factory.create(incomingShareViewModelFactoryProvider, incomingShareControllerFactory,
                    activeSessionHolderProvider);
            // Account data: view model from the session and controller from strings, combined in
            // the fragment factory.
            accountDataViewModelFactoryProvider = AccountDataViewModel_Factory_Impl.create(accountDataViewModelProvider = AccountDataViewModel_Factory.create(currentSessionProvider));
            AccountDataEpoxyController_Factory accountDataEpoxyControllerFactory = (AccountDataEpoxyController_Factory) (accountDataEpoxyControllerProvider = AccountDataEpoxyController_Factory.create(stringProvider));
            accountDataFragmentProvider = AccountDataFragment_Factory.create(accountDataViewModelFactoryProvider, accountDataEpoxyControllerFactory);
            // The outgoing list fragment gets a paged controller created inline with no arguments;
            // this line also assigns the list view-model factory that the incoming fragment reads
            // two lines below.
            outgoingKeyRequestListFragmentProvider = OutgoingKeyRequestListFragment_Factory.create(keyRequestListViewModelFactoryProvider = KeyRequestListViewModel_Factory_Impl.create(keyRequestListViewModelProvider = KeyRequestListViewModel_Factory.create(currentSessionProvider)),
                    OutgoingKeyRequestPagedController_Factory.create());
            // The incoming key request controller takes date formatting only and is kept in a
            // local for the fragment.
            IncomingKeyRequestPagedController_Factory incomingKeyRequestPagedControllerFactory = (IncomingKeyRequestPagedController_Factory) (incomingKeyRequestPagedControllerProvider = IncomingKeyRequestPagedController_Factory.create(vectorDateFormatterProvider));
            incomingKeyRequestListFragmentProvider = IncomingKeyRequestListFragment_Factory.create(keyRequestListViewModelFactoryProvider,
                    incomingKeyRequestPagedControllerFactory);
            keyRequestsFragmentProvider = KeyRequestsFragment_Factory.create(keyRequestViewModelFactoryProvider = KeyRequestViewModel_Factory_Impl.create(keyRequestViewModelProvider = KeyRequestViewModel_Factory.create(currentSessionProvider)));
            // Gossiping trail: view model from the session, and a paged controller from strings,
            // dates and colours.
            gossipingEventsPaperTrailViewModelFactoryProvider = GossipingEventsPaperTrailViewModel_Factory_Impl.create(gossipingEventsPaperTrailViewModelProvider = GossipingEventsPaperTrailViewModel_Factory.create(currentSessionProvider));
            GossipingTrailPagedEpoxyController_Factory gossipingTrailPagedEpoxyControllerFactory = (GossipingTrailPagedEpoxyController_Factory) (gossipingTrailPagedEpoxyControllerProvider = GossipingTrailPagedEpoxyController_Factory.create(stringProvider,
                    vectorDateFormatterProvider, colorProvider));
            gossipingEventsPaperTrailFragmentProvider = GossipingEventsPaperTrailFragment_Factory.create(gossipingEventsPaperTrailViewModelFactoryProvider,
                    gossipingTrailPagedEpoxyControllerFactory);
            // These four bootstrap fragments each take colours only.
            bootstrapSaveRecoveryKeyFragmentProvider = BootstrapSaveRecoveryKeyFragment_Factory.create(colorProvider);
            bootstrapConclusionFragmentProvider = BootstrapConclusionFragment_Factory.create(colorProvider);
            bootstrapReAuthFragmentProvider = BootstrapReAuthFragment_Factory.create(colorProvider);
            bootstrapMigrateBackupFragmentProvider = BootstrapMigrateBackupFragment_Factory.create(colorProvider);
            // Deactivate account: the raw factory, its wrapper and the fragment are built in one
            // nested expression from the session.
            deactivateAccountFragmentProvider = DeactivateAccountFragment_Factory.create(deactivateAccountViewModelFactoryProvider = DeactivateAccountViewModel_Factory_Impl.create(deactivateAccountViewModelProvider = DeactivateAccountViewModel_Factory.create(currentSessionProvider)));
            sharedSecuredStoragePassphraseFragmentProvider = SharedSecuredStoragePassphraseFragment_Factory.create(colorProvider);
            // The identity server view model takes the session and strings; the fragment adds
            // colours.
            setIdentityServerFragmentProvider = SetIdentityServerFragment_Factory.create(setIdentityServerViewModelFactoryProvider = SetIdentityServerViewModel_Factory_Impl.create(setIdentityServerViewModelProvider = SetIdentityServerViewModel_Factory.create(currentSessionProvider,
                    stringProvider)), colorProvider);
            // The discovery controller takes colours, strings and error text; its wrapped
            // view-model factory is held in a raw local for the fragment.
            discoverySettingsControllerProvider = DiscoverySettingsController_Factory.create(colorProvider,
                    stringProvider, errorFormatterProvider);
            Provider discoverySettingsViewModelFactory = discoverySettingsViewModelFactoryProvider = DiscoverySettingsViewModel_Factory_Impl.create(discoverySettingsViewModelProvider = DiscoverySettingsViewModel_Factory.create(currentSessionProvider));
            discoverySettingsFragmentProvider = DiscoverySettingsFragment_Factory.create(discoverySettingsControllerProvider,
                    discoverySettingsViewModelFactory);
            // Contacts are read through a data source built from the app context, assigned inline
            // as the view model's first argument.
            contactsBookViewModelFactoryProvider = ContactsBookViewModel_Factory_Impl.create(contactsBookViewModelProvider = ContactsBookViewModel_Factory.create(contactsDataSourceProvider = ContactsDataSource_Factory.create(appContextProvider),
                    currentSessionProvider));
            ContactsBookController_Factory contactsBookControllerFactory = (ContactsBookController_Factory) (contactsBookControllerProvider = ContactsBookController_Factory.create(stringProvider,
                    avatarRendererProvider, errorFormatterProvider));
            contactsBookFragmentProvider = ContactsBookFragment_Factory.create(contactsBookViewModelFactoryProvider, contactsBookControllerFactory);
            // The banned member view model takes strings and the session; its controller creates
            // its own member filter factory.
            roomBannedMemberListViewModelFactoryProvider = RoomBannedMemberListViewModel_Factory_Impl.create(roomBannedMemberListViewModelProvider = RoomBannedMemberListViewModel_Factory.create(stringProvider,
                    currentSessionProvider));
            RoomBannedMemberListController_Factory roomBannedMemberListControllerFactory = (RoomBannedMemberListController_Factory) (roomBannedMemberListControllerProvider = RoomBannedMemberListController_Factory.create(avatarRendererProvider,
                    stringProvider, RoomMemberSummaryFilter_Factory.create()));
            roomBannedMemberListFragmentProvider = RoomBannedMemberListFragment_Factory.create(roomBannedMemberListViewModelFactoryProvider,
                    roomBannedMemberListControllerFactory, avatarRendererProvider);
            // Search view model from the session; the result controller takes session, avatars,
            // strings and dates.
            searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelProvider = SearchViewModel_Factory.create(currentSessionProvider));
            SearchResultController_Factory searchResultControllerFactory = (SearchResultController_Factory) (searchResultControllerProvider = SearchResultController_Factory.create(currentSessionProvider,
                    avatarRendererProvider, stringProvider, vectorDateFormatterProvider));
            searchFragmentProvider = SearchFragment_Factory.create(searchViewModelFactoryProvider, searchResultControllerFactory);
            // The show-user-code fragment needs avatars only.
            showUserCodeFragmentProvider = ShowUserCodeFragment_Factory.create(avatarRendererProvider);
            // The root developer-tool controller is assigned last here because initialize4 reads
            // it on its first line.
            roomDevToolRootControllerProvider = RoomDevToolRootController_Factory.create(stringProvider);
        }

































































    /**
     * Fourth wiring step: developer tools, space screens, join rules, key-backup restore, shared
     * view models, and the assisted factories injected into activities and message-level sheets,
     * ending with the shared view pool.
     */
    private void initialize4(VectorComponent component, AppCompatActivity activity) {
      // Reads the controller assigned at the end of initialize3.
      roomDevToolFragmentProvider = RoomDevToolFragment_Factory.create(roomDevToolRootControllerProvider);
      // The state event list controller is assigned inline from strings and colours.
      roomDevToolStateEventListFragmentProvider = RoomDevToolStateEventListFragment_Factory.create(roomStateListControllerProvider = RoomStateListController_Factory.create(stringProvider,
          colorProvider));
      roomDevToolSendFormFragmentProvider = RoomDevToolSendFormFragment_Factory.create(roomDevToolSendFormControllerProvider = RoomDevToolSendFormController_Factory.create(stringProvider));
      // Space preview view model from error text and the session, wrapped into factoryProvider40
      // before the fragment factory reads it.
      factoryProvider40 = SpacePreviewViewModel_Factory_Impl.create(spacePreviewViewModelProvider = SpacePreviewViewModel_Factory.create(errorFormatterProvider,
          currentSessionProvider));
      SpacePreviewController_Factory spacePreviewControllerFactory = (SpacePreviewController_Factory) (spacePreviewControllerProvider = SpacePreviewController_Factory.create(avatarRendererProvider,
          stringProvider));
      spacePreviewFragmentProvider = SpacePreviewFragment_Factory.create(factoryProvider40,
          avatarRendererProvider, spacePreviewControllerFactory);
      // The space detail controller reuses the alias error formatter from initialize2.
      createSpaceDetailsFragmentProvider = CreateSpaceDetailsFragment_Factory.create(spaceDetailEpoxyControllerProvider = SpaceDetailEpoxyController_Factory.create(stringProvider,
          avatarRendererProvider, roomAliasErrorFormatterProvider), colorProvider);
      // The default-rooms controller takes strings and colours and is assigned inline.
      createSpaceDefaultRoomsFragmentProvider = CreateSpaceDefaultRoomsFragment_Factory.create(spaceDefaultRoomEpoxyControllerProvider = SpaceDefaultRoomEpoxyController_Factory.create(stringProvider,
          colorProvider));
      matrixToUserFragmentProvider = MatrixToUserFragment_Factory.create(avatarRendererProvider);
      // The space card renderer is kept in a local for the room/space fragment; the directory
      // fragment below reads the field instead.
      SpaceCardRenderer_Factory spaceCardRendererFactory = (SpaceCardRenderer_Factory) (spaceCardRendererProvider = SpaceCardRenderer_Factory.create(avatarRendererProvider,
          stringProvider));
      matrixToRoomSpaceFragmentProvider = MatrixToRoomSpaceFragment_Factory.create(avatarRendererProvider,
          spaceCardRendererFactory);
      // The directory controller is assigned inline with four providers, and the fragment also
      // takes the permalink handler, the card renderer and colours.
      spaceDirectoryFragmentProvider = SpaceDirectoryFragment_Factory.create(spaceDirectoryControllerProvider = SpaceDirectoryController_Factory.create(avatarRendererProvider,
          stringProvider, colorProvider, errorFormatterProvider), permalinkHandlerProvider,
          spaceCardRendererProvider, colorProvider);
      // The private space type fragment takes strings only.
      choosePrivateSpaceTypeFragmentProvider = ChoosePrivateSpaceTypeFragment_Factory.create(stringProvider);
      this.addRoomListControllerProvider = AddRoomListController_Factory.create(avatarRendererProvider);
      Provider spaceAddRoomsViewModelFactory = factoryProvider41 = SpaceAddRoomsViewModel_Factory_Impl.create(spaceAddRoomsViewModelProvider = SpaceAddRoomsViewModel_Factory.create(currentSessionProvider));
      // The local shadows the field with the same value, so the three controller arguments on the
      // next line are one provider object; whether they yield three distinct controllers depends
      // on what that provider returns on each get().
      Provider<AddRoomListController> addRoomListControllerProvider = this.addRoomListControllerProvider;
      spaceAddRoomFragmentProvider = SpaceAddRoomFragment_Factory.create(addRoomListControllerProvider,
          addRoomListControllerProvider, addRoomListControllerProvider, spaceAddRoomsViewModelFactory);
      // The space people view model reads rawServiceProvider from initialize2, as well as the
      // session.
      factoryProvider42 = SpacePeopleViewModel_Factory_Impl.create(spacePeopleViewModelProvider = SpacePeopleViewModel_Factory.create(rawServiceProvider,
          currentSessionProvider));
      SpacePeopleListController_Factory spacePeopleListControllerFactory = (SpacePeopleListController_Factory) (spacePeopleListControllerProvider = SpacePeopleListController_Factory.create(avatarRendererProvider,
          colorProvider, stringProvider, dimensionConverterProvider, RoomMemberSummaryFilter_Factory.create()));
      // The people fragment takes two view-model factories: its own and the room member list
      // factory from initialize2.
      spacePeopleFragmentProvider = SpacePeopleFragment_Factory.create(factoryProvider42, factoryProvider19,
          drawableProvider, colorProvider, spacePeopleListControllerFactory);
      // Space settings reuse factoryProvider21, the room settings view-model factory from
      // initialize2.
      spaceSettingsFragmentProvider = SpaceSettingsFragment_Factory.create(spaceSettingsControllerProvider = SpaceSettingsController_Factory.create(stringProvider,
          avatarRendererProvider, vectorPreferencesProvider), colorProvider, factoryProvider21,
          avatarRendererProvider, drawableProvider);
      // Manage-rooms view model from the session; the controller takes avatars, error text and
      // strings.
      factoryProvider43 = SpaceManageRoomsViewModel_Factory_Impl.create(spaceManageRoomsViewModelProvider = SpaceManageRoomsViewModel_Factory.create(currentSessionProvider));
      SpaceManageRoomsController_Factory spaceManageRoomsControllerFactory = (SpaceManageRoomsController_Factory) (spaceManageRoomsControllerProvider = SpaceManageRoomsController_Factory.create(avatarRendererProvider,
          errorFormatterProvider, stringProvider));
      spaceManageRoomsFragmentProvider = SpaceManageRoomsFragment_Factory.create(factoryProvider43, spaceManageRoomsControllerFactory);
      // Join rule and choose-restricted controllers are assigned inline; both fragments also take
      // avatars.
      roomJoinRuleFragmentProvider = RoomJoinRuleFragment_Factory.create(roomJoinRuleAdvancedControllerProvider = RoomJoinRuleAdvancedController_Factory.create(stringProvider,
          colorProvider, avatarRendererProvider), avatarRendererProvider);
      roomJoinRuleChooseRestrictedFragmentProvider = RoomJoinRuleChooseRestrictedFragment_Factory.create(chooseRestrictedControllerProvider = ChooseRestrictedController_Factory.create(stringProvider,
          avatarRendererProvider), avatarRendererProvider);
      // These three restore view models are plain providers from strings; they are registered in
      // the view-model map, not wrapped.
      keysBackupRestoreFromKeyViewModelProvider = KeysBackupRestoreFromKeyViewModel_Factory.create(stringProvider);
      keysBackupRestoreSharedViewModelProvider = KeysBackupRestoreSharedViewModel_Factory.create(stringProvider);
      keysBackupRestoreFromPassphraseViewModelProvider = KeysBackupRestoreFromPassphraseViewModel_Factory.create(stringProvider);
      // The shared known calls view model depends on the call manager only and goes into the
      // view-model map.
      sharedKnownCallsViewModelProvider = SharedKnownCallsViewModel_Factory.create(webRtcCallManagerProvider);
      homeSharedActionViewModelProvider = HomeSharedActionViewModel_Factory.create(currentSessionProvider);
      // The home activity view model reads the session holder, the re-auth helper and preferences.
      factoryProvider44 = HomeActivityViewModel_Factory_Impl.create(homeActivityViewModelProvider = HomeActivityViewModel_Factory.create(activeSessionHolderProvider,
          reAuthHelperProvider, vectorPreferencesProvider));
      // Unknown-device detection reads the session and preferences; unread messages adds app state
      // and auto-accept invites.
      factoryProvider45 = UnknownDeviceDetectorSharedViewModel_Factory_Impl.create(unknownDeviceDetectorSharedViewModelProvider = UnknownDeviceDetectorSharedViewModel_Factory.create(currentSessionProvider,
          vectorPreferencesProvider));
      factoryProvider46 = UnreadMessagesSharedViewModel_Factory_Impl.create(unreadMessagesSharedViewModelProvider = UnreadMessagesSharedViewModel_Factory.create(currentSessionProvider,
          vectorPreferencesProvider, appStateHandlerProvider, autoAcceptInvitesProvider));
      // The active-membership view model takes strings and the session; three activities receive
      // its wrapped factory.
      factoryProvider47 = RequireActiveMembershipViewModel_Factory_Impl.create(requireActiveMembershipViewModelProvider = RequireActiveMembershipViewModel_Factory.create(stringProvider,
          currentSessionProvider));
      // Widget permissions, keys backup settings and emoji search view models each wrap a
      // single-provider factory.
      factoryProvider48 = RoomWidgetPermissionViewModel_Factory_Impl.create(roomWidgetPermissionViewModelProvider = RoomWidgetPermissionViewModel_Factory.create(currentSessionProvider));
      factoryProvider49 = KeysBackupSettingsViewModel_Factory_Impl.create(keysBackupSettingsViewModelProvider = KeysBackupSettingsViewModel_Factory.create(currentSessionProvider));
      factoryProvider50 = EmojiSearchResultViewModel_Factory_Impl.create(emojiSearchResultViewModelProvider = EmojiSearchResultViewModel_Factory.create(emojiDataSourceProvider));
      // The asset reader wrapper is created inline as the filter's argument, so
      // assetReaderProvider is set only by this line.
      ExplicitTermFilter_Factory explicitTermFilterFactory = (ExplicitTermFilter_Factory) (explicitTermFilterProvider = ExplicitTermFilter_Factory.create(assetReaderProvider = new AssetReaderProvider(component)));
      // The room directory view model combines preferences, the session and the explicit-term
      // filter.
      factoryProvider51 = RoomDirectoryViewModel_Factory_Impl.create(roomDirectoryViewModelProvider = RoomDirectoryViewModel_Factory.create(vectorPreferencesProvider,
          currentSessionProvider, explicitTermFilterFactory));
      factoryProvider52 = UserListViewModel_Factory_Impl.create(userListViewModelProvider = UserListViewModel_Factory.create(currentSessionProvider));
      // The create-direct-room view model reads the raw service and the session.
      factoryProvider53 = CreateDirectRoomViewModel_Factory_Impl.create(createDirectRoomViewModelProvider = CreateDirectRoomViewModel_Factory.create(rawServiceProvider,
          currentSessionProvider));
      // Secure storage and invite-users view models each take strings and the session.
      factoryProvider54 = SharedSecureStorageViewModel_Factory_Impl.create(sharedSecureStorageViewModelProvider = SharedSecureStorageViewModel_Factory.create(stringProvider,
          currentSessionProvider));
      factoryProvider55 = InviteUsersToRoomViewModel_Factory_Impl.create(inviteUsersToRoomViewModelProvider = InviteUsersToRoomViewModel_Factory.create(currentSessionProvider,
          stringProvider));
      // Nested: the post-API handler factory is wrapped into factoryProvider56, which becomes the
      // first argument of the widget view-model factory wrapped into factoryProvider57.
      factoryProvider57 = WidgetViewModel_Factory_Impl.create(widgetViewModelProvider = WidgetViewModel_Factory.create(factoryProvider56 = WidgetPostAPIHandler_Factory_Impl.create(widgetPostAPIHandlerProvider = WidgetPostAPIHandler_Factory.create(stringProvider,
          currentSessionProvider)), stringProvider, currentSessionProvider));
      // The proximity manager reads the app context and strings and is kept in a local for the
      // call view model.
      CallProximityManager_Factory callProximityManagerFactory = (CallProximityManager_Factory) (callProximityManagerProvider = CallProximityManager_Factory.create(appContextProvider,
          stringProvider));
      factoryProvider58 = VectorCallViewModel_Factory_Impl.create(vectorCallViewModelProvider = VectorCallViewModel_Factory.create(currentSessionProvider,
          webRtcCallManagerProvider, callProximityManagerFactory));
      // The user-code view model reads the direct-room helper and the raw service from
      // initialize2.
      factoryProvider59 = UserCodeSharedViewModel_Factory_Impl.create(userCodeSharedViewModelProvider = UserCodeSharedViewModel_Factory.create(currentSessionProvider,
          stringProvider, directRoomHelperProvider, rawServiceProvider));
      // The dial pad lookup is assigned inline; both it and the call transfer view model use the
      // call manager and the direct-room helper.
      factoryProvider60 = CallTransferViewModel_Factory_Impl.create(callTransferViewModelProvider = CallTransferViewModel_Factory.create(dialPadLookupProvider = DialPadLookup_Factory.create(currentSessionProvider,
          webRtcCallManagerProvider, directRoomHelperProvider), directRoomHelperProvider,
          webRtcCallManagerProvider));
      factoryProvider61 = ReAuthViewModel_Factory_Impl.create(reAuthViewModelProvider = ReAuthViewModel_Factory.create(currentSessionProvider));
      factoryProvider62 = RoomDevToolViewModel_Factory_Impl.create(roomDevToolViewModelProvider = RoomDevToolViewModel_Factory.create(errorFormatterProvider,
          stringProvider, currentSessionProvider));
      // The create-space task takes session, preferences and raw service, and is kept in a local
      // for the create-space view model.
      CreateSpaceViewModelTask_Factory createSpaceViewModelTaskFactory = (CreateSpaceViewModelTask_Factory) (createSpaceViewModelTaskProvider = CreateSpaceViewModelTask_Factory.create(currentSessionProvider,
          vectorPreferencesProvider, rawServiceProvider));
      factoryProvider63 = CreateSpaceViewModel_Factory_Impl.create(createSpaceViewModelProvider = CreateSpaceViewModel_Factory.create(currentSessionProvider,
          stringProvider, createSpaceViewModelTaskFactory, errorFormatterProvider));
      // Space directory, space manage and restricted join-rule view models depend on the session,
      // the last also on preferences and strings.
      factoryProvider64 = SpaceDirectoryViewModel_Factory_Impl.create(spaceDirectoryViewModelProvider = SpaceDirectoryViewModel_Factory.create(currentSessionProvider));
      factoryProvider65 = SpaceManageSharedViewModel_Factory_Impl.create(spaceManageSharedViewModelProvider = SpaceManageSharedViewModel_Factory.create(currentSessionProvider));
      factoryProvider66 = RoomJoinRuleChooseRestrictedViewModel_Factory_Impl.create(roomJoinRuleChooseRestrictedViewModelProvider = RoomJoinRuleChooseRestrictedViewModel_Factory.create(currentSessionProvider,
          vectorPreferencesProvider, stringProvider));
      // Message actions take eight providers, among them the HTML renderer and compressor, the
      // notice formatter and the pills factory.
      factoryProvider67 = MessageActionsViewModel_Factory_Impl.create(messageActionsViewModelProvider = MessageActionsViewModel_Factory.create(eventHtmlRendererProvider,
          vectorHtmlCompressorProvider, currentSessionProvider, noticeEventFormatterProvider,
          errorFormatterProvider, stringProvider, factoryProvider3, vectorPreferencesProvider));
      // Reactions view model from session and dates; edit history from the session alone.
      factoryProvider68 = ViewReactionsViewModel_Factory_Impl.create(viewReactionsViewModelProvider = ViewReactionsViewModel_Factory.create(currentSessionProvider,
          vectorDateFormatterProvider));
      factoryProvider69 = ViewEditHistoryViewModel_Factory_Impl.create(viewEditHistoryViewModelProvider = ViewEditHistoryViewModel_Factory.create(currentSessionProvider));
      // The shared pool comes from ScreenModule through DependencyHelper.provider; it has no
      // dependencies, so its place at the end of the step carries no ordering need of its own.
      providesSharedViewPoolProvider = DependencyHelper.provider(ScreenModule_ProvidesSharedViewPoolFactory.create());
    }







































        /**
         * Fifth wiring step: assisted factories for the remaining bottom sheets. Every factory
         * here reads the session, and several read strings, error text or fields from initialize2.
         */
        private void initialize5(VectorComponent vectorComponentParam, AppCompatActivity activityParam) {
            // Quick actions, alias sheet, device verification info and device list view models
            // each take the session alone.
            this.factoryProvider70 = RoomListQuickActionsViewModel_Factory_Impl.create(this.roomListQuickActionsViewModelProvider = RoomListQuickActionsViewModel_Factory.create(currentSessionProvider));
            this.factoryProvider71 = RoomAliasBottomSheetViewModel_Factory_Impl.create(this.roomAliasBottomSheetViewModelProvider = RoomAliasBottomSheetViewModel_Factory.create(currentSessionProvider));
            // Verification sheets read supportedVerificationMethodsProvider from initialize.
            this.factoryProvider72 = VerificationBottomSheetViewModel_Factory_Impl.create(this.verificationBottomSheetViewModelProvider = VerificationBottomSheetViewModel_Factory.create(currentSessionProvider, supportedVerificationMethodsProvider, stringProvider));
            this.factoryProvider73 = DeviceVerificationInfoBottomSheetViewModel_Factory_Impl.create(this.deviceVerificationInfoBottomSheetViewModelProvider = DeviceVerificationInfoBottomSheetViewModel_Factory.create(currentSessionProvider));
            this.factoryProvider74 = DeviceListBottomSheetViewModel_Factory_Impl.create(this.deviceListBottomSheetViewModelProvider = DeviceListBottomSheetViewModel_Factory.create(currentSessionProvider));
            // Both bootstrap tasks take session and strings; the shared view model combines them
            // with error text and the re-auth helper.
            this.bootstrapCrossSigningTaskProvider = BootstrapCrossSigningTask_Factory.create(currentSessionProvider, stringProvider);
            BackupToQuadSMigrationTask_Factory backupToQuadSMigrationTaskFactory = (BackupToQuadSMigrationTask_Factory) (this.backupToQuadSMigrationTaskProvider = BackupToQuadSMigrationTask_Factory.create(currentSessionProvider, stringProvider));
            this.factoryProvider75 = BootstrapSharedViewModel_Factory_Impl.create(this.bootstrapSharedViewModelProvider = BootstrapSharedViewModel_Factory.create(stringProvider, errorFormatterProvider, currentSessionProvider, bootstrapCrossSigningTaskProvider, backupToQuadSMigrationTaskFactory, reAuthHelperProvider));
            // The sign-out check reads keysExporterProvider from initialize2.
            this.factoryProvider76 = SignoutCheckViewModel_Factory_Impl.create(this.signoutCheckViewModelProvider = SignoutCheckViewModel_Factory.create(currentSessionProvider, keysExporterProvider));
            // The matrix-to view model reads the direct-room helper from initialize2 along with
            // strings and error text.
            this.factoryProvider77 = MatrixToBottomSheetViewModel_Factory_Impl.create(this.matrixToBottomSheetViewModelProvider = MatrixToBottomSheetViewModel_Factory.create(currentSessionProvider, stringProvider, directRoomHelperProvider, errorFormatterProvider));
            this.factoryProvider78 = ShareSpaceViewModel_Factory_Impl.create(this.shareSpaceViewModelProvider = ShareSpaceViewModel_Factory.create(currentSessionProvider));
            this.factoryProvider79 = SpaceInviteBottomSheetViewModel_Factory_Impl.create(this.spaceInviteBottomSheetViewModelProvider = SpaceInviteBottomSheetViewModel_Factory.create(currentSessionProvider, errorFormatterProvider));
            // The room upgrade task is kept in a local and passed to the migrate-room view model,
            // the last factory wired.
            UpgradeRoomViewModelTask_Factory upgradeRoomViewModelTaskFactory = (UpgradeRoomViewModelTask_Factory) (this.upgradeRoomViewModelTaskProvider = UpgradeRoomViewModelTask_Factory.create(currentSessionProvider, stringProvider));
            this.factoryProvider80 = MigrateRoomViewModel_Factory_Impl.create(this.migrateRoomViewModelProvider = MigrateRoomViewModel_Factory.create(currentSessionProvider, upgradeRoomViewModelTaskFactory));
        }

        /**
         * Fills the base activity members and then the emoji picker's own members. The search
         * result view-model factory comes from initialize4; the font provider and data source are
         * read from the parent.
         */
        private EmojiReactionPickerActivity injectEmojiReactionPickerActivity(final EmojiReactionPickerActivity instance) {
            // The four base members, call manager, avatar renderer, session holder and chat utils,
            // are each read from the parent and passed to AuditUtils.checkNotNull before
            // assignment; most activity injections in this class repeat the same block.
            WebRtcCallManager mCallManager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(mCallManager);
            instance.mCallManager = mCallManager;
            AvatarRenderer mAvatarRenderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(mAvatarRenderer);
            instance.mAvatarRenderer = mAvatarRenderer;
            ActiveSessionHolder mActiveSessionHolder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(mActiveSessionHolder);
            instance.mActiveSessionHolder = mActiveSessionHolder;
            ChatUtils chatUtils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(chatUtils);
            instance.chatUtils = chatUtils;
            // A new VectorViewModelFactory is built here, over a freshly built 19-entry view-model
            // map.
            instance.mViewModelFactory = vectorViewModelFactory();
            // factoryProvider50.get() returns the assisted factory, not a view model; the activity
            // creates the view model itself through it.
            EmojiReactionPickerActivity_MembersInjector.injectEmojiSearchResultViewModelFactory(instance, factoryProvider50.get());
            EmojiCompatFontProvider emojiCompatFontProvider = vectorComponent.emojiCompatFontProvider();
            AuditUtils.checkNotNull(emojiCompatFontProvider);
            EmojiReactionPickerActivity_MembersInjector.injectEmojiCompatFontProvider(instance, emojiCompatFontProvider);
            EmojiDataSource emojiDataSource = vectorComponent.emojiDataSource();
            AuditUtils.checkNotNull(emojiDataSource);
            EmojiReactionPickerActivity_MembersInjector.injectEmojiDataSource(instance, emojiDataSource);
            return instance;
        }

        /**
         * The image viewer receives the session holder twice: once as the base member and again
         * through its own injector, each time with a separate call to the parent.
         */
        private BigImageViewerActivity injectBigImageViewerActivity(final BigImageViewerActivity instance) {
            WebRtcCallManager mCallManager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(mCallManager);
            instance.mCallManager = mCallManager;
            AvatarRenderer mAvatarRenderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(mAvatarRenderer);
            instance.mAvatarRenderer = mAvatarRenderer;
            ActiveSessionHolder mActiveSessionHolder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(mActiveSessionHolder);
            instance.mActiveSessionHolder = mActiveSessionHolder;
            ChatUtils chatUtils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(chatUtils);
            instance.chatUtils = chatUtils;
            instance.mViewModelFactory = vectorViewModelFactory();
            ActiveSessionHolder activeSessionHolder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(activeSessionHolder);
            BigImageViewerActivity_MembersInjector.injectSessionHolder(instance, activeSessionHolder);
            return instance;
        }

        /**
         * Needs factoryProvider52, factoryProvider60 and contactsBookViewModelFactoryProvider to be set before it is
         * called, because get() is called on each of them here.
         */
        private CallTransferActivity injectCallTransferActivity(final CallTransferActivity instance) {
            WebRtcCallManager mCallManager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(mCallManager);
            instance.mCallManager = mCallManager;
            AvatarRenderer mAvatarRenderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(mAvatarRenderer);
            instance.mAvatarRenderer = mAvatarRenderer;
            ActiveSessionHolder mActiveSessionHolder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(mActiveSessionHolder);
            instance.mActiveSessionHolder = mActiveSessionHolder;
            ChatUtils chatUtils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(chatUtils);
            instance.chatUtils = chatUtils;
            instance.mViewModelFactory = vectorViewModelFactory();
            CallTransferActivity_MembersInjector.injectUserListViewModelFactory(instance, factoryProvider52.get());
            CallTransferActivity_MembersInjector.injectCallTransferViewModelFactory(instance, factoryProvider60.get());
            CallTransferActivity_MembersInjector.injectContactsBookViewModelFactory(instance, contactsBookViewModelFactoryProvider.get());
            // Error text is read from the parent directly instead of through
            // errorFormatterProvider.
            ErrorFormatter errorFormatter = vectorComponent.errorFormatter();
            AuditUtils.checkNotNull(errorFormatter);
            CallTransferActivity_MembersInjector.injectErrorFormatter(instance, errorFormatter);
            return instance;
        }

        /**
         * Same shape as the call transfer injection, except that the second factory is the
         * create-direct-room view-model factory, factoryProvider53.
         */
        private CreateDirectRoomActivity injectCreateDirectRoomActivity(final CreateDirectRoomActivity instance) {
            WebRtcCallManager mCallManager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(mCallManager);
            instance.mCallManager = mCallManager;
            AvatarRenderer mAvatarRenderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(mAvatarRenderer);
            instance.mAvatarRenderer = mAvatarRenderer;
            ActiveSessionHolder mActiveSessionHolder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(mActiveSessionHolder);
            instance.mActiveSessionHolder = mActiveSessionHolder;
            ChatUtils chatUtils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(chatUtils);
            instance.chatUtils = chatUtils;
            instance.mViewModelFactory = vectorViewModelFactory();
            CreateDirectRoomActivity_MembersInjector.injectUserListViewModelFactory(instance, factoryProvider52.get());
            CreateDirectRoomActivity_MembersInjector.injectCreateDirectRoomViewModelFactory(instance, factoryProvider53.get());
            CreateDirectRoomActivity_MembersInjector.injectContactsBookViewModelFactory(instance, contactsBookViewModelFactoryProvider.get());
            ErrorFormatter errorFormatter = vectorComponent.errorFormatter();
            AuditUtils.checkNotNull(errorFormatter);
            CreateDirectRoomActivity_MembersInjector.injectErrorFormatter(instance, errorFormatter);
            return instance;
        }

        /**
         * Bottom sheets get no base-activity block. The controller is a new instance from
         * deviceVerificationInfoBottomSheetController(), built from new string and colour
         * providers.
         */
        private DeviceVerificationInfoBottomSheet injectDeviceVerificationInfoBottomSheet(
                final DeviceVerificationInfoBottomSheet instance) {
            DeviceVerificationInfoBottomSheet_MembersInjector.injectDeviceVerificationInfoViewModelFactory(instance,
                    factoryProvider73.get());
            DeviceVerificationInfoBottomSheet_MembersInjector.injectController(instance, deviceVerificationInfoBottomSheetController());
            return instance;
        }

        /**
         * The base chat activity type gets only the common five members; the subclasses have their
         * own methods that repeat this block before adding theirs.
         */
        private AldatiaChatBaseActivity injectAldatiaChatBaseActivity(final AldatiaChatBaseActivity instance) {
            WebRtcCallManager mCallManager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(mCallManager);
            instance.mCallManager = mCallManager;
            AvatarRenderer mAvatarRenderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(mAvatarRenderer);
            instance.mAvatarRenderer = mAvatarRenderer;
            ActiveSessionHolder mActiveSessionHolder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(mActiveSessionHolder);
            instance.mActiveSessionHolder = mActiveSessionHolder;
            ChatUtils chatUtils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(chatUtils);
            instance.chatUtils = chatUtils;
            instance.mViewModelFactory = vectorViewModelFactory();
            return instance;
        }

        /**
         * Only the common block; create-room's fragments come through the fragment factory rather
         * than member injection.
         */
        private CreateRoomActivity injectCreateRoomActivity(final CreateRoomActivity instance) {
            WebRtcCallManager mCallManager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(mCallManager);
            instance.mCallManager = mCallManager;
            AvatarRenderer mAvatarRenderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(mAvatarRenderer);
            instance.mAvatarRenderer = mAvatarRenderer;
            ActiveSessionHolder mActiveSessionHolder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(mActiveSessionHolder);
            instance.mActiveSessionHolder = mActiveSessionHolder;
            ChatUtils chatUtils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(chatUtils);
            instance.chatUtils = chatUtils;
            instance.mViewModelFactory = vectorViewModelFactory();
            return instance;
        }

        /**
         * Only the common block of five members.
         */
        private FilteredRoomsActivity injectFilteredRoomsActivity(final FilteredRoomsActivity instance) {
            WebRtcCallManager mCallManager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(mCallManager);
            instance.mCallManager = mCallManager;
            AvatarRenderer mAvatarRenderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(mAvatarRenderer);
            instance.mAvatarRenderer = mAvatarRenderer;
            ActiveSessionHolder mActiveSessionHolder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(mActiveSessionHolder);
            instance.mActiveSessionHolder = mActiveSessionHolder;
            ChatUtils chatUtils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(chatUtils);
            instance.chatUtils = chatUtils;
            instance.mViewModelFactory = vectorViewModelFactory();
            return instance;
        }




















    /**
     * The largest injection here: nineteen assignments, five common and fourteen specific, with
     * three assisted factories from initialize2 and initialize4.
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
      instance.mViewModelFactory = vectorViewModelFactory();
      // Home view-model factory, factoryProvider44 from initialize4.
      HomeActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider44.get());
      // Server backup factory from initialize2, the same provider object the home detail fragment
      // factory captured.
      HomeActivity_MembersInjector.injectServerBackupviewModelFactory(instance, factoryProvider11.get());
      // The session holder is fetched from the parent again for the activity's own injector, in
      // addition to the base member above.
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
      // shortcutsHandler() builds a new handler with a new ShortcutCreator on every call; it does
      // not use shortcutCreatorProvider.
      HomeActivity_MembersInjector.injectShortcutsHandler(instance, shortcutsHandler());
      HomeActivity_MembersInjector.injectUnknownDeviceViewModelFactory(instance, factoryProvider45.get());
      HomeActivity_MembersInjector.injectUnreadMessagesSharedViewModelFactory(instance, factoryProvider46.get());
      // permalinkHandler() constructs a new PermalinkHandler from the parent's session holder and
      // navigator, not through permalinkHandlerProvider.
      HomeActivity_MembersInjector.injectPermalinkHandler(instance, permalinkHandler());
      AvatarRenderer renderer1 = vectorComponent.avatarRenderer();
      AuditUtils.checkNotNull(renderer1);
      HomeActivity_MembersInjector.injectAvatarRenderer(instance, renderer1);
      // initSyncStepFormatter() builds a formatter over a new StringProvider.
      HomeActivity_MembersInjector.injectInitSyncStepFormatter(instance, initSyncStepFormatter());
      AppStateHandler handler = vectorComponent.appStateHandler();
      AuditUtils.checkNotNull(handler);
      HomeActivity_MembersInjector.injectAppStateHandler(instance, handler);
      return instance;
    }

    /**
     * Only the common block; the share screen's view models come through the fragment and
     * view-model factories.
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
     * Takes the same three factories as the call transfer and direct room injections in its first
     * slots, with factoryProvider55 as the invite-specific one.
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
      InviteUsersToRoomActivity_MembersInjector.injectContactsBookViewModelFactory(instance, contactsBookViewModelFactoryProvider.get());
      ErrorFormatter formatter = vectorComponent.errorFormatter();
      AuditUtils.checkNotNull(formatter);
      InviteUsersToRoomActivity_MembersInjector.injectErrorFormatter(instance, formatter);
      return instance;
    }

    /**
     * Adds the keys backup settings view-model factory from initialize4.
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
     * keysExporter() builds a new KeysExporter from the parent's session and app context, separate
     * from keysExporterProvider.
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
     * Beyond the common block, MainActivity receives notifications, the session holder, error
     * text, preferences, UI state, a new shortcuts handler and the alert manager.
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
     * Bottom sheet: avatars from the parent and the matrix-to view-model factory from initialize5.
     */
    private MatrixToBottomSheet injectMatrixToBottomSheet(MatrixToBottomSheet instance) {
      AvatarRenderer renderer = vectorComponent.avatarRenderer();
      AuditUtils.checkNotNull(renderer);
      MatrixToBottomSheet_MembersInjector.injectAvatarRenderer(instance, renderer);
      MatrixToBottomSheet_MembersInjector.injectMatrixToBottomSheetViewModelFactory(instance, factoryProvider77.get());
      return instance;
    }

    /**
     * The view-model factory comes from initialize4; the epoxy controller is assembled anew from
     * eight dependencies by messageActionsEpoxyController().
     */
    private MessageActionsBottomSheet injectMessageActionsBottomSheet(
        MessageActionsBottomSheet instance) {
      MessageActionsBottomSheet_MembersInjector.injectMessageActionViewModelFactory(instance, factoryProvider67.get());
      MessageActionsBottomSheet_MembersInjector.injectMessageActionsEpoxyController(instance, messageActionsEpoxyController());
      return instance;
    }

    /**
     * The migrate-room factory from initialize5 plus error text from the parent.
     */
    private MigrateRoomBottomSheet injectMigrateRoomBottomSheet(MigrateRoomBottomSheet instance) {
      MigrateRoomBottomSheet_MembersInjector.injectViewModelFactory(instance, factoryProvider80.get());
      ErrorFormatter formatter = vectorComponent.errorFormatter();
      AuditUtils.checkNotNull(formatter);
      MigrateRoomBottomSheet_MembersInjector.injectErrorFormatter(instance, formatter);
      return instance;
    }

    /**
     * Only the common five members.
     */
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

    /**
     * Adds the parent's AuthenticationService and the re-auth view-model factory from initialize4.
     */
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
      AuthenticationService service = vectorComponent.authenticationService();
      AuditUtils.checkNotNull(service);
      ReAuthActivity_MembersInjector.injectAuthenticationService(instance, service);
      ReAuthActivity_MembersInjector.injectReAuthViewModelFactory(instance, factoryProvider61.get());
      return instance;
    }

    /**
     * RegisterStudyActivity receives no chatUtils, so this block cannot be merged with the common
     * activity preamble unchanged.
     */
    private RegisterStudyActivity injectRegisterStudyActivity(RegisterStudyActivity instance) {
      WebRtcCallManager manager = vectorComponent.webRtcCallManager();
      AuditUtils.checkNotNull(manager);
      instance.mCallManager = manager;
      AvatarRenderer renderer = vectorComponent.avatarRenderer();
      AuditUtils.checkNotNull(renderer);
      instance.mAvatarRenderer = renderer;
      ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
      AuditUtils.checkNotNull(holder);
      instance.mActiveSessionHolder = holder;
      // Same view-model factory construction as the other activities, over a new view-model map.
      instance.mViewModelFactory = vectorViewModelFactory();
      return instance;
    }

    /**
     * The controller is constructed with no arguments directly here, not through a provider.
     */
    private RoomAliasBottomSheet injectRoomAliasBottomSheet(RoomAliasBottomSheet instance) {
      // Gets the pool via get() on the provider wired at the end of initialize4.
      RoomAliasBottomSheet_MembersInjector.injectSharedViewPool(instance, providesSharedViewPoolProvider.get());
      RoomAliasBottomSheet_MembersInjector.injectRoomAliasBottomSheetViewModelFactory(instance, factoryProvider71.get());
      RoomAliasBottomSheet_MembersInjector.injectController(instance, new RoomAliasBottomSheetController());
      return instance;
    }

    /**
     * Adds two factories from initialize4: active membership and widget permissions.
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
     * colorProvider() builds a new ColorProvider from the parent's app context for this activity.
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
     * Adds the room directory view-model factory from initialize4.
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

    /**
     * Uses the generic bottom-sheet injector for the pool, and a new controller built from a new
     * history visibility formatter and strings.
     */
    private RoomHistoryVisibilityBottomSheet injectRoomHistoryVisibilityBottomSheet(
        RoomHistoryVisibilityBottomSheet instance) {
      BottomSheetGeneric_MembersInjector.injectSharedViewPool(instance, providesSharedViewPoolProvider.get());
      RoomHistoryVisibilityBottomSheet_MembersInjector.injectController(instance, roomHistoryVisibilityController());
      return instance;
    }
















        /**
         * Adds the restricted join-rule factory from initialize4 and error text from the parent.
         */
        private RoomJoinRuleActivity injectRoomJoinRuleActivity(RoomJoinRuleActivity instance) {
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
            RoomJoinRuleActivity_MembersInjector.injectAllowListViewModelFactory(instance, factoryProvider66.get());
            ErrorFormatter formatter = vectorComponent.errorFormatter();
            AuditUtils.checkNotNull(formatter);
            RoomJoinRuleActivity_MembersInjector.injectErrorFormatter(instance, formatter);
            return instance;
        }

        /**
         * Generic pool injection, then a controller built fresh from new string and drawable
         * providers.
         */
        private RoomJoinRuleBottomSheet injectRoomJoinRuleBottomSheet(RoomJoinRuleBottomSheet instance) {
            BottomSheetGeneric_MembersInjector.injectSharedViewPool(instance, providesSharedViewPoolProvider.get());
            RoomJoinRuleBottomSheet_MembersInjector.injectController(instance, roomJoinRuleController());
            return instance;
        }

        /**
         * Adds the user-code view-model factory from initialize4.
         */
        private UserCodeActivity injectUserCodeActivity(UserCodeActivity instance) {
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
            UserCodeActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider59.get());
            return instance;
        }

        /**
         * Four members: the shared pool, the quick-actions factory from initialize5, a newly built
         * epoxy controller and the parent's navigator.
         */
        private RoomListQuickActionsBottomSheet injectRoomListQuickActionsBottomSheet(RoomListQuickActionsBottomSheet instance) {
            RoomListQuickActionsBottomSheet_MembersInjector.injectSharedViewPool(instance, providesSharedViewPoolProvider.get());
            RoomListQuickActionsBottomSheet_MembersInjector.injectRoomListActionsViewModelFactory(instance, factoryProvider70.get());
            RoomListQuickActionsBottomSheet_MembersInjector.injectRoomListActionsEpoxyController(instance, roomListQuickActionsEpoxyController());
            Navigator navigator = vectorComponent.navigator();
            AuditUtils.checkNotNull(navigator);
            RoomListQuickActionsBottomSheet_MembersInjector.injectNavigator(instance, navigator);
            return instance;
        }

        /**
         * Adds the active membership factory, as room detail and room profile do.
         */
        private RoomMemberProfileActivity injectRoomMemberProfileActivity(RoomMemberProfileActivity instance) {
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
            RoomMemberProfileActivity_MembersInjector.injectRequireActiveMembershipViewModelFactory(instance, factoryProvider47.get());
            return instance;
        }

        /**
         * Adds the active membership factory and the pending action store, read from the parent
         * rather than through the field provider.
         */
        private RoomProfileActivity injectRoomProfileActivity(RoomProfileActivity instance) {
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
            RoomProfileActivity_MembersInjector.injectRequireActiveMembershipViewModelFactory(instance, factoryProvider47.get());
            RoomDetailPendingActionStore store = vectorComponent.roomDetailPendingActionStore();
            AuditUtils.checkNotNull(store);
            RoomProfileActivity_MembersInjector.injectRoomDetailPendingActionStore(instance, store);
            return instance;
        }

        /**
         * A controller from new string and colour providers, a separate new ColorProvider, and the
         * parent's navigator.
         */
        private RoomWidgetsBottomSheet injectRoomWidgetsBottomSheet(RoomWidgetsBottomSheet instance) {
            RoomWidgetsBottomSheet_MembersInjector.injectEpoxyController(instance, roomWidgetsController());
            RoomWidgetsBottomSheet_MembersInjector.injectColorProvider(instance, colorProvider());
            Navigator navigator = vectorComponent.navigator();
            AuditUtils.checkNotNull(navigator);
            RoomWidgetsBottomSheet_MembersInjector.injectNavigator(instance, navigator);
            return instance;
        }

        /**
         * Only the common five members.
         */
        private SearchActivity injectSearchActivity(SearchActivity instance) {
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
         * Adds the secure storage view-model factory from initialize4 and error text from the
         * parent.
         */
        private SharedSecureStorageActivity injectSharedSecureStorageActivity(SharedSecureStorageActivity instance) {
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
            SharedSecureStorageActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider54.get());
            ErrorFormatter formatter = vectorComponent.errorFormatter();
            AuditUtils.checkNotNull(formatter);
            SharedSecureStorageActivity_MembersInjector.injectErrorFormatter(instance, formatter);
            return instance;
        }

        /**
         * Adds the create-space factory from initialize4.
         */
        private SpaceCreationActivity injectSpaceCreationActivity(SpaceCreationActivity instance) {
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
            SpaceCreationActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider63.get());
            return instance;
        }

        /**
         * Adds the space directory factory from initialize4.
         */
        private SpaceExploreActivity injectSpaceExploreActivity(SpaceExploreActivity instance) {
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
            SpaceExploreActivity_MembersInjector.injectSpaceDirectoryViewModelFactory(instance, factoryProvider64.get());
            return instance;
        }

        /**
         * The space card renderer here is new from spaceCardRenderer(), not the provider built in
         * initialize4.
         */
        private SpaceInviteBottomSheet injectSpaceInviteBottomSheet(SpaceInviteBottomSheet instance) {
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer);
            SpaceInviteBottomSheet_MembersInjector.injectAvatarRenderer(instance, renderer);
            SpaceInviteBottomSheet_MembersInjector.injectSpaceCardRenderer(instance, spaceCardRenderer());
            SpaceInviteBottomSheet_MembersInjector.injectViewModelFactory(instance, factoryProvider79.get());
            return instance;
        }

        /**
         * Adds the space manage shared factory from initialize4.
         */
        private SpaceManageActivity injectSpaceManageActivity(SpaceManageActivity instance) {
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
            SpaceManageActivity_MembersInjector.injectSharedViewModelFactory(instance, factoryProvider65.get());
            return instance;
        }

        /**
         * Five members read from the parent or built fresh: navigator, session holder, avatars,
         * preferences and colours.
         */
        private SpaceSettingsMenuBottomSheet injectSpaceSettingsMenuBottomSheet(SpaceSettingsMenuBottomSheet instance) {
            Navigator navigator = vectorComponent.navigator();
            AuditUtils.checkNotNull(navigator);
            SpaceSettingsMenuBottomSheet_MembersInjector.injectNavigator(instance, navigator);
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(holder);
            SpaceSettingsMenuBottomSheet_MembersInjector.injectActiveSessionHolder(instance, holder);
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer);
            SpaceSettingsMenuBottomSheet_MembersInjector.injectAvatarRenderer(instance, renderer);
            VectorPreferences preferences = vectorComponent.vectorPreferences();
            AuditUtils.checkNotNull(preferences);
            SpaceSettingsMenuBottomSheet_MembersInjector.injectVectorPreferences(instance, preferences);
            SpaceSettingsMenuBottomSheet_MembersInjector.injectColorProvider(instance, colorProvider());
            return instance;
        }

        /**
         * This activity receives only three members and no common block.
         * attachmentProviderFactory() builds its own image renderer, so the activity ends up
         * holding two separate ImageContentRenderer instances.
         */
        private VectorAttachmentViewerActivity injectVectorAttachmentViewerActivity(
                VectorAttachmentViewerActivity instance) {
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(holder);
            VectorAttachmentViewerActivity_MembersInjector.injectSessionHolder(instance, holder);
            VectorAttachmentViewerActivity_MembersInjector.injectDataSourceFactory(instance, attachmentProviderFactory());
            VectorAttachmentViewerActivity_MembersInjector.injectImageContentRenderer(instance, imageContentRenderer());
            return instance;
        }

        /**
         * Besides the common block, the call activity's own injector receives avatars, session
         * holder and call manager again, each from a fresh parent call, and the call view-model
         * factory.
         */
        private VectorCallActivity injectVectorCallActivity(VectorCallActivity instance) {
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
            AvatarRenderer renderer1 = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer1);
            VectorCallActivity_MembersInjector.injectAvatarRenderer(instance, renderer1);
            ActiveSessionHolder holder1 = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(holder1);
            VectorCallActivity_MembersInjector.injectSession(instance, holder1);
            WebRtcCallManager manager1 = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(manager1);
            VectorCallActivity_MembersInjector.injectCallManager(instance, manager1);
            VectorCallActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider58.get());
            return instance;
        }

        /**
         * The current session is read once from the parent at injection time and stored, so the
         * activity keeps that session object.
         */
        private VectorSettingsActivity injectVectorSettingsActivity(VectorSettingsActivity instance) {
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
            Session session = vectorComponent.currentSession();
            AuditUtils.checkNotNull(session);
            VectorSettingsActivity_MembersInjector.injectSession(instance, session);
            return instance;
        }

        /**
         * The verification factory from initialize5 and the parent's avatar renderer.
         */
        private VerificationBottomSheet injectVerificationBottomSheet(VerificationBottomSheet instance) {
            VerificationBottomSheet_MembersInjector.injectVerificationViewModelFactory(instance, factoryProvider72.get());
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer);
            VerificationBottomSheet_MembersInjector.injectAvatarRenderer(instance, renderer);
            return instance;
        }

        /**
         * Edit history factory from initialize4 and a newly built epoxy controller.
         */
        private ViewEditHistoryBottomSheet injectViewEditHistoryBottomSheet(ViewEditHistoryBottomSheet instance) {
            ViewEditHistoryBottomSheet_MembersInjector.injectViewEditHistoryViewModelFactory(instance, factoryProvider69.get());
            ViewEditHistoryBottomSheet_MembersInjector.injectEpoxyController(instance, viewEditHistoryEpoxyController());
            return instance;
        }

        /**
         * Reactions factory from initialize4 and a newly built controller over strings and the
         * emoji wrapper.
         */
        private ViewReactionsBottomSheet injectViewReactionsBottomSheet(ViewReactionsBottomSheet instance) {
            ViewReactionsBottomSheet_MembersInjector.injectViewReactionsViewModelFactory(instance, factoryProvider68.get());
            ViewReactionsBottomSheet_MembersInjector.injectEpoxyController(instance, viewReactionsEpoxyController());
            return instance;
        }



    /**
     * The null checks here use Kotlin's Intrinsics.checkNotNull, which throws NullPointerException
     * on null.
     */
    private WidgetActivity injectWidgetActivity(WidgetActivity instance) {
      WebRtcCallManager manager = vectorComponent.webRtcCallManager();
      Intrinsics.checkNotNull(manager);
      instance.mCallManager = manager;
      AvatarRenderer renderer = vectorComponent.avatarRenderer();
      Intrinsics.checkNotNull(renderer);
      instance.mAvatarRenderer = renderer;
      ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
      Intrinsics.checkNotNull(holder);
      instance.mActiveSessionHolder = holder;
      ChatUtils utils = vectorComponent.chatUtils();
      Intrinsics.checkNotNull(utils);
      instance.chatUtils = utils;
      instance.mViewModelFactory = vectorViewModelFactory();
      // Two factories from initialize4: the widget view model and the widget permissions.
      WidgetActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider57.get());
      WidgetActivity_MembersInjector.injectPermissionsViewModelFactory(instance, factoryProvider48.get());
      return instance;
    }

























































    // Maps each fragment class to the provider that creates it.
    private Map<Class<? extends Fragment>, Provider<Fragment>> mapOfClassOfAndProviderOfFragment(
        ) {
      // The expected size matches the 95 put calls below. Each fragmentFactory() call rebuilds
      // this map, while the provider objects in it stay the same.
      MapBuilder builder = MapBuilder.newMapBuilder(95);
      builder.put(RoomListFragment.class, roomListFragmentProvider);
      builder.put(SpaceListFragment.class, spaceListFragmentProvider);
      builder.put(RoomDetailFragment.class, roomDetailFragmentProvider);
      builder.put(RoomDirectoryPickerFragment.class, roomDirectoryPickerFragmentProvider);
      builder.put(CreateRoomFragment.class, createRoomFragmentProvider);
      builder.put(RoomPreviewNoPreviewFragment.class, roomPreviewNoPreviewFragmentProvider);
      builder.put(KeysBackupSettingsFragment.class, keysBackupSettingsFragmentProvider);
      // Fragments registered through a bare _Factory.create() with no arguments take no
      // dependencies from this graph; thirteen entries follow this form.
      builder.put(LoadingFragment.class, LoadingFragment_Factory.create());
      builder.put(HomeDrawerFragment.class, homeDrawerFragmentProvider);
      builder.put(HomeDetailFragment.class, homeDetailFragmentProvider);
      builder.put(EmojiSearchResultFragment.class, emojiSearchResultFragmentProvider);
      builder.put(UserListFragment.class, userListFragmentProvider);
      builder.put(PushGatewaysFragment.class, pushGatewaysFragmentProvider);
      builder.put(VectorSettingsNotificationsTroubleshootFragment.class,
          vectorSettingsNotificationsTroubleshootFragmentProvider);
      builder.put(VectorSettingsAdvancedNotificationPreferenceFragment.class,
          VectorSettingsAdvancedNotificationPreferenceFragment_Factory.create());
      builder.put(VectorSettingsNotificationPreferenceFragment.class,
          vectorSettingsNotificationPreferenceFragmentProvider);
      builder.put(VectorSettingsLabsFragment.class, vectorSettingsLabsFragmentProvider);
      builder.put(HomeserverSettingsFragment.class, homeserverSettingsFragmentProvider);
      builder.put(VectorSettingsGeneralFragment.class, vectorSettingsGeneralFragmentProvider);
      builder.put(PushRulesFragment.class, pushRulesFragmentProvider);
      builder.put(VectorSettingsPreferencesFragment.class, vectorSettingsPreferencesFragmentProvider);
      builder.put(VectorSettingsSecurityPrivacyFragment.class, vectorSettingsSecurityPrivacyFragmentProvider);
      builder.put(VectorSettingsHelpAboutFragment.class, vectorSettingsHelpAboutFragmentProvider);
      builder.put(VectorSettingsIgnoredUsersFragment.class, vectorSettingsIgnoredUsersFragmentProvider);
      builder.put(VectorSettingsDevicesFragment.class, vectorSettingsDevicesFragmentProvider);
      builder.put(ThreePidsSettingsFragment.class, threePidsSettingsFragmentProvider);
      builder.put(PublicRoomsFragment.class, publicRoomsFragmentProvider);
      builder.put(RoomProfileFragment.class, roomProfileFragmentProvider);
      builder.put(RoomMemberListFragment.class, roomMemberListFragmentProvider);
      builder.put(RoomUploadsFragment.class, roomUploadsFragmentProvider);
      builder.put(RoomUploadsMediaFragment.class, roomUploadsMediaFragmentProvider);
      builder.put(RoomUploadsFilesFragment.class, roomUploadsFilesFragmentProvider);
      builder.put(RoomSettingsFragment.class, roomSettingsFragmentProvider);
      builder.put(RoomAliasFragment.class, roomAliasFragmentProvider);
      builder.put(RoomPermissionsFragment.class, roomPermissionsFragmentProvider);
      builder.put(RoomMemberProfileFragment.class, roomMemberProfileFragmentProvider);
      builder.put(BreadcrumbsFragment.class, breadcrumbsFragmentProvider);
      builder.put(EmojiChooserFragment.class, emojiChooserFragmentProvider);
      builder.put(VerificationRequestFragment.class, verificationRequestFragmentProvider);
      builder.put(VerificationChooseMethodFragment.class, verificationChooseMethodFragmentProvider);
      builder.put(VerificationEmojiCodeFragment.class, verificationEmojiCodeFragmentProvider);
      builder.put(VerificationQrScannedByOtherFragment.class, verificationQrScannedByOtherFragmentProvider);
      builder.put(VerificationQRWaitingFragment.class, verificationQRWaitingFragmentProvider);
      builder.put(VerificationConclusionFragment.class, verificationConclusionFragmentProvider);
      builder.put(VerificationCancelFragment.class, verificationCancelFragmentProvider);
      builder.put(QuadSLoadingFragment.class, QuadSLoadingFragment_Factory.create());
      builder.put(VerificationNotMeFragment.class, verificationNotMeFragmentProvider);
      builder.put(QrCodeScannerFragment.class, QrCodeScannerFragment_Factory.create());
      builder.put(DeviceListFragment.class, deviceListFragmentProvider);
      builder.put(DeviceTrustInfoActionFragment.class, deviceTrustInfoActionFragmentProvider);
      builder.put(CrossSigningSettingsFragment.class, crossSigningSettingsFragmentProvider);
      builder.put(AttachmentsPreviewFragment.class, attachmentsPreviewFragmentProvider);
      builder.put(IncomingShareFragment.class, incomingShareFragmentProvider);
      builder.put(AccountDataFragment.class, accountDataFragmentProvider);
      builder.put(OutgoingKeyRequestListFragment.class, outgoingKeyRequestListFragmentProvider);
      builder.put(IncomingKeyRequestListFragment.class, incomingKeyRequestListFragmentProvider);
      builder.put(KeyRequestsFragment.class, keyRequestsFragmentProvider);
      builder.put(GossipingEventsPaperTrailFragment.class, gossipingEventsPaperTrailFragmentProvider);
      builder.put(BootstrapEnterPassphraseFragment.class, BootstrapEnterPassphraseFragment_Factory.create());
      builder.put(BootstrapConfirmPassphraseFragment.class, BootstrapConfirmPassphraseFragment_Factory.create());
      builder.put(BootstrapWaitingFragment.class, BootstrapWaitingFragment_Factory.create());
      builder.put(BootstrapSetupRecoveryKeyFragment.class, BootstrapSetupRecoveryKeyFragment_Factory.create());
      builder.put(BootstrapSaveRecoveryKeyFragment.class, bootstrapSaveRecoveryKeyFragmentProvider);
      builder.put(BootstrapConclusionFragment.class, bootstrapConclusionFragmentProvider);
      builder.put(BootstrapReAuthFragment.class, bootstrapReAuthFragmentProvider);
      builder.put(BootstrapMigrateBackupFragment.class, bootstrapMigrateBackupFragmentProvider);
      builder.put(DeactivateAccountFragment.class, deactivateAccountFragmentProvider);
      builder.put(SharedSecuredStoragePassphraseFragment.class, sharedSecuredStoragePassphraseFragmentProvider);
      builder.put(SharedSecuredStorageKeyFragment.class, SharedSecuredStorageKeyFragment_Factory.create());
      builder.put(SharedSecuredStorageResetAllFragment.class, SharedSecuredStorageResetAllFragment_Factory.create());
      builder.put(SetIdentityServerFragment.class, setIdentityServerFragmentProvider);
      builder.put(DiscoverySettingsFragment.class, discoverySettingsFragmentProvider);
      builder.put(WidgetFragment.class, WidgetFragment_Factory.create());
      builder.put(ContactsBookFragment.class, contactsBookFragmentProvider);
      builder.put(RoomBannedMemberListFragment.class, roomBannedMemberListFragmentProvider);
      builder.put(SearchFragment.class, searchFragmentProvider);
      builder.put(ShowUserCodeFragment.class, showUserCodeFragmentProvider);
      builder.put(RoomDevToolFragment.class, roomDevToolFragmentProvider);
      builder.put(RoomDevToolStateEventListFragment.class, roomDevToolStateEventListFragmentProvider);
      builder.put(RoomDevToolEditFragment.class, RoomDevToolEditFragment_Factory.create());
      builder.put(RoomDevToolSendFormFragment.class, roomDevToolSendFormFragmentProvider);
      builder.put(SpacePreviewFragment.class, spacePreviewFragmentProvider);
      builder.put(ChooseSpaceTypeFragment.class, ChooseSpaceTypeFragment_Factory.create());
      builder.put(CreateSpaceDetailsFragment.class, createSpaceDetailsFragmentProvider);
      builder.put(CreateSpaceDefaultRoomsFragment.class, createSpaceDefaultRoomsFragmentProvider);
      builder.put(MatrixToUserFragment.class, matrixToUserFragmentProvider);
      builder.put(MatrixToRoomSpaceFragment.class, matrixToRoomSpaceFragmentProvider);
      builder.put(SpaceDirectoryFragment.class, spaceDirectoryFragmentProvider);
      builder.put(ChoosePrivateSpaceTypeFragment.class, choosePrivateSpaceTypeFragmentProvider);
      builder.put(SpaceAddRoomFragment.class, spaceAddRoomFragmentProvider);
      builder.put(SpacePeopleFragment.class, spacePeopleFragmentProvider);
      builder.put(SpaceSettingsFragment.class, spaceSettingsFragmentProvider);
      builder.put(SpaceManageRoomsFragment.class, spaceManageRoomsFragmentProvider);
      builder.put(RoomJoinRuleFragment.class, roomJoinRuleFragmentProvider);
      builder.put(RoomJoinRuleChooseRestrictedFragment.class, roomJoinRuleChooseRestrictedFragmentProvider);
      // Dagger's MapBuilder.build returns the assembled map for VectorFragmentFactory to look
      // classes up in.
      return builder.build();
    }
        /**
         * Stores the parent, then wires the graph in five fixed steps. Each step reads fields
         * assigned by earlier ones, for example initialize4 reads factoryProvider19 and
         * factoryProvider21 from initialize2, so the calls cannot be reordered.
         */
        private ScreenComponentImpl(VectorComponent vectorComponent, AppCompatActivity activityParam) {
            this.vectorComponent = vectorComponent;
            // Starts with resources, strings and context, on which almost everything else depends,
            // and ends with the room detail view-model factory and notification utilities.
            initialize(vectorComponent, activityParam);
            // Must run after initialize: it reads notificationUtilsProvider, which initialize
            // assigns last, as well as the timeline and autocomplete factories.
            initialize2(vectorComponent, activityParam);
            // Reads roomAliasErrorFormatterProvider, reAuthHelperProvider and factoryProvider21
            // from initialize2.
            initialize3(vectorComponent, activityParam);
            // Reads roomDevToolRootControllerProvider from the end of initialize3, and
            // directRoomHelperProvider and rawServiceProvider from initialize2.
            initialize4(vectorComponent, activityParam);
            // Reads keysExporterProvider and reAuthHelperProvider from initialize2 and
            // supportedVerificationMethodsProvider from initialize.
            initialize5(vectorComponent, activityParam);

        }

        /**
         * Builds a new instance with its own LocaleProvider, separate from
         * abbrevDateFormatterProvider the field.
         */
        private AbbrevDateFormatterProvider abbrevDateFormatterProvider() {
            return new AbbrevDateFormatterProvider(localeProvider());
        }

        /**
         * Builds its image renderer, date formatter and string provider anew;
         * checkNotNullFromComponent throws NullPointerException if the parent returns no session.
         */
        private AttachmentProviderFactory attachmentProviderFactory() {
            return new AttachmentProviderFactory(imageContentRenderer(), vectorDateFormatter(), stringProvider(), Preconditions.checkNotNullFromComponent(vectorComponent.currentSession()));
        }

        /**
         * A new ColorProvider over the parent's app context on every call.
         */
        private ColorProvider colorProvider() {
            return new ColorProvider(Preconditions.checkNotNullFromComponent(vectorComponent.appContext()));
        }

        /**
         * Two new providers, each making its own LocaleProvider, so one call reads resources
         * twice.
         */
        private DateFormatterProviders dateFormatterProviders() {
            return new DateFormatterProviders(defaultDateFormatterProvider(), abbrevDateFormatterProvider());
        }

        private DefaultDateFormatterProvider defaultDateFormatterProvider() {
            return new DefaultDateFormatterProvider(Preconditions.checkNotNullFromComponent(vectorComponent.appContext()), localeProvider());
        }

        /**
         * New string and colour providers for the device verification info sheet on each call.
         */
        private DeviceVerificationInfoBottomSheetController deviceVerificationInfoBottomSheetController() {
            return new DeviceVerificationInfoBottomSheetController(stringProvider(), colorProvider());
        }

        /**
         * Read receipts controller from a new date formatter plus the parent's session and avatar
         * renderer.
         */
        private DisplayReadReceiptsController displayReadReceiptsController() {
            return new DisplayReadReceiptsController(vectorDateFormatter(), Preconditions.checkNotNullFromComponent(vectorComponent.currentSession()), Preconditions.checkNotNullFromComponent(vectorComponent.avatarRenderer()));
        }

        private DrawableProvider drawableProvider() {
            return new DrawableProvider(Preconditions.checkNotNullFromComponent(vectorComponent.appContext()));
        }

        private EventDetailsFormatter eventDetailsFormatter() {
            return new EventDetailsFormatter(Preconditions.checkNotNullFromComponent(vectorComponent.appContext()));
        }

        /**
         * A new renderer over a new LocalFilesHelper; the session holder and dimension converter
         * are checked by checkNotNullFromComponent.
         */
        private ImageContentRenderer imageContentRenderer() {
            return new ImageContentRenderer(localFilesHelper(), Preconditions.checkNotNullFromComponent(vectorComponent.activeSessionHolder()), Preconditions.checkNotNullFromComponent(vectorComponent.dimensionConverter()));
        }

        private InitSyncStepFormatter initSyncStepFormatter() {
            return new InitSyncStepFormatter(stringProvider());
        }

        /**
         * Public entry points; each inject overload only delegates to the matching private method
         * and drops the returned instance.
         */
        @Override
        public void inject(AldatiaChatBaseActivity activity) {
            injectAldatiaChatBaseActivity(activity);
        }

        @Override
        public void inject(RegisterStudyActivity activity) {
            injectRegisterStudyActivity(activity);
        }

        @Override
        public void inject(RoomDetailActivity activity) {
            injectRoomDetailActivity(activity);
        }

        @Override
        public void inject(RoomProfileActivity activity) {
            injectRoomProfileActivity(activity);
        }

        @Override
        public void inject(RoomMemberProfileActivity activity) {
            injectRoomMemberProfileActivity(activity);
        }

        @Override
        public void inject(VectorSettingsActivity activity) {
            injectVectorSettingsActivity(activity);
        }

        @Override
        public void inject(KeysBackupManageActivity activity) {
            injectKeysBackupManageActivity(activity);
        }

        @Override
        public void inject(EmojiReactionPickerActivity activity) {
            injectEmojiReactionPickerActivity(activity);
        }

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        @Override
        public void inject(RoomDirectoryActivity activity) {
            injectRoomDirectoryActivity(activity);
        }

        @Override
        public void inject(KeysBackupSetupActivity activity) {
            injectKeysBackupSetupActivity(activity);
        }

        @Override
        public void inject(FilteredRoomsActivity activity) {
            injectFilteredRoomsActivity(activity);
        }

        @Override
        public void inject(CreateRoomActivity activity) {
            injectCreateRoomActivity(activity);
        }

        @Override
        public void inject(CreateDirectRoomActivity activity) {
            injectCreateDirectRoomActivity(activity);
        }

        @Override
        public void inject(IncomingShareActivity activity) {
            injectIncomingShareActivity(activity);
        }

        @Override
        public void inject(QrCodeScannerActivity activity) {
            injectQrCodeScannerActivity(activity);
        }

        @Override
        public void inject(SharedSecureStorageActivity activity) {
            injectSharedSecureStorageActivity(activity);
        }

        @Override
        public void inject(BigImageViewerActivity activity) {
            injectBigImageViewerActivity(activity);
        }

        @Override
        public void inject(InviteUsersToRoomActivity activity) {
            injectInviteUsersToRoomActivity(activity);
        }

        @Override
        public void inject(WidgetActivity activity) {
            injectWidgetActivity(activity);
        }

        @Override
        public void inject(VectorCallActivity activity) {
            injectVectorCallActivity(activity);
        }

        @Override
        public void inject(VectorAttachmentViewerActivity activity) {
            injectVectorAttachmentViewerActivity(activity);
        }

        @Override
        public void inject(SearchActivity activity) {
            injectSearchActivity(activity);
        }

        @Override
        public void inject(UserCodeActivity activity) {
            injectUserCodeActivity(activity);
        }

        @Override
        public void inject(CallTransferActivity activity) {
            injectCallTransferActivity(activity);
        }

        @Override
        public void inject(ReAuthActivity activity) {
            injectReAuthActivity(activity);
        }

        @Override
        public void inject(RoomDevToolActivity activity) {
            injectRoomDevToolActivity(activity);
        }

        @Override
        public void inject(SpaceCreationActivity activity) {
            injectSpaceCreationActivity(activity);
        }

        @Override
        public void inject(SpaceExploreActivity activity) {
            injectSpaceExploreActivity(activity);
        }

        @Override
        public void inject(SpaceManageActivity activity) {
            injectSpaceManageActivity(activity);
        }

        @Override
        public void inject(RoomJoinRuleActivity activity) {
            injectRoomJoinRuleActivity(activity);
        }

        @Override
        public void inject(MessageActionsBottomSheet sheet) {
            injectMessageActionsBottomSheet(sheet);
        }

        @Override
        public void inject(ViewReactionsBottomSheet sheet) {
            injectViewReactionsBottomSheet(sheet);
        }

        @Override
        public void inject(ViewEditHistoryBottomSheet sheet) {
            injectViewEditHistoryBottomSheet(sheet);
        }

        @Override
        public void inject(DisplayReadReceiptsBottomSheet sheet) {
            injectDisplayReadReceiptsBottomSheet(sheet);
        }

        @Override
        public void inject(RoomListQuickActionsBottomSheet sheet) {
            injectRoomListQuickActionsBottomSheet(sheet);
        }

        @Override
        public void inject(RoomAliasBottomSheet sheet) {
            injectRoomAliasBottomSheet(sheet);
        }

        @Override
        public void inject(RoomHistoryVisibilityBottomSheet sheet) {
            injectRoomHistoryVisibilityBottomSheet(sheet);
        }

        @Override
        public void inject(RoomJoinRuleBottomSheet sheet) {
            injectRoomJoinRuleBottomSheet(sheet);
        }

        @Override
        public void inject(VerificationBottomSheet sheet) {
            injectVerificationBottomSheet(sheet);
        }

        @Override
        public void inject(DeviceVerificationInfoBottomSheet sheet) {
            injectDeviceVerificationInfoBottomSheet(sheet);
        }

        @Override
        public void inject(DeviceListBottomSheet sheet) {
            injectDeviceListBottomSheet(sheet);
        }

        @Override
        public void inject(BootstrapBottomSheet sheet) {
            injectBootstrapBottomSheet(sheet);
        }

        @Override
        public void inject(RoomWidgetPermissionBottomSheet sheet) {
            injectRoomWidgetPermissionBottomSheet(sheet);
        }

        @Override
        public void inject(RoomWidgetsBottomSheet sheet) {
            injectRoomWidgetsBottomSheet(sheet);
        }

        @Override
        public void inject(SignOutBottomSheetDialogFragment fragment) {
            injectSignOutBottomSheetDialogFragment(fragment);
        }

        @Override
        public void inject(MatrixToBottomSheet sheet) {
            injectMatrixToBottomSheet(sheet);
        }

        @Override
        public void inject(ShareSpaceBottomSheet sheet) {
            injectShareSpaceBottomSheet(sheet);
        }

        @Override
        public void inject(SpaceSettingsMenuBottomSheet sheet) {
            injectSpaceSettingsMenuBottomSheet(sheet);
        }

        @Override
        public void inject(InviteRoomSpaceChooserBottomSheet sheet) {
            injectInviteRoomSpaceChooserBottomSheet(sheet);
        }

        @Override
        public void inject(SpaceInviteBottomSheet sheet) {
            injectSpaceInviteBottomSheet(sheet);
        }

        @Override
        public void inject(JoinReplacementRoomBottomSheet sheet) {
            injectJoinReplacementRoomBottomSheet(sheet);
        }

        @Override
        public void inject(MigrateRoomBottomSheet sheet) {
            injectMigrateRoomBottomSheet(sheet);
        }

        @Override
        public void inject(VectorInviteView view) {
            injectVectorInviteView(view);
        }

        @Override
        public void inject(ReactionButton button) {
            injectReactionButton(button);
        }

        // Maps each shared view model class to the provider that creates it.
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
            // The expected size matches the 19 put calls; a new map is built for every
            // VectorViewModelFactory, that is, once per activity injection and per
            // viewModelFactory() call.
            MapBuilder builder = MapBuilder.newMapBuilder(19);
            // View models registered by a bare _Factory.create() take no arguments; five entries
            // instead use providers wired in initialize4.
            builder.put(EmojiChooserViewModel.class, EmojiChooserViewModel_Factory.create());
            builder.put(KeysBackupRestoreFromKeyViewModel.class, keysBackupRestoreFromKeyViewModelProvider);
            builder.put(KeysBackupRestoreSharedViewModel.class, keysBackupRestoreSharedViewModelProvider);
            builder.put(KeysBackupRestoreFromPassphraseViewModel.class, keysBackupRestoreFromPassphraseViewModelProvider);
            builder.put(KeysBackupSetupSharedViewModel.class, KeysBackupSetupSharedViewModel_Factory.create());
            builder.put(SharedKnownCallsViewModel.class, sharedKnownCallsViewModelProvider);
            builder.put(UserListSharedActionViewModel.class, UserListSharedActionViewModel_Factory.create());
            builder.put(HomeSharedActionViewModel.class, homeSharedActionViewModelProvider);
            builder.put(MessageSharedActionViewModel.class, MessageSharedActionViewModel_Factory.create());
            builder.put(RoomListQuickActionsSharedActionViewModel.class,
                    RoomListQuickActionsSharedActionViewModel_Factory.create());
            builder.put(RoomAliasBottomSheetSharedActionViewModel.class,
                    RoomAliasBottomSheetSharedActionViewModel_Factory.create());
            builder.put(RoomHistoryVisibilitySharedActionViewModel.class,
                    RoomHistoryVisibilitySharedActionViewModel_Factory.create());
            builder.put(RoomJoinRuleSharedActionViewModel.class, RoomJoinRuleSharedActionViewModel_Factory.create());
            builder.put(RoomDirectorySharedActionViewModel.class, RoomDirectorySharedActionViewModel_Factory.create());
            builder.put(RoomDetailSharedActionViewModel.class, RoomDetailSharedActionViewModel_Factory.create());
            builder.put(RoomProfileSharedActionViewModel.class, RoomProfileSharedActionViewModel_Factory.create());
            builder.put(DiscoverySharedViewModel.class, DiscoverySharedViewModel_Factory.create());
            builder.put(SpacePreviewSharedActionViewModel.class, SpacePreviewSharedActionViewModel_Factory.create());
            builder.put(SpacePeopleSharedActionViewModel.class, SpacePeopleSharedActionViewModel_Factory.create());
            return builder.build();
        }

        /**
         * Empty body, so calling it leaves the sheet unchanged.
         */
        @Override
        public void inject(CallControlsBottomSheet callControlsBottomSheet) {}

        /**
         * Empty body, so the preference receives nothing.
         */
        @Override
        public void inject(UserAvatarPreference userAvatarPreference) {}

        /**
         * One member: the bootstrap factory from initialize5.
         */
        private BootstrapBottomSheet injectBootstrapBottomSheet(BootstrapBottomSheet instance) {
            BootstrapBottomSheet_MembersInjector.injectBootstrapViewModelFactory(instance, factoryProvider75.get());
            return instance;
        }

        private DeviceListBottomSheet injectDeviceListBottomSheet(DeviceListBottomSheet instance) {
            DeviceListBottomSheet_MembersInjector.injectViewModelFactory(instance, factoryProvider74.get());
            return instance;
        }

        /**
         * The read receipts sheet gets only a newly built epoxy controller; no view-model factory
         * is involved.
         */
        private DisplayReadReceiptsBottomSheet injectDisplayReadReceiptsBottomSheet(DisplayReadReceiptsBottomSheet instance) {
            DisplayReadReceiptsBottomSheet_MembersInjector.injectEpoxyController(instance, displayReadReceiptsController());
            return instance;
        }

        /**
         * The remaining private injectors in this group read one parent binding each and check it
         * with ComponentChecks.checkNotNull before handing it to the target's injector.
         */
        private InviteRoomSpaceChooserBottomSheet injectInviteRoomSpaceChooserBottomSheet(InviteRoomSpaceChooserBottomSheet instance) {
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

        /**
         * Share space and sign-out sheets each take one factory from initialize5.
         */
        private ShareSpaceBottomSheet injectShareSpaceBottomSheet(ShareSpaceBottomSheet instance) {
            ShareSpaceBottomSheet_MembersInjector.injectViewModelFactory(instance, factoryProvider78.get());
            return instance;
        }

        private SignOutBottomSheetDialogFragment injectSignOutBottomSheetDialogFragment(SignOutBottomSheetDialogFragment instance) {
            SignOutBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider76.get());
            return instance;
        }

        private VectorInviteView injectVectorInviteView(VectorInviteView instance) {
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            ComponentChecks.checkNotNull(renderer);
            VectorInviteView_MembersInjector.injectAvatarRenderer(instance, renderer);
            return instance;
        }

        /**
         * Returns a new VectorFragmentFactory per call, with a freshly built 95-entry map; callers
         * that want one factory should keep the result.
         */
        @Override
        public FragmentFactory fragmentFactory() {
            return vectorFragmentFactory();
        }

        /**
         * Also new per call, over a fresh 19-entry view-model map.
         */
        @Override
        public ViewModelProvider.Factory viewModelFactory() {
            return vectorViewModelFactory();
        }

        /**
         * The following public methods forward a parent binding after
         * ComponentChecks.checkNotNull, without caching, so each call asks the parent again.
         */
        @Override
        public ActiveSessionHolder activeSessionHolder() {
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            ComponentChecks.checkNotNull(holder);
            return holder;
        }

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
         * Wraps the fragment map built at that moment; providers inside are the shared fields.
         */
        private VectorFragmentFactory vectorFragmentFactory() {
            return new VectorFragmentFactory(mapOfClassOfAndProviderOfFragment());
        }

        private VectorViewModelFactory vectorViewModelFactory() {
            return new VectorViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * New exporter per call from the parent's session and app context.
         */
        private KeysExporter keysExporter() {
            Session session = vectorComponent.currentSession();
            ComponentChecks.checkNotNull(session);
            Context context = vectorComponent.appContext();
            ComponentChecks.checkNotNull(context);
            return new KeysExporter(session, context);
        }

        /**
         * New LocalFilesHelper per call, used by imageContentRenderer().
         */
        private LocalFilesHelper localFilesHelper() {
            Context context = vectorComponent.appContext();
            ComponentChecks.checkNotNull(context);
            return new LocalFilesHelper(context);
        }

        /**
         * New per call from resources; date formatting calls it three times per
         * VectorDateFormatter.
         */
        private LocaleProvider localeProvider() {
            Resources resources = vectorComponent.resources();
            ComponentChecks.checkNotNull(resources);
            return new LocaleProvider(resources);
        }

        private StringProvider stringProvider() {
            Resources resources = vectorComponent.resources();
            ComponentChecks.checkNotNull(resources);
            return new StringProvider(resources);
        }

        /**
         * One call builds seven objects: this formatter, three LocaleProviders,
         * DateFormatterProviders and the default and abbreviated providers. It reads the app
         * context twice and resources three times.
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
         * New controller from a new formatter and a second new StringProvider.
         */
        private RoomHistoryVisibilityController roomHistoryVisibilityController() {
            return new RoomHistoryVisibilityController(roomHistoryVisibilityFormatter(),
                    stringProvider());
        }

        private PermalinkHandler permalinkHandler() {
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            ComponentChecks.checkNotNull(holder);
            Navigator navigator = vectorComponent.navigator();
            ComponentChecks.checkNotNull(navigator);
            return new PermalinkHandler(holder, navigator);
        }

        /**
         * New controller from new string and drawable providers for the join rule sheet.
         */
        private RoomJoinRuleController roomJoinRuleController() {
            return new RoomJoinRuleController(stringProvider(), drawableProvider());
        }

        private ViewReactionsEpoxyController viewReactionsEpoxyController() {
            StringProvider provider = stringProvider();
            EmojiCompatWrapper wrapper = vectorComponent.emojiCompatWrapper();
            ComponentChecks.checkNotNull(wrapper);
            return new ViewReactionsEpoxyController(provider, wrapper);
        }

        /**
         * Builds strings, colours and a date formatter anew; counting those, the app context is
         * read three times and resources four times.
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
         * New creator from the parent's app context, avatar renderer and dimension converter, used
         * only by shortcutsHandler().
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
         * New handler per call, so HomeActivity and MainActivity each receive their own
         * ShortcutsHandler and ShortcutCreator.
         */
        private ShortcutsHandler shortcutsHandler() {
            Context context = vectorComponent.appContext();
            ComponentChecks.checkNotNull(context);
            ShortcutCreator creator = shortcutCreator();
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            ComponentChecks.checkNotNull(holder);
            return new ShortcutsHandler(context, creator, holder);
        }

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
         * Eight dependencies; with the nested builders, one call reads the app context four times,
         * resources four times and the dimension converter twice.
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
         * This and the following provider classes keep only the parent reference and read the
         * binding on every get(); none caches a value, so repeated get() calls return whatever the
         * parent returns each time.
         */
        public static final class AssetReaderProvider implements Provider<AssetReader> {
            private final VectorComponent vectorComponent;

            public AssetReaderProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public AssetReader get() {
                // Read from the parent only when the explicit-term filter asks, which happens
                // after initialize4 has wired it.
                AssetReader reader = vectorComponent.assetReader();
                ComponentChecks.checkNotNull(reader);
                return reader;
            }
        }

        public static final class EmojiCompatFontProviderProvider implements Provider<EmojiCompatFontProvider> {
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

        public static final class EmojiDataSourceProvider implements Provider<EmojiDataSource> {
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

        public static final class AlertManagerProvider implements Provider<PopupAlertManager> {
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

        public static final class DimensionConverterProvider implements Provider<DimensionConverter> {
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

        public static final class MatrixItemColorProviderProvider implements Provider<MatrixItemColorProvider> {
            private final VectorComponent vectorComponent;

            public MatrixItemColorProviderProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public MatrixItemColorProvider get() {
                // Matrix item colours come from the parent on each get(), for the message colour
                // provider and the room detail fragment.
                MatrixItemColorProvider provider = vectorComponent.matrixItemColorProvider();
                ComponentChecks.checkNotNull(provider);
                return provider;
            }
        }

        public static final class PusherManagerProvider implements Provider<PushersManager> {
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

        public static final class NavigatorProvider implements Provider<Navigator> {
            private final VectorComponent vectorComponent;

            public NavigatorProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public Navigator get() {
                // Read each time the permalink handler factory needs a navigator.
                Navigator navigator = vectorComponent.navigator();
                ComponentChecks.checkNotNull(navigator);
                return navigator;
            }
        }

        public static final class NotificationUtilsProvider implements Provider<NotificationUtils> {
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

        public static final class ReAuthHelperProvider implements Provider<ReAuthHelper> {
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

        public static final class RoomDetailPendingActionStoreProvider implements Provider<RoomDetailPendingActionStore> {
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

        public static final class RoomSummaryHolderProvider implements Provider<RoomSummariesHolder> {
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

        public static final class RawServiceProvider implements Provider<SuspendStringMapper> {
            private final VectorComponent vectorComponent;

            public RawServiceProvider(VectorComponent vectorComponent) {
                this.vectorComponent = vectorComponent;
            }

            @Override
            public SuspendStringMapper get() {
                // The parent method is named rawService, while the value is typed
                // SuspendStringMapper.
                SuspendStringMapper service = vectorComponent.rawService();
                ComponentChecks.checkNotNull(service);
                return service;
            }
        }

        public static final class UiStateRepositoryProvider implements Provider<UiStateRepository> {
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

        public static final class VectorHtmlCompressorProvider implements Provider<VectorHtmlCompressor> {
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

        public static final class WebRtcCallManagerProvider implements Provider<WebRtcCallManager> {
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

    // Each provider reads one binding from the parent VectorComponent and rejects null values.
    public static final class ResourcesProvider implements Provider<Resources> {
      private final VectorComponent vectorComponent;

      public ResourcesProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public Resources get() {
        // ResourcesProvider is the first of these wrappers created, on the first line of
        // initialize.
        Resources resources = vectorComponent.resources();
        AuditUtils.checkNotNull(resources);
        return resources;
      }
    }

    public static final class AppContextProvider implements Provider<Context> {
      private final VectorComponent vectorComponent;

      public AppContextProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public Context get() {
        Context context = vectorComponent.appContext();
        AuditUtils.checkNotNull(context);
        return context;
      }
    }

    public static final class EmojiCompatWrapperProvider implements Provider<EmojiCompatWrapper> {
      private final VectorComponent vectorComponent;

      public EmojiCompatWrapperProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public EmojiCompatWrapper get() {
        EmojiCompatWrapper wrapper = vectorComponent.emojiCompatWrapper();
        AuditUtils.checkNotNull(wrapper);
        return wrapper;
      }
    }

    public static final class ActiveSessionObservableStoreProvider implements Provider<ActiveSessionDataSource> {
      private final VectorComponent vectorComponent;

      public ActiveSessionObservableStoreProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public ActiveSessionDataSource get() {
        ActiveSessionDataSource source = vectorComponent.activeSessionObservableStore();
        AuditUtils.checkNotNull(source);
        return source;
      }
    }

    public static final class VectorPreferencesProvider implements Provider<VectorPreferences> {
      private final VectorComponent vectorComponent;

      public VectorPreferencesProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public VectorPreferences get() {
        VectorPreferences preferences = vectorComponent.vectorPreferences();
        AuditUtils.checkNotNull(preferences);
        return preferences;
      }
    }

    public static final class EventHtmlRendererProvider implements Provider<EventHtmlRenderer> {
      private final VectorComponent vectorComponent;

      public EventHtmlRendererProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public EventHtmlRenderer get() {
        EventHtmlRenderer renderer = vectorComponent.eventHtmlRenderer();
        AuditUtils.checkNotNull(renderer);
        return renderer;
      }
    }

    public static final class AvatarRendererProvider implements Provider<AvatarRenderer> {
      private final VectorComponent vectorComponent;

      public AvatarRendererProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public AvatarRenderer get() {
        AvatarRenderer renderer = vectorComponent.avatarRenderer();
        AuditUtils.checkNotNull(renderer);
        return renderer;
      }
    }

    public static final class CurrentSessionProvider implements Provider<Session> {
      private final VectorComponent vectorComponent;

      public CurrentSessionProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public Session get() {
        Session session = vectorComponent.currentSession();
        // Each session get() calls the parent again, so consumers created at different times
        // receive the session the parent holds at that time.
        AuditUtils.checkNotNull(session);
        return session;
      }
    }

    public static final class ErrorFormatterProvider implements Provider<ErrorFormatter> {
      private final VectorComponent vectorComponent;

      public ErrorFormatterProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public ErrorFormatter get() {
        ErrorFormatter formatter = vectorComponent.errorFormatter();
        AuditUtils.checkNotNull(formatter);
        return formatter;
      }
    }

    public static final class AppStateHandlerProvider implements Provider<AppStateHandler> {
      private final VectorComponent vectorComponent;

      public AppStateHandlerProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public AppStateHandler get() {
        AppStateHandler handler = vectorComponent.appStateHandler();
        AuditUtils.checkNotNull(handler);
        return handler;
      }
    }

    public static final class AutoAcceptInvitesProvider implements Provider<AutoAcceptInvites> {
      private final VectorComponent vectorComponent;

      public AutoAcceptInvitesProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public AutoAcceptInvites get() {
        AutoAcceptInvites invites = vectorComponent.autoAcceptInvites();
        AuditUtils.checkNotNull(invites);
        return invites;
      }
    }

    public static final class NotificationDrawerManagerProvider implements Provider<NotificationDrawerManager> {
      private final VectorComponent vectorComponent;

      public NotificationDrawerManagerProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public NotificationDrawerManager get() {
        NotificationDrawerManager manager = vectorComponent.notificationDrawerManager();
        AuditUtils.checkNotNull(manager);
        return manager;
      }
    }

    public static final class ActiveSessionHolderProvider implements Provider<ActiveSessionHolder> {
      private final VectorComponent vectorComponent;

      public ActiveSessionHolderProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public ActiveSessionHolder get() {
        // The session holder wrapper is shared by many timeline, renderer and test factories; each
        // get() reads the parent anew.
        ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
        AuditUtils.checkNotNull(holder);
        return holder;
      }
    }
  }
}
