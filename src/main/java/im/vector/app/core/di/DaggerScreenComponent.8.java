package im.vector.app.core.di;

import androidx.appcompat.app.AppCompatActivity;

import com.aldatia.base_app.tools.ChatUtils;
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity;
import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.call.transfer.CallTransferActivity;
import im.vector.app.features.call.transfer.CallTransferActivity_MembersInjector;
import im.vector.app.features.call.transfer.CallTransferViewModel;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.contactsbook.ContactsBookViewModel;
import im.vector.app.features.createdirect.CreateDirectRoomActivity;
import im.vector.app.features.createdirect.CreateDirectRoomActivity_MembersInjector;
import im.vector.app.features.createdirect.CreateDirectRoomViewModel;
import im.vector.app.features.createdirect.DirectRoomHelper;
import im.vector.app.features.crypto.keys.KeysExporter;
import im.vector.app.features.crypto.recover.BackupToQuadSMigrationTask;
import im.vector.app.features.crypto.recover.BackupToQuadSMigrationTask_Factory;
import im.vector.app.features.crypto.recover.BootstrapCrossSigningTask;
import im.vector.app.features.crypto.recover.BootstrapCrossSigningTask_Factory;
import im.vector.app.features.crypto.recover.BootstrapSharedViewModel;
import im.vector.app.features.crypto.recover.BootstrapSharedViewModel_Factory;
import im.vector.app.features.crypto.recover.BootstrapSharedViewModel_Factory_Impl;
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewModel;
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewModel_Factory;
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewModel_Factory_Impl;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomViewModel;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomViewModel_Factory;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.upgrade.UpgradeRoomViewModelTask;
import im.vector.app.features.home.room.detail.upgrade.UpgradeRoomViewModelTask_Factory;
import im.vector.app.features.home.room.filtered.FilteredRoomsActivity;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsViewModel;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsViewModel_Factory;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsViewModel_Factory_Impl;
import im.vector.app.features.login.ReAuthHelper;
import im.vector.app.features.matrixto.MatrixToBottomSheetViewModel;
import im.vector.app.features.matrixto.MatrixToBottomSheetViewModel_Factory;
import im.vector.app.features.matrixto.MatrixToBottomSheetViewModel_Factory_Impl;
import im.vector.app.features.media.BigImageViewerActivity;
import im.vector.app.features.media.BigImageViewerActivity_MembersInjector;
import im.vector.app.features.reactions.EmojiReactionPickerActivity;
import im.vector.app.features.reactions.EmojiReactionPickerActivity_MembersInjector;
import im.vector.app.features.reactions.EmojiSearchResultViewModel;
import im.vector.app.features.reactions.data.EmojiDataSource;
import im.vector.app.features.roomdirectory.createroom.CreateRoomActivity;
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel;
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel_Factory;
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetViewModel;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetViewModel_Factory;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetViewModel_Factory_Impl;
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheet;
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheetViewModel;
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheetViewModel_Factory;
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheetViewModel_Factory_Impl;
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheet_MembersInjector;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheetViewModel;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheetViewModel_Factory;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheetViewModel_Factory_Impl;
import im.vector.app.features.spaces.share.ShareSpaceViewModel;
import im.vector.app.features.spaces.share.ShareSpaceViewModel_Factory;
import im.vector.app.features.spaces.share.ShareSpaceViewModel_Factory_Impl;
import im.vector.app.features.userdirectory.UserListViewModel;
import im.vector.app.features.workers.signout.SignoutCheckViewModel;
import im.vector.app.features.workers.signout.SignoutCheckViewModel_Factory;
import im.vector.app.features.workers.signout.SignoutCheckViewModel_Factory_Impl;
import unnamed.AuditUtils;
import unnamed.Provider2;
import unnamed.Session2;

/**
 * Holder for the screen-level component implementation; it has no state of its own.
 */
public final class DaggerScreenComponent {

    /**
     * Wires screen objects from the application-level VectorComponent. Each ViewModel uses a pair
     * of fields: the *_Factory that holds its dependency providers, and a Provider2 of the
     * ViewModel's Factory interface built from it by *_Factory_Impl.create. The inject methods
     * call get() on those Provider2 fields, so the fields must be assigned before any inject
     * method runs, or the call fails with a NullPointerException.
     */
    public static final class ScreenComponentImpl implements ScreenComponent {

        /**
         * Every shared object the inject methods need is requested from this component again on
         * each injection rather than kept in a field of this class.
         */
        private final VectorComponent vectorComponent;

        private Provider2<EmojiSearchResultViewModel.Factory> factoryProvider50;

        private Provider2<UserListViewModel.Factory> factoryProvider52;

        private Provider2<CreateDirectRoomViewModel.Factory> factoryProvider53;

        /**
         * Nearly every factory in initialize5 takes this field. It must already hold its provider
         * when initialize5 runs: a factory receives the value the field has at that moment, so
         * assigning the field later would not reach factories built before.
         */
        private Provider2<Session2> currentSessionProvider;

        private Provider2<ContactsBookViewModel.Factory> factoryProvider37;

        private Provider2<DirectRoomHelper> directRoomHelperProvider;

        private Provider2<CallTransferViewModel.Factory> factoryProvider60;

        private Provider2<ReAuthHelper> reAuthHelperProvider;

        private RoomListQuickActionsViewModel_Factory roomListQuickActionsViewModelProvider;

        private Provider2<RoomListQuickActionsViewModel.Factory> factoryProvider70;

        private RoomAliasBottomSheetViewModel_Factory roomAliasBottomSheetViewModelProvider;

        private Provider2<RoomAliasBottomSheetViewModel.Factory> factoryProvider71;

        private VerificationBottomSheetViewModel_Factory verificationBottomSheetViewModelProvider;

        private Provider2<StringProvider> stringProvider;

        private Provider2<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

        private Provider2<VerificationBottomSheetViewModel.Factory> factoryProvider72;

        private DeviceVerificationInfoBottomSheetViewModel_Factory deviceVerificationInfoBottomSheetViewModelProvider;

        private Provider2<DeviceVerificationInfoBottomSheetViewModel.Factory> factoryProvider73;

        private DeviceListBottomSheetViewModel_Factory deviceListBottomSheetViewModelProvider;

        private Provider2<DeviceListBottomSheetViewModel.Factory> factoryProvider74;

        private Provider2<BootstrapCrossSigningTask> bootstrapCrossSigningTaskProvider;

        private Provider2<ErrorFormatter> errorFormatterProvider;

        private Provider2<BackupToQuadSMigrationTask> backupToQuadSMigrationTaskProvider;

        private Provider2<KeysExporter> keysExporterProvider;

        private BootstrapSharedViewModel_Factory bootstrapSharedViewModelProvider;

        private Provider2<BootstrapSharedViewModel.Factory> factoryProvider75;

        private SignoutCheckViewModel_Factory signoutCheckViewModelProvider;

        private Provider2<SignoutCheckViewModel.Factory> factoryProvider76;

        private MatrixToBottomSheetViewModel_Factory matrixToBottomSheetViewModelProvider;

        private Provider2<MatrixToBottomSheetViewModel.Factory> factoryProvider77;

        private ShareSpaceViewModel_Factory shareSpaceViewModelProvider;

        private Provider2<ShareSpaceViewModel.Factory> factoryProvider78;

        private SpaceInviteBottomSheetViewModel_Factory spaceInviteBottomSheetViewModelProvider;

        private Provider2<SpaceInviteBottomSheetViewModel.Factory> factoryProvider79;

        private Provider2<UpgradeRoomViewModelTask> upgradeRoomViewModelTaskProvider;

        private MigrateRoomViewModel_Factory migrateRoomViewModelProvider;

        private Provider2<MigrateRoomViewModel.Factory> factoryProvider80;

        /**
         * Builds the remaining ViewModel factories in dependency order. A provider has to be
         * assigned before any later factory that takes it as an argument. The fields read here but
         * set nowhere in this method (currentSessionProvider, stringProvider,
         * supportedVerificationMethodsProvider, errorFormatterProvider, reAuthHelperProvider,
         * keysExporterProvider, directRoomHelperProvider) must already be set when it is called.
         */
        private void initialize5(VectorComponent vectorComponentParam, AppCompatActivity activityParam) {
            // The assignment inside the argument stores the _Factory in its own field and passes
            // the same object to _Factory_Impl.create. Screens receive the wrapped Factory through
            // factoryProvider70. The lines below up to the migration task follow the same pattern.
            this.factoryProvider70 = RoomListQuickActionsViewModel_Factory_Impl.create(this.roomListQuickActionsViewModelProvider = RoomListQuickActionsViewModel_Factory.create(currentSessionProvider));
            this.factoryProvider71 = RoomAliasBottomSheetViewModel_Factory_Impl.create(this.roomAliasBottomSheetViewModelProvider = RoomAliasBottomSheetViewModel_Factory.create(currentSessionProvider));
            this.factoryProvider72 = VerificationBottomSheetViewModel_Factory_Impl.create(this.verificationBottomSheetViewModelProvider = VerificationBottomSheetViewModel_Factory.create(currentSessionProvider, supportedVerificationMethodsProvider, stringProvider));
            this.factoryProvider73 = DeviceVerificationInfoBottomSheetViewModel_Factory_Impl.create(this.deviceVerificationInfoBottomSheetViewModelProvider = DeviceVerificationInfoBottomSheetViewModel_Factory.create(currentSessionProvider));
            this.factoryProvider74 = DeviceListBottomSheetViewModel_Factory_Impl.create(this.deviceListBottomSheetViewModelProvider = DeviceListBottomSheetViewModel_Factory.create(currentSessionProvider));
            // Assigned before the BootstrapSharedViewModel factory below, which receives this
            // field's current value.
            this.bootstrapCrossSigningTaskProvider = BootstrapCrossSigningTask_Factory.create(currentSessionProvider, stringProvider);
            // The field is typed Provider2, but BootstrapSharedViewModel_Factory.create is given
            // the concrete BackupToQuadSMigrationTask_Factory, hence the cast. It succeeds only
            // while create returns that class; otherwise this line throws ClassCastException
            // during initialization.
            BackupToQuadSMigrationTask_Factory backupToQuadSMigrationTaskFactory = (BackupToQuadSMigrationTask_Factory) (this.backupToQuadSMigrationTaskProvider = BackupToQuadSMigrationTask_Factory.create(currentSessionProvider, stringProvider));
            // Needs both tasks above plus errorFormatterProvider and reAuthHelperProvider, so it
            // must stay after the lines that set them.
            this.factoryProvider75 = BootstrapSharedViewModel_Factory_Impl.create(this.bootstrapSharedViewModelProvider = BootstrapSharedViewModel_Factory.create(stringProvider, errorFormatterProvider, currentSessionProvider, bootstrapCrossSigningTaskProvider, backupToQuadSMigrationTaskFactory, reAuthHelperProvider));
            this.factoryProvider76 = SignoutCheckViewModel_Factory_Impl.create(this.signoutCheckViewModelProvider = SignoutCheckViewModel_Factory.create(currentSessionProvider, keysExporterProvider));
            this.factoryProvider77 = MatrixToBottomSheetViewModel_Factory_Impl.create(this.matrixToBottomSheetViewModelProvider = MatrixToBottomSheetViewModel_Factory.create(currentSessionProvider, stringProvider, directRoomHelperProvider, errorFormatterProvider));
            this.factoryProvider78 = ShareSpaceViewModel_Factory_Impl.create(this.shareSpaceViewModelProvider = ShareSpaceViewModel_Factory.create(currentSessionProvider));
            this.factoryProvider79 = SpaceInviteBottomSheetViewModel_Factory_Impl.create(this.spaceInviteBottomSheetViewModelProvider = SpaceInviteBottomSheetViewModel_Factory.create(currentSessionProvider, errorFormatterProvider));
            // Same cast pattern as the migration task above: MigrateRoomViewModel_Factory.create
            // is given the concrete UpgradeRoomViewModelTask_Factory, and this line must come
            // before it.
            UpgradeRoomViewModelTask_Factory upgradeRoomViewModelTaskFactory = (UpgradeRoomViewModelTask_Factory) (this.upgradeRoomViewModelTaskProvider = UpgradeRoomViewModelTask_Factory.create(currentSessionProvider, stringProvider));
            this.factoryProvider80 = MigrateRoomViewModel_Factory_Impl.create(this.migrateRoomViewModelProvider = MigrateRoomViewModel_Factory.create(currentSessionProvider, upgradeRoomViewModelTaskFactory));
        }

        /**
         * Sets the five members shared by the chat activities first, then the picker's own
         * members. Every value from the component passes through AuditUtils.checkNotNull before it
         * is stored. Returns the same instance it was given.
         */
        private EmojiReactionPickerActivity injectEmojiReactionPickerActivity(final EmojiReactionPickerActivity instance) {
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
            // A new call per injection, so each activity holds the result of its own call.
            instance.mViewModelFactory = vectorViewModelFactory();
            // get() runs at injection time, so the activity receives whatever factoryProvider50
            // returns at that moment.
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
         * Besides the shared members, this activity also takes a session holder through its own
         * injector.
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
            // A second request for the holder. The two members refer to the same object only if
            // the component returns the same holder on every call.
            ActiveSessionHolder activeSessionHolder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(activeSessionHolder);
            BigImageViewerActivity_MembersInjector.injectSessionHolder(instance, activeSessionHolder);
            return instance;
        }

        /**
         * Needs factoryProvider52, factoryProvider60 and factoryProvider37 to be set before it is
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
            // The user list and contacts book factories are the same ones the direct room activity
            // receives. Only the third factory differs between the two screens.
            CallTransferActivity_MembersInjector.injectUserListViewModelFactory(instance, factoryProvider52.get());
            CallTransferActivity_MembersInjector.injectCallTransferViewModelFactory(instance, factoryProvider60.get());
            CallTransferActivity_MembersInjector.injectContactsBookViewModelFactory(instance, factoryProvider37.get());
            ErrorFormatter errorFormatter = vectorComponent.errorFormatter();
            AuditUtils.checkNotNull(errorFormatter);
            CallTransferActivity_MembersInjector.injectErrorFormatter(instance, errorFormatter);
            return instance;
        }

        /**
         * Same shape as the call transfer injector. The CreateDirectRoomViewModel factory takes
         * the place of the call transfer one, so factoryProvider53 must be set as well.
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
            CreateDirectRoomActivity_MembersInjector.injectContactsBookViewModelFactory(instance, factoryProvider37.get());
            ErrorFormatter errorFormatter = vectorComponent.errorFormatter();
            AuditUtils.checkNotNull(errorFormatter);
            CreateDirectRoomActivity_MembersInjector.injectErrorFormatter(instance, errorFormatter);
            return instance;
        }

        /**
         * A bottom sheet gets none of the activity members, only its ViewModel factory and a
         * controller. factoryProvider73 is assigned in initialize5, so initialize5 must have run
         * before this is called.
         */
        private DeviceVerificationInfoBottomSheet injectDeviceVerificationInfoBottomSheet(
                final DeviceVerificationInfoBottomSheet instance) {
            DeviceVerificationInfoBottomSheet_MembersInjector.injectDeviceVerificationInfoViewModelFactory(instance,
                    factoryProvider73.get());
            // A controller is requested for each injection rather than shared through a field.
            DeviceVerificationInfoBottomSheet_MembersInjector.injectController(instance, deviceVerificationInfoBottomSheetController());
            return instance;
        }

        /**
         * Only the five shared members. The same sequence opens every activity injector in this
         * class, so a new base-class member has to be added to each of them.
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
         * Only the five shared members, in the same order as the other activity injectors.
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
         * Only the five shared members, in the same order as the other activity injectors.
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
    }
}
