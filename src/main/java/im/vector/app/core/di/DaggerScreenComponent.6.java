package im.vector.app.core.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import im.vector.app.core.contacts.ContactsDataSource;
import im.vector.app.core.contacts.ContactsDataSource_Factory;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.attachments.preview.AttachmentBigPreviewController_Factory;
import im.vector.app.features.attachments.preview.AttachmentMiniaturePreviewController_Factory;
import im.vector.app.features.attachments.preview.AttachmentsPreviewFragment;
import im.vector.app.features.attachments.preview.AttachmentsPreviewFragment_Factory;
import im.vector.app.features.contactsbook.ContactsBookController;
import im.vector.app.features.contactsbook.ContactsBookController_Factory;
import im.vector.app.features.contactsbook.ContactsBookFragment;
import im.vector.app.features.contactsbook.ContactsBookFragment_Factory;
import im.vector.app.features.contactsbook.ContactsBookViewModel;
import im.vector.app.features.contactsbook.ContactsBookViewModel_Factory;
import im.vector.app.features.contactsbook.ContactsBookViewModel_Factory_Impl;
import im.vector.app.features.crypto.quads.SharedSecuredStoragePassphraseFragment_Factory;
import im.vector.app.features.crypto.recover.BootstrapConclusionFragment;
import im.vector.app.features.crypto.recover.BootstrapConclusionFragment_Factory;
import im.vector.app.features.crypto.recover.BootstrapMigrateBackupFragment;
import im.vector.app.features.crypto.recover.BootstrapMigrateBackupFragment_Factory;
import im.vector.app.features.crypto.recover.BootstrapReAuthFragment;
import im.vector.app.features.crypto.recover.BootstrapReAuthFragment_Factory;
import im.vector.app.features.crypto.recover.BootstrapSaveRecoveryKeyFragment;
import im.vector.app.features.crypto.recover.BootstrapSaveRecoveryKeyFragment_Factory;
import im.vector.app.features.crypto.verification.cancel.VerificationCancelController_Factory;
import im.vector.app.features.crypto.verification.cancel.VerificationCancelFragment_Factory;
import im.vector.app.features.crypto.verification.cancel.VerificationNotMeController_Factory;
import im.vector.app.features.crypto.verification.cancel.VerificationNotMeFragment_Factory;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodController_Factory;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodFragment_Factory;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodViewModel;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodViewModel_Factory;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodViewModel_Factory_Impl;
import im.vector.app.features.crypto.verification.conclusion.VerificationConclusionController_Factory;
import im.vector.app.features.crypto.verification.conclusion.VerificationConclusionFragment_Factory;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeController_Factory;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment_Factory;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewModel;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewModel_Factory;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewModel_Factory_Impl;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQRWaitingController_Factory;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQRWaitingFragment_Factory;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQrScannedByOtherController_Factory;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQrScannedByOtherFragment_Factory;
import im.vector.app.features.crypto.verification.request.VerificationRequestController_Factory;
import im.vector.app.features.crypto.verification.request.VerificationRequestFragment_Factory;
import im.vector.app.features.devtools.RoomDevToolRootController_Factory;
import im.vector.app.features.discovery.DiscoverySettingsController;
import im.vector.app.features.discovery.DiscoverySettingsController_Factory;
import im.vector.app.features.discovery.DiscoverySettingsFragment;
import im.vector.app.features.discovery.DiscoverySettingsFragment_Factory;
import im.vector.app.features.discovery.DiscoverySettingsViewModel;
import im.vector.app.features.discovery.DiscoverySettingsViewModel_Factory;
import im.vector.app.features.discovery.DiscoverySettingsViewModel_Factory_Impl;
import im.vector.app.features.discovery.change.SetIdentityServerFragment_Factory;
import im.vector.app.features.discovery.change.SetIdentityServerViewModel;
import im.vector.app.features.discovery.change.SetIdentityServerViewModel_Factory;
import im.vector.app.features.discovery.change.SetIdentityServerViewModel_Factory_Impl;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsController;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsController_Factory;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsFragment;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsFragment_Factory;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsViewModel;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsViewModel_Factory;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.search.SearchFragment_Factory;
import im.vector.app.features.home.room.detail.search.SearchResultController_Factory;
import im.vector.app.features.home.room.detail.search.SearchViewModel;
import im.vector.app.features.home.room.detail.search.SearchViewModel_Factory;
import im.vector.app.features.home.room.detail.search.SearchViewModel_Factory_Impl;
import im.vector.app.features.home.room.list.BreadcrumbsRoomComparator;
import im.vector.app.features.home.room.list.BreadcrumbsRoomComparator_Factory;
import im.vector.app.features.home.room.list.ChronologicalRoomComparator_Factory;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.reactions.EmojiChooserFragment;
import im.vector.app.features.reactions.EmojiChooserFragment_Factory;
import im.vector.app.features.reactions.EmojiRecyclerAdapter;
import im.vector.app.features.reactions.EmojiRecyclerAdapter_Factory;
import im.vector.app.features.reactions.data.EmojiDataSource;
import im.vector.app.features.roommemberprofile.RoomMemberProfileController_Factory;
import im.vector.app.features.roommemberprofile.RoomMemberProfileFragment_Factory;
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewModel;
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewModel_Factory;
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewModel_Factory_Impl;
import im.vector.app.features.roommemberprofile.devices.DeviceListEpoxyController;
import im.vector.app.features.roommemberprofile.devices.DeviceListEpoxyController_Factory;
import im.vector.app.features.roommemberprofile.devices.DeviceListFragment;
import im.vector.app.features.roommemberprofile.devices.DeviceListFragment_Factory;
import im.vector.app.features.roommemberprofile.devices.DeviceTrustInfoActionFragment;
import im.vector.app.features.roommemberprofile.devices.DeviceTrustInfoActionFragment_Factory;
import im.vector.app.features.roommemberprofile.devices.DeviceTrustInfoEpoxyController;
import im.vector.app.features.roommemberprofile.devices.DeviceTrustInfoEpoxyController_Factory;
import im.vector.app.features.roomprofile.alias.RoomAliasController_Factory;
import im.vector.app.features.roomprofile.alias.RoomAliasFragment_Factory;
import im.vector.app.features.roomprofile.alias.RoomAliasViewModel;
import im.vector.app.features.roomprofile.alias.RoomAliasViewModel_Factory;
import im.vector.app.features.roomprofile.alias.RoomAliasViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListController_Factory;
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListFragment_Factory;
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListViewModel;
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListViewModel_Factory;
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.members.RoomMemberSummaryFilter_Factory;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsController_Factory;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsFragment_Factory;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsViewModel;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsViewModel_Factory;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.settings.RoomSettingsController_Factory;
import im.vector.app.features.roomprofile.settings.RoomSettingsFragment_Factory;
import im.vector.app.features.roomprofile.settings.RoomSettingsViewModel;
import im.vector.app.features.settings.account.deactivation.DeactivateAccountFragment;
import im.vector.app.features.settings.account.deactivation.DeactivateAccountFragment_Factory;
import im.vector.app.features.settings.account.deactivation.DeactivateAccountViewModel;
import im.vector.app.features.settings.account.deactivation.DeactivateAccountViewModel_Factory;
import im.vector.app.features.settings.account.deactivation.DeactivateAccountViewModel_Factory_Impl;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsController;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsController_Factory;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsFragment;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsFragment_Factory;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsViewModel;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsViewModel_Factory;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsViewModel_Factory_Impl;
import im.vector.app.features.settings.devtools.AccountDataEpoxyController;
import im.vector.app.features.settings.devtools.AccountDataEpoxyController_Factory;
import im.vector.app.features.settings.devtools.AccountDataFragment;
import im.vector.app.features.settings.devtools.AccountDataFragment_Factory;
import im.vector.app.features.settings.devtools.AccountDataViewModel;
import im.vector.app.features.settings.devtools.AccountDataViewModel_Factory;
import im.vector.app.features.settings.devtools.AccountDataViewModel_Factory_Impl;
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailFragment;
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailFragment_Factory;
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailViewModel;
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailViewModel_Factory;
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailViewModel_Factory_Impl;
import im.vector.app.features.settings.devtools.GossipingTrailPagedEpoxyController;
import im.vector.app.features.settings.devtools.GossipingTrailPagedEpoxyController_Factory;
import im.vector.app.features.settings.devtools.IncomingKeyRequestListFragment_Factory;
import im.vector.app.features.settings.devtools.IncomingKeyRequestPagedController_Factory;
import im.vector.app.features.settings.devtools.KeyRequestListViewModel;
import im.vector.app.features.settings.devtools.KeyRequestListViewModel_Factory;
import im.vector.app.features.settings.devtools.KeyRequestListViewModel_Factory_Impl;
import im.vector.app.features.settings.devtools.KeyRequestViewModel;
import im.vector.app.features.settings.devtools.KeyRequestViewModel_Factory;
import im.vector.app.features.settings.devtools.KeyRequestViewModel_Factory_Impl;
import im.vector.app.features.settings.devtools.KeyRequestsFragment_Factory;
import im.vector.app.features.settings.devtools.OutgoingKeyRequestListFragment_Factory;
import im.vector.app.features.settings.devtools.OutgoingKeyRequestPagedController_Factory;
import im.vector.app.features.share.IncomingShareController;
import im.vector.app.features.share.IncomingShareController_Factory;
import im.vector.app.features.share.IncomingShareFragment_Factory;
import im.vector.app.features.share.IncomingShareViewModel;
import im.vector.app.features.share.IncomingShareViewModel_Factory;
import im.vector.app.features.share.IncomingShareViewModel_Factory_Impl;
import im.vector.app.features.usercode.ShowUserCodeFragment_Factory;
import unnamed.Provider2;
import unnamed.Session2;

/**
 * Outer holder for the screen component implementation. It declares no state of its own.
 */
public final class DaggerScreenComponent {

    /**
     * Implements ScreenComponent with one provider field per binding, and initialize3 assigns part
     * of them. Fields typed as a concrete ..._ViewModel_Factory hold the inner view-model factory.
     * Fields typed as Provider2<...ViewModel.Factory> hold the wrapper that fragments receive.
     */
    public static final class ScreenComponentImpl implements ScreenComponent {
        private Provider2<AccountDataEpoxyController> accountDataEpoxyControllerProvider;
        private Provider2<AccountDataFragment> accountDataFragmentProvider;
        private AccountDataViewModel_Factory accountDataViewModelProvider;
        private Provider2<ActiveSessionHolder> activeSessionHolderProvider;
        private Provider2<Context> appContextProvider;
        private Provider2<AttachmentsPreviewFragment> attachmentsPreviewFragmentProvider;
        private Provider2<AvatarRenderer> avatarRendererProvider;
        private Provider2<BootstrapConclusionFragment> bootstrapConclusionFragmentProvider;
        private Provider2<BootstrapMigrateBackupFragment> bootstrapMigrateBackupFragmentProvider;
        private Provider2<BootstrapReAuthFragment> bootstrapReAuthFragmentProvider;
        private Provider2<BootstrapSaveRecoveryKeyFragment> bootstrapSaveRecoveryKeyFragmentProvider;
        private Provider2<BreadcrumbsController> breadcrumbsControllerProvider;
        private Provider2<BreadcrumbsFragment> breadcrumbsFragmentProvider;
        private Provider2<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider;
        private BreadcrumbsViewModel_Factory breadcrumbsViewModelProvider;
        private Provider2<ColorProvider> colorProvider;
        private Provider2<ContactsBookController> contactsBookControllerProvider;
        private Provider2<ContactsBookFragment> contactsBookFragmentProvider;
        private ContactsBookViewModel_Factory contactsBookViewModelProvider;
        private Provider2<ContactsDataSource> contactsDataSourceProvider;
        private Provider2<CrossSigningSettingsController> crossSigningSettingsControllerProvider;
        private Provider2<CrossSigningSettingsFragment> crossSigningSettingsFragmentProvider;
        private CrossSigningSettingsViewModel_Factory crossSigningSettingsViewModelProvider;
        private Provider2<Session2> currentSessionProvider;
        private Provider2<DeactivateAccountFragment> deactivateAccountFragmentProvider;
        private DeactivateAccountViewModel_Factory deactivateAccountViewModelProvider;
        private Provider2<DeviceListEpoxyController> deviceListEpoxyControllerProvider;
        private Provider2<DeviceListFragment> deviceListFragmentProvider;
        private Provider2<DeviceTrustInfoActionFragment> deviceTrustInfoActionFragmentProvider;
        private Provider2<DeviceTrustInfoEpoxyController> deviceTrustInfoEpoxyControllerProvider;
        private Provider2<DimensionConverter> dimensionConverterProvider;
        private Provider2<DiscoverySettingsController> discoverySettingsControllerProvider;
        private Provider2<DiscoverySettingsFragment> discoverySettingsFragmentProvider;
        private DiscoverySettingsViewModel_Factory discoverySettingsViewModelProvider;
        private Provider2<EmojiChooserFragment> emojiChooserFragmentProvider;
        private Provider2<EmojiDataSource> emojiDataSourceProvider;
        private Provider2<EmojiRecyclerAdapter> emojiRecyclerAdapterProvider;
        private Provider2<ErrorFormatter> errorFormatterProvider;
        private Provider2<EventHtmlRenderer> eventHtmlRendererProvider;
        private Provider2<RoomSettingsViewModel.Factory> roomSettingsViewModelFactoryProvider;
        private Provider2<RoomAliasViewModel.Factory> roomAliasViewModelFactoryProvider;
        private Provider2<RoomPermissionsViewModel.Factory> roomPermissionsViewModelFactoryProvider;
        private Provider2<RoomMemberProfileViewModel.Factory> roomMemberProfileViewModelFactoryProvider;
        private Provider2<BreadcrumbsViewModel.Factory> breadcrumbsViewModelFactoryProvider;
        private Provider2<VerificationChooseMethodViewModel.Factory> verificationChooseMethodViewModelFactoryProvider;
        private Provider2<VerificationEmojiCodeViewModel.Factory> verificationEmojiCodeViewModelFactoryProvider;
        private Provider2<CrossSigningSettingsViewModel.Factory> crossSigningSettingsViewModelFactoryProvider;
        private Provider2<IncomingShareViewModel.Factory> incomingShareViewModelFactoryProvider;
        private Provider2<AccountDataViewModel.Factory> accountDataViewModelFactoryProvider;
        private Provider2<KeyRequestListViewModel.Factory> keyRequestListViewModelFactoryProvider;
        private Provider2<KeyRequestViewModel.Factory> keyRequestViewModelFactoryProvider;
        private Provider2<GossipingEventsPaperTrailViewModel.Factory> gossipingEventsPaperTrailViewModelFactoryProvider;
        private Provider2<DeactivateAccountViewModel.Factory> deactivateAccountViewModelFactoryProvider;
        private Provider2<SetIdentityServerViewModel.Factory> setIdentityServerViewModelFactoryProvider;
        private Provider2<DiscoverySettingsViewModel.Factory> discoverySettingsViewModelFactoryProvider;
        private Provider2<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider;
        private Provider2<RoomBannedMemberListViewModel.Factory> roomBannedMemberListViewModelFactoryProvider;
        private Provider2<SearchViewModel.Factory> searchViewModelFactoryProvider;
        private Provider2<GossipingEventsPaperTrailFragment> gossipingEventsPaperTrailFragmentProvider;
        private GossipingEventsPaperTrailViewModel_Factory gossipingEventsPaperTrailViewModelProvider;
        private Provider2<GossipingTrailPagedEpoxyController> gossipingTrailPagedEpoxyControllerProvider;
        private Provider2<IncomingShareController> incomingShareControllerProvider;

        /**
         * Builds the screen bindings for room settings, aliases, permissions, member profiles,
         * breadcrumbs, emoji, verification, devices, cross-signing, attachments, incoming share,
         * devtools, bootstrap, account deactivation, discovery, contacts, banned members, search
         * and user code. Each create call receives the value its argument fields hold at that
         * moment, so a field must be assigned before any statement that passes it on. If a line
         * moves above the assignment it reads, that factory receives the earlier value, which is
         * null for a field not yet set. Fields read here but never assigned in this method must
         * already hold their values when it runs. These include stringProvider,
         * currentSessionProvider, colorProvider, avatarRendererProvider,
         * dimensionConverterProvider, errorFormatterProvider, eventHtmlRendererProvider,
         * vectorPreferencesProvider, vectorDateFormatterProvider and reAuthHelperProvider.
         */
        private void initialize3(VectorComponent component, AppCompatActivity activity) {
            // One expression both stores the controller factory in its field and keeps it in a
            // local typed as RoomSettingsController_Factory, which is the form passed to the
            // fragment factory below. Every controller that feeds a fragment in this method
            // follows the same assign-then-cast shape.
            RoomSettingsController_Factory roomSettingsControllerFactory = (RoomSettingsController_Factory) (roomSettingsControllerProvider = RoomSettingsController_Factory.create(stringProvider,
                    avatarRendererProvider, dimensionConverterProvider, roomHistoryVisibilityFormatterProvider,
                    vectorPreferencesProvider));
            // roomSettingsViewModelFactoryProvider is read here but not assigned in this method.
            // The other screens below build their view-model factories right before their
            // fragments, but this one must come from an earlier step.
            // roomHistoryVisibilityFormatterProvider, used just above, is in the same position.
            roomSettingsFragmentProvider = RoomSettingsFragment_Factory.create(roomSettingsViewModelFactoryProvider, roomSettingsControllerFactory,
                    colorProvider, avatarRendererProvider);
            // This statement sets two fields. roomAliasViewModelProvider keeps the inner
            // RoomAliasViewModel_Factory, and roomAliasViewModelFactoryProvider keeps the _Impl
            // wrapper built on it. The fragment receives the wrapper, not the inner factory. Every
            // view model in this method is wired with this same pairing.
            roomAliasViewModelFactoryProvider = RoomAliasViewModel_Factory_Impl.create(roomAliasViewModelProvider = RoomAliasViewModel_Factory.create(currentSessionProvider));
            RoomAliasController_Factory roomAliasControllerFactory = (RoomAliasController_Factory) (roomAliasControllerProvider = RoomAliasController_Factory.create(stringProvider,
                    errorFormatterProvider, colorProvider, roomAliasErrorFormatterProvider));
            roomAliasFragmentProvider = RoomAliasFragment_Factory.create(roomAliasViewModelFactoryProvider, roomAliasControllerFactory,
                    avatarRendererProvider);
            roomPermissionsViewModelFactoryProvider = RoomPermissionsViewModel_Factory_Impl.create(roomPermissionsViewModelProvider = RoomPermissionsViewModel_Factory.create(currentSessionProvider));
            RoomPermissionsController_Factory roomPermissionsControllerFactory = (RoomPermissionsController_Factory) (roomPermissionsControllerProvider = RoomPermissionsController_Factory.create(stringProvider,
                    roleFormatterProvider));
            roomPermissionsFragmentProvider = RoomPermissionsFragment_Factory.create(roomPermissionsViewModelFactoryProvider, roomPermissionsControllerFactory,
                    avatarRendererProvider);
            roomMemberProfileViewModelFactoryProvider = RoomMemberProfileViewModel_Factory_Impl.create(roomMemberProfileViewModelProvider = RoomMemberProfileViewModel_Factory.create(stringProvider,
                    currentSessionProvider));
            // The member profile controller takes currentSessionProvider directly, in addition to
            // the view model built from the same field just above.
            RoomMemberProfileController_Factory roomMemberProfileControllerFactory = (RoomMemberProfileController_Factory) (roomMemberProfileControllerProvider = RoomMemberProfileController_Factory.create(stringProvider,
                    currentSessionProvider));
            // roomDetailPendingActionStoreProvider is read but not assigned in this method, so it
            // must be set before this runs.
            roomMemberProfileFragmentProvider = RoomMemberProfileFragment_Factory.create(roomMemberProfileViewModelFactoryProvider, roomMemberProfileControllerFactory,
                    avatarRendererProvider, roomDetailPendingActionStoreProvider);
            breadcrumbsControllerProvider = BreadcrumbsController_Factory.create(avatarRendererProvider);
            // The local is a raw Provider2, so it reaches BreadcrumbsFragment_Factory without a
            // generic type check. It refers to the same object stored in
            // breadcrumbsViewModelFactoryProvider.
            Provider2 breadcrumbsViewModelFactory = breadcrumbsViewModelFactoryProvider = BreadcrumbsViewModel_Factory_Impl.create(breadcrumbsViewModelProvider = BreadcrumbsViewModel_Factory.create(currentSessionProvider));
            breadcrumbsFragmentProvider = BreadcrumbsFragment_Factory.create(breadcrumbsControllerProvider, breadcrumbsViewModelFactory);
            // emojiRecyclerAdapterProvider is assigned inline from emojiDataSourceProvider, which
            // must already be set when this runs.
            emojiChooserFragmentProvider = EmojiChooserFragment_Factory.create(emojiRecyclerAdapterProvider = EmojiRecyclerAdapter_Factory.create(emojiDataSourceProvider));
            verificationRequestFragmentProvider = VerificationRequestFragment_Factory.create(verificationRequestControllerProvider = VerificationRequestController_Factory.create(stringProvider,
                    colorProvider));
            verificationChooseMethodViewModelFactoryProvider = VerificationChooseMethodViewModel_Factory_Impl.create(verificationChooseMethodViewModelProvider = VerificationChooseMethodViewModel_Factory.create(currentSessionProvider));
            VerificationChooseMethodController_Factory verificationChooseMethodControllerFactory = (VerificationChooseMethodController_Factory) (verificationChooseMethodControllerProvider = VerificationChooseMethodController_Factory.create(stringProvider,
                    colorProvider));
            verificationChooseMethodFragmentProvider = VerificationChooseMethodFragment_Factory.create(verificationChooseMethodViewModelFactoryProvider,
                    verificationChooseMethodControllerFactory);
            verificationEmojiCodeViewModelFactoryProvider = VerificationEmojiCodeViewModel_Factory_Impl.create(verificationEmojiCodeViewModelProvider = VerificationEmojiCodeViewModel_Factory.create(currentSessionProvider));
            VerificationEmojiCodeController_Factory verificationEmojiCodeControllerFactory = (VerificationEmojiCodeController_Factory) (verificationEmojiCodeControllerProvider = VerificationEmojiCodeController_Factory.create(stringProvider,
                    colorProvider, errorFormatterProvider));
            verificationEmojiCodeFragmentProvider = VerificationEmojiCodeFragment_Factory.create(verificationEmojiCodeViewModelFactoryProvider,
                    verificationEmojiCodeControllerFactory);
            verificationQrScannedByOtherFragmentProvider = VerificationQrScannedByOtherFragment_Factory.create(verificationQrScannedByOtherControllerProvider = VerificationQrScannedByOtherController_Factory.create(stringProvider,
                    colorProvider));
            verificationQRWaitingFragmentProvider = VerificationQRWaitingFragment_Factory.create(verificationQRWaitingControllerProvider = VerificationQRWaitingController_Factory.create(stringProvider,
                    colorProvider));
            verificationConclusionFragmentProvider = VerificationConclusionFragment_Factory.create(verificationConclusionControllerProvider = VerificationConclusionController_Factory.create(stringProvider,
                    colorProvider, eventHtmlRendererProvider));
            verificationCancelFragmentProvider = VerificationCancelFragment_Factory.create(verificationCancelControllerProvider = VerificationCancelController_Factory.create(stringProvider,
                    colorProvider));
            verificationNotMeFragmentProvider = VerificationNotMeFragment_Factory.create(verificationNotMeControllerProvider = VerificationNotMeController_Factory.create(stringProvider,
                    colorProvider, eventHtmlRendererProvider));
            DeviceListEpoxyController_Factory deviceListEpoxyControllerFactory = (DeviceListEpoxyController_Factory) (deviceListEpoxyControllerProvider = DeviceListEpoxyController_Factory.create(stringProvider,
                    colorProvider, dimensionConverterProvider, vectorPreferencesProvider));
            // The device list fragment takes dimensionConverterProvider directly, besides the
            // controller that was also built from it.
            deviceListFragmentProvider = DeviceListFragment_Factory.create(dimensionConverterProvider, deviceListEpoxyControllerFactory);
            DeviceTrustInfoEpoxyController_Factory deviceTrustInfoEpoxyControllerFactory = (DeviceTrustInfoEpoxyController_Factory) (deviceTrustInfoEpoxyControllerProvider = DeviceTrustInfoEpoxyController_Factory.create(stringProvider,
                    colorProvider, dimensionConverterProvider, vectorPreferencesProvider));
            // As with the device list, the trust info fragment takes dimensionConverterProvider
            // both directly and through its controller.
            deviceTrustInfoActionFragmentProvider = DeviceTrustInfoActionFragment_Factory.create(dimensionConverterProvider,
                    deviceTrustInfoEpoxyControllerFactory);
            crossSigningSettingsControllerProvider = CrossSigningSettingsController_Factory.create(stringProvider,
                    colorProvider, dimensionConverterProvider);
            // As with breadcrumbs, the raw local and crossSigningSettingsViewModelFactoryProvider
            // hold the same wrapper. The inner factory takes reAuthHelperProvider, which is not
            // assigned in this method.
            Provider2 crossSigningSettingsViewModelFactory = crossSigningSettingsViewModelFactoryProvider = CrossSigningSettingsViewModel_Factory_Impl.create(crossSigningSettingsViewModelProvider = CrossSigningSettingsViewModel_Factory.create(currentSessionProvider,
                    reAuthHelperProvider, stringProvider));
            crossSigningSettingsFragmentProvider = CrossSigningSettingsFragment_Factory.create(crossSigningSettingsControllerProvider,
                    crossSigningSettingsViewModelFactory);
            // Both preview controller factories are created inline with no arguments and kept in
            // no field. In this method only the attachments preview fragment receives them.
            attachmentsPreviewFragmentProvider = AttachmentsPreviewFragment_Factory.create(AttachmentMiniaturePreviewController_Factory.create(),
                    AttachmentBigPreviewController_Factory.create(), colorProvider);
            // The breadcrumbs room comparator is built on a ChronologicalRoomComparator_Factory
            // created inline and stored in no field. The cast local then goes to
            // IncomingShareViewModel_Factory on the next statement, so the comparator must be
            // built before the share view model.
            BreadcrumbsRoomComparator_Factory breadcrumbsRoomComparatorFactory = (BreadcrumbsRoomComparator_Factory) (breadcrumbsRoomComparatorProvider = BreadcrumbsRoomComparator_Factory.create(ChronologicalRoomComparator_Factory.create()));
            incomingShareViewModelFactoryProvider = IncomingShareViewModel_Factory_Impl.create(incomingShareViewModelProvider = IncomingShareViewModel_Factory.create(currentSessionProvider,
                    breadcrumbsRoomComparatorFactory));
            // incomingShareControllerProvider is declared as Provider2<IncomingShareController>,
            // so the assignment expression has that type. The cast restores the concrete factory
            // type for the fragment factory. It succeeds only while
            // IncomingShareController_Factory.create returns an IncomingShareController_Factory,
            // and otherwise throws ClassCastException.
            IncomingShareController_Factory incomingShareControllerFactory = (IncomingShareController_Factory) (incomingShareControllerProvider = IncomingShareController_Factory.create(roomSummaryItemFactoryProvider,
                    stringProvider));
            // The incoming share fragment takes activeSessionHolderProvider directly, alongside
            // the view-model factory and controller. Most other fragments here reach the session
            // only through their view models or controllers via currentSessionProvider.
            incomingShareFragmentProvider = IncomingShareFragment_Factory.create(incomingShareViewModelFactoryProvider, incomingShareControllerFactory,
                    activeSessionHolderProvider);
            accountDataViewModelFactoryProvider = AccountDataViewModel_Factory_Impl.create(accountDataViewModelProvider = AccountDataViewModel_Factory.create(currentSessionProvider));
            AccountDataEpoxyController_Factory accountDataEpoxyControllerFactory = (AccountDataEpoxyController_Factory) (accountDataEpoxyControllerProvider = AccountDataEpoxyController_Factory.create(stringProvider));
            // accountDataViewModelFactoryProvider is read back from the field that was assigned
            // two statements above.
            accountDataFragmentProvider = AccountDataFragment_Factory.create(accountDataViewModelFactoryProvider, accountDataEpoxyControllerFactory);
            // keyRequestListViewModelFactoryProvider is assigned inside this argument list, and
            // the incoming key request list fragment below reads the field again. Both list
            // fragments therefore share one view-model factory. The incoming statement must stay
            // after this one, or it receives whatever the field held before.
            outgoingKeyRequestListFragmentProvider = OutgoingKeyRequestListFragment_Factory.create(keyRequestListViewModelFactoryProvider = KeyRequestListViewModel_Factory_Impl.create(keyRequestListViewModelProvider = KeyRequestListViewModel_Factory.create(currentSessionProvider)),
                    OutgoingKeyRequestPagedController_Factory.create());
            IncomingKeyRequestPagedController_Factory incomingKeyRequestPagedControllerFactory = (IncomingKeyRequestPagedController_Factory) (incomingKeyRequestPagedControllerProvider = IncomingKeyRequestPagedController_Factory.create(vectorDateFormatterProvider));
            // This reuses the key request list view-model factory assigned in the outgoing
            // statement above instead of building a second one. Only the paged controller differs
            // between the two list fragments.
            incomingKeyRequestListFragmentProvider = IncomingKeyRequestListFragment_Factory.create(keyRequestListViewModelFactoryProvider,
                    incomingKeyRequestPagedControllerFactory);
            // The key requests fragment takes only its view-model factory wrapper and no
            // controller.
            keyRequestsFragmentProvider = KeyRequestsFragment_Factory.create(keyRequestViewModelFactoryProvider = KeyRequestViewModel_Factory_Impl.create(keyRequestViewModelProvider = KeyRequestViewModel_Factory.create(currentSessionProvider)));
            gossipingEventsPaperTrailViewModelFactoryProvider = GossipingEventsPaperTrailViewModel_Factory_Impl.create(gossipingEventsPaperTrailViewModelProvider = GossipingEventsPaperTrailViewModel_Factory.create(currentSessionProvider));
            GossipingTrailPagedEpoxyController_Factory gossipingTrailPagedEpoxyControllerFactory = (GossipingTrailPagedEpoxyController_Factory) (gossipingTrailPagedEpoxyControllerProvider = GossipingTrailPagedEpoxyController_Factory.create(stringProvider,
                    vectorDateFormatterProvider, colorProvider));
            gossipingEventsPaperTrailFragmentProvider = GossipingEventsPaperTrailFragment_Factory.create(gossipingEventsPaperTrailViewModelFactoryProvider,
                    gossipingTrailPagedEpoxyControllerFactory);
            // The four bootstrap fragments take only colorProvider, and no view-model factory or
            // controller is wired for them here. The shared secured storage passphrase fragment
            // further down follows the same pattern.
            bootstrapSaveRecoveryKeyFragmentProvider = BootstrapSaveRecoveryKeyFragment_Factory.create(colorProvider);
            bootstrapConclusionFragmentProvider = BootstrapConclusionFragment_Factory.create(colorProvider);
            bootstrapReAuthFragmentProvider = BootstrapReAuthFragment_Factory.create(colorProvider);
            bootstrapMigrateBackupFragmentProvider = BootstrapMigrateBackupFragment_Factory.create(colorProvider);
            // Both the inner DeactivateAccountViewModel_Factory and its _Impl wrapper are stored
            // in fields, although only the wrapper is passed to the fragment.
            deactivateAccountFragmentProvider = DeactivateAccountFragment_Factory.create(deactivateAccountViewModelFactoryProvider = DeactivateAccountViewModel_Factory_Impl.create(deactivateAccountViewModelProvider = DeactivateAccountViewModel_Factory.create(currentSessionProvider)));
            sharedSecuredStoragePassphraseFragmentProvider = SharedSecuredStoragePassphraseFragment_Factory.create(colorProvider);
            // The identity server view model takes currentSessionProvider and stringProvider. The
            // fragment gets the wrapper plus colorProvider.
            setIdentityServerFragmentProvider = SetIdentityServerFragment_Factory.create(setIdentityServerViewModelFactoryProvider = SetIdentityServerViewModel_Factory_Impl.create(setIdentityServerViewModelProvider = SetIdentityServerViewModel_Factory.create(currentSessionProvider,
                    stringProvider)), colorProvider);
            discoverySettingsControllerProvider = DiscoverySettingsController_Factory.create(colorProvider,
                    stringProvider, errorFormatterProvider);
            // The raw local and discoverySettingsViewModelFactoryProvider hold the same wrapper.
            // The fragment factory below takes the controller field first and the view-model
            // factory second.
            Provider2 discoverySettingsViewModelFactory = discoverySettingsViewModelFactoryProvider = DiscoverySettingsViewModel_Factory_Impl.create(discoverySettingsViewModelProvider = DiscoverySettingsViewModel_Factory.create(currentSessionProvider));
            discoverySettingsFragmentProvider = DiscoverySettingsFragment_Factory.create(discoverySettingsControllerProvider,
                    discoverySettingsViewModelFactory);
            // contactsDataSourceProvider is assigned inline from appContextProvider, so
            // appContextProvider must be set before this statement. In this method the data source
            // reaches only the contacts book view model.
            contactsBookViewModelFactoryProvider = ContactsBookViewModel_Factory_Impl.create(contactsBookViewModelProvider = ContactsBookViewModel_Factory.create(contactsDataSourceProvider = ContactsDataSource_Factory.create(appContextProvider),
                    currentSessionProvider));
            ContactsBookController_Factory contactsBookControllerFactory = (ContactsBookController_Factory) (contactsBookControllerProvider = ContactsBookController_Factory.create(stringProvider,
                    avatarRendererProvider, errorFormatterProvider));
            contactsBookFragmentProvider = ContactsBookFragment_Factory.create(contactsBookViewModelFactoryProvider, contactsBookControllerFactory);
            roomBannedMemberListViewModelFactoryProvider = RoomBannedMemberListViewModel_Factory_Impl.create(roomBannedMemberListViewModelProvider = RoomBannedMemberListViewModel_Factory.create(stringProvider,
                    currentSessionProvider));
            RoomBannedMemberListController_Factory roomBannedMemberListControllerFactory = (RoomBannedMemberListController_Factory) (roomBannedMemberListControllerProvider = RoomBannedMemberListController_Factory.create(avatarRendererProvider,
                    stringProvider, RoomMemberSummaryFilter_Factory.create()));
            roomBannedMemberListFragmentProvider = RoomBannedMemberListFragment_Factory.create(roomBannedMemberListViewModelFactoryProvider,
                    roomBannedMemberListControllerFactory, avatarRendererProvider);
            searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelProvider = SearchViewModel_Factory.create(currentSessionProvider));
            // The search result controller takes currentSessionProvider directly, as well as
            // avatar, string and date formatting providers. The search view model above uses the
            // same session field.
            SearchResultController_Factory searchResultControllerFactory = (SearchResultController_Factory) (searchResultControllerProvider = SearchResultController_Factory.create(currentSessionProvider,
                    avatarRendererProvider, stringProvider, vectorDateFormatterProvider));
            searchFragmentProvider = SearchFragment_Factory.create(searchViewModelFactoryProvider, searchResultControllerFactory);
            showUserCodeFragmentProvider = ShowUserCodeFragment_Factory.create(avatarRendererProvider);
            roomDevToolRootControllerProvider = RoomDevToolRootController_Factory.create(stringProvider);
        }
    }
}
