package im.vector.app.core.di;
import androidx.fragment.app.Fragment;
import im.vector.app.features.attachments.preview.AttachmentsPreviewFragment;
import im.vector.app.features.contactsbook.ContactsBookFragment;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsFragment;
import im.vector.app.features.crypto.quads.SharedSecuredStorageKeyFragment;
import im.vector.app.features.crypto.quads.SharedSecuredStorageKeyFragment_Factory;
import im.vector.app.features.crypto.quads.SharedSecuredStoragePassphraseFragment;
import im.vector.app.features.crypto.quads.SharedSecuredStorageResetAllFragment;
import im.vector.app.features.crypto.quads.SharedSecuredStorageResetAllFragment_Factory;
import im.vector.app.features.crypto.recover.BootstrapConclusionFragment;
import im.vector.app.features.crypto.recover.BootstrapConfirmPassphraseFragment;
import im.vector.app.features.crypto.recover.BootstrapConfirmPassphraseFragment_Factory;
import im.vector.app.features.crypto.recover.BootstrapEnterPassphraseFragment;
import im.vector.app.features.crypto.recover.BootstrapEnterPassphraseFragment_Factory;
import im.vector.app.features.crypto.recover.BootstrapMigrateBackupFragment;
import im.vector.app.features.crypto.recover.BootstrapReAuthFragment;
import im.vector.app.features.crypto.recover.BootstrapSaveRecoveryKeyFragment;
import im.vector.app.features.crypto.recover.BootstrapSetupRecoveryKeyFragment;
import im.vector.app.features.crypto.recover.BootstrapSetupRecoveryKeyFragment_Factory;
import im.vector.app.features.crypto.recover.BootstrapWaitingFragment;
import im.vector.app.features.crypto.recover.BootstrapWaitingFragment_Factory;
import im.vector.app.features.crypto.verification.QuadSLoadingFragment;
import im.vector.app.features.crypto.verification.QuadSLoadingFragment_Factory;
import im.vector.app.features.crypto.verification.cancel.VerificationCancelFragment;
import im.vector.app.features.crypto.verification.cancel.VerificationNotMeFragment;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodFragment;
import im.vector.app.features.crypto.verification.conclusion.VerificationConclusionFragment;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQRWaitingFragment;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQrScannedByOtherFragment;
import im.vector.app.features.crypto.verification.request.VerificationRequestFragment;
import im.vector.app.features.devtools.RoomDevToolEditFragment;
import im.vector.app.features.devtools.RoomDevToolEditFragment_Factory;
import im.vector.app.features.devtools.RoomDevToolFragment;
import im.vector.app.features.devtools.RoomDevToolSendFormFragment;
import im.vector.app.features.devtools.RoomDevToolStateEventListFragment;
import im.vector.app.features.discovery.DiscoverySettingsFragment;
import im.vector.app.features.discovery.change.SetIdentityServerFragment;
import im.vector.app.features.home.HomeDetailFragment;
import im.vector.app.features.home.HomeDrawerFragment;
import im.vector.app.features.home.LoadingFragment;
import im.vector.app.features.home.LoadingFragment_Factory;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsFragment;
import im.vector.app.features.home.room.detail.RoomDetailFragment;
import im.vector.app.features.home.room.detail.search.SearchFragment;
import im.vector.app.features.home.room.list.RoomListFragment;
import im.vector.app.features.matrixto.MatrixToRoomSpaceFragment;
import im.vector.app.features.matrixto.MatrixToUserFragment;
import im.vector.app.features.qrcode.QrCodeScannerFragment;
import im.vector.app.features.qrcode.QrCodeScannerFragment_Factory;
import im.vector.app.features.reactions.EmojiChooserFragment;
import im.vector.app.features.reactions.EmojiSearchResultFragment;
import im.vector.app.features.roomdirectory.PublicRoomsFragment;
import im.vector.app.features.roomdirectory.createroom.CreateRoomFragment;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerFragment;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment;
import im.vector.app.features.roommemberprofile.RoomMemberProfileFragment;
import im.vector.app.features.roommemberprofile.devices.DeviceListFragment;
import im.vector.app.features.roommemberprofile.devices.DeviceTrustInfoActionFragment;
import im.vector.app.features.roomprofile.RoomProfileFragment;
import im.vector.app.features.roomprofile.alias.RoomAliasFragment;
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListFragment;
import im.vector.app.features.roomprofile.members.RoomMemberListFragment;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsFragment;
import im.vector.app.features.roomprofile.settings.RoomSettingsFragment;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleChooseRestrictedFragment;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment;
import im.vector.app.features.roomprofile.uploads.RoomUploadsFragment;
import im.vector.app.features.roomprofile.uploads.files.RoomUploadsFilesFragment;
import im.vector.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment;
import im.vector.app.features.settings.VectorSettingsGeneralFragment;
import im.vector.app.features.settings.VectorSettingsHelpAboutFragment;
import im.vector.app.features.settings.VectorSettingsLabsFragment;
import im.vector.app.features.settings.VectorSettingsPreferencesFragment;
import im.vector.app.features.settings.VectorSettingsSecurityPrivacyFragment;
import im.vector.app.features.settings.account.deactivation.DeactivateAccountFragment;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsFragment;
import im.vector.app.features.settings.devices.VectorSettingsDevicesFragment;
import im.vector.app.features.settings.devtools.AccountDataFragment;
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailFragment;
import im.vector.app.features.settings.devtools.IncomingKeyRequestListFragment;
import im.vector.app.features.settings.devtools.KeyRequestsFragment;
import im.vector.app.features.settings.devtools.OutgoingKeyRequestListFragment;
import im.vector.app.features.settings.homeserver.HomeserverSettingsFragment;
import im.vector.app.features.settings.ignored.VectorSettingsIgnoredUsersFragment;
import im.vector.app.features.settings.notifications.VectorSettingsAdvancedNotificationPreferenceFragment;
import im.vector.app.features.settings.notifications.VectorSettingsAdvancedNotificationPreferenceFragment_Factory;
import im.vector.app.features.settings.notifications.VectorSettingsNotificationPreferenceFragment;
import im.vector.app.features.settings.notifications.VectorSettingsNotificationsTroubleshootFragment;
import im.vector.app.features.settings.push.PushGatewaysFragment;
import im.vector.app.features.settings.push.PushRulesFragment;
import im.vector.app.features.settings.threepids.ThreePidsSettingsFragment;
import im.vector.app.features.share.IncomingShareFragment;
import im.vector.app.features.spaces.SpaceListFragment;
import im.vector.app.features.spaces.create.ChoosePrivateSpaceTypeFragment;
import im.vector.app.features.spaces.create.ChooseSpaceTypeFragment;
import im.vector.app.features.spaces.create.ChooseSpaceTypeFragment_Factory;
import im.vector.app.features.spaces.create.CreateSpaceDefaultRoomsFragment;
import im.vector.app.features.spaces.create.CreateSpaceDetailsFragment;
import im.vector.app.features.spaces.explore.SpaceDirectoryFragment;
import im.vector.app.features.spaces.manage.SpaceAddRoomFragment;
import im.vector.app.features.spaces.manage.SpaceManageRoomsFragment;
import im.vector.app.features.spaces.manage.SpaceSettingsFragment;
import im.vector.app.features.spaces.people.SpacePeopleFragment;
import im.vector.app.features.spaces.preview.SpacePreviewFragment;
import im.vector.app.features.usercode.ShowUserCodeFragment;
import im.vector.app.features.userdirectory.UserListFragment;
import im.vector.app.features.widgets.WidgetFragment;
import im.vector.app.features.widgets.WidgetFragment_Factory;

import java.util.Collections;
import java.util.Map;
import unnamed.Provider2;
import unnamed.MultiBackend;

/**
 * Holds the generated screen-level component, which supplies fragments to the app by class.
 */
public final class DaggerScreenComponent {
  /**
   * Keeps one provider per fragment that has one. Fragments that are created through a
   * *_Factory.create() call in the map below have no provider field here.
   */
  public static final class ScreenComponentImpl implements ScreenComponent {
    /**
     * These providers are the values stored in the fragment map. Each field must hold a provider
     * of the same fragment type as its key there.
     */
    private Provider2<AccountDataFragment> accountDataFragmentProvider;

    private Provider2<AttachmentsPreviewFragment> attachmentsPreviewFragmentProvider;

    private Provider2<BootstrapConclusionFragment> bootstrapConclusionFragmentProvider;

    private Provider2<BootstrapMigrateBackupFragment> bootstrapMigrateBackupFragmentProvider;

    private Provider2<BootstrapReAuthFragment> bootstrapReAuthFragmentProvider;

    private Provider2<BootstrapSaveRecoveryKeyFragment> bootstrapSaveRecoveryKeyFragmentProvider;

    private Provider2<BreadcrumbsFragment> breadcrumbsFragmentProvider;

    private Provider2<ChoosePrivateSpaceTypeFragment> choosePrivateSpaceTypeFragmentProvider;

    private Provider2<ContactsBookFragment> contactsBookFragmentProvider;

    private Provider2<CreateRoomFragment> createRoomFragmentProvider;

    private Provider2<CreateSpaceDefaultRoomsFragment> createSpaceDefaultRoomsFragmentProvider;

    private Provider2<CreateSpaceDetailsFragment> createSpaceDetailsFragmentProvider;

    private Provider2<CrossSigningSettingsFragment> crossSigningSettingsFragmentProvider;

    private Provider2<DeactivateAccountFragment> deactivateAccountFragmentProvider;

    private Provider2<DeviceListFragment> deviceListFragmentProvider;

    private Provider2<DeviceTrustInfoActionFragment> deviceTrustInfoActionFragmentProvider;

    private Provider2<DiscoverySettingsFragment> discoverySettingsFragmentProvider;

    private Provider2<EmojiChooserFragment> emojiChooserFragmentProvider;

    private Provider2<EmojiSearchResultFragment> emojiSearchResultFragmentProvider;

    private Provider2<GossipingEventsPaperTrailFragment> gossipingEventsPaperTrailFragmentProvider;

    private Provider2<HomeDetailFragment> homeDetailFragmentProvider;

    private Provider2<HomeDrawerFragment> homeDrawerFragmentProvider;

    private Provider2<HomeserverSettingsFragment> homeserverSettingsFragmentProvider;

    private Provider2<IncomingKeyRequestListFragment> incomingKeyRequestListFragmentProvider;

    private Provider2<IncomingShareFragment> incomingShareFragmentProvider;

    private Provider2<KeyRequestsFragment> keyRequestsFragmentProvider;

    private Provider2<KeysBackupSettingsFragment> keysBackupSettingsFragmentProvider;

    private Provider2<MatrixToRoomSpaceFragment> matrixToRoomSpaceFragmentProvider;

    private Provider2<MatrixToUserFragment> matrixToUserFragmentProvider;

    private Provider2<OutgoingKeyRequestListFragment> outgoingKeyRequestListFragmentProvider;

    private Provider2<PublicRoomsFragment> publicRoomsFragmentProvider;

    private Provider2<PushGatewaysFragment> pushGatewaysFragmentProvider;

    private Provider2<PushRulesFragment> pushRulesFragmentProvider;

    private Provider2<RoomAliasFragment> roomAliasFragmentProvider;

    private Provider2<RoomBannedMemberListFragment> roomBannedMemberListFragmentProvider;

    private Provider2<RoomDetailFragment> roomDetailFragmentProvider;

    private Provider2<RoomDevToolFragment> roomDevToolFragmentProvider;

    private Provider2<RoomDevToolSendFormFragment> roomDevToolSendFormFragmentProvider;

    private Provider2<RoomDevToolStateEventListFragment> roomDevToolStateEventListFragmentProvider;

    private Provider2<RoomDirectoryPickerFragment> roomDirectoryPickerFragmentProvider;

    private Provider2<RoomJoinRuleChooseRestrictedFragment> roomJoinRuleChooseRestrictedFragmentProvider;

    private Provider2<RoomJoinRuleFragment> roomJoinRuleFragmentProvider;

    private Provider2<RoomListFragment> roomListFragmentProvider;

    private Provider2<RoomMemberListFragment> roomMemberListFragmentProvider;

    private Provider2<RoomMemberProfileFragment> roomMemberProfileFragmentProvider;

    private Provider2<RoomPermissionsFragment> roomPermissionsFragmentProvider;

    private Provider2<RoomPreviewNoPreviewFragment> roomPreviewNoPreviewFragmentProvider;

    private Provider2<RoomProfileFragment> roomProfileFragmentProvider;

    private Provider2<RoomSettingsFragment> roomSettingsFragmentProvider;

    private Provider2<RoomUploadsFilesFragment> roomUploadsFilesFragmentProvider;

    private Provider2<RoomUploadsFragment> roomUploadsFragmentProvider;

    private Provider2<RoomUploadsMediaFragment> roomUploadsMediaFragmentProvider;

    private Provider2<SearchFragment> searchFragmentProvider;

    private Provider2<SetIdentityServerFragment> setIdentityServerFragmentProvider;

    private Provider2<SharedSecuredStoragePassphraseFragment> sharedSecuredStoragePassphraseFragmentProvider;

    private Provider2<ShowUserCodeFragment> showUserCodeFragmentProvider;

    private Provider2<SpaceListFragment> spaceListFragmentProvider;

    // Maps each fragment class to the provider that creates it.
    private Map<Class<? extends Fragment>, Provider2<Fragment>> mapOfClassOfAndProviderOfFragment(
        ) {
      // The constructor argument, 95, equals the number of put calls that follow. Keep the two in
      // step when a fragment is added or removed. A new builder, and so a new map, is made on
      // every call of this method.
      MultiBackend builder = new MultiBackend(95);
      // Each key must be paired with a provider of that same fragment class. The return statement
      // casts to a raw Map, so the compiler does not catch a provider registered under the wrong
      // class. Each fragment class is listed once below.
      builder.put(RoomListFragment.class, roomListFragmentProvider);
      builder.put(SpaceListFragment.class, spaceListFragmentProvider);
      builder.put(RoomDetailFragment.class, roomDetailFragmentProvider);
      builder.put(RoomDirectoryPickerFragment.class, roomDirectoryPickerFragmentProvider);
      builder.put(CreateRoomFragment.class, createRoomFragmentProvider);
      builder.put(RoomPreviewNoPreviewFragment.class, roomPreviewNoPreviewFragmentProvider);
      builder.put(KeysBackupSettingsFragment.class, keysBackupSettingsFragmentProvider);
      // Fragments without a provider field are registered by calling their factory's create()
      // here, once per build of the map, instead of reading a field.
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
      // The raw Map cast is what allows this return. The values are providers of specific Fragment
      // subclasses, and Java generics give no checked conversion from those to
      // Provider2<Fragment>. An empty builder yields the shared Collections.emptyMap(). Otherwise
      // callers get an unmodifiable view over builder.map, and put or remove on it throws
      // UnsupportedOperationException. Only this method holds the builder, so nothing else writes
      // to the map behind that view.
      return ((Map) builder.map).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) builder.map);
    }
  }
}
