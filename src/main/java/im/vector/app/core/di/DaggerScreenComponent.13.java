package im.vector.app.core.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity;
import com.aldatia.base_app.ui.study.register.RegisterStudyActivity;
import im.vector.app.core.date.AbbrevDateFormatterProvider;
import im.vector.app.core.date.DateFormatterProviders;
import im.vector.app.core.date.DefaultDateFormatterProvider;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.DrawableProvider;
import im.vector.app.core.resources.LocaleProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.MainActivity;
import im.vector.app.features.auth.ReAuthActivity;
import im.vector.app.features.call.SharedKnownCallsViewModel;
import im.vector.app.features.call.VectorCallActivity;
import im.vector.app.features.call.transfer.CallTransferActivity;
import im.vector.app.features.createdirect.CreateDirectRoomActivity;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyViewModel;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromPassphraseViewModel;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreSharedViewModel;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupSharedViewModel;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupSharedViewModel_Factory;
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity;
import im.vector.app.features.crypto.recover.BootstrapBottomSheet;
import im.vector.app.features.crypto.verification.VerificationBottomSheet;
import im.vector.app.features.devtools.RoomDevToolActivity;
import im.vector.app.features.discovery.DiscoverySharedViewModel;
import im.vector.app.features.discovery.DiscoverySharedViewModel_Factory;
import im.vector.app.features.home.HomeActivity;
import im.vector.app.features.home.HomeSharedActionViewModel;
import im.vector.app.features.home.InitSyncStepFormatter;
import im.vector.app.features.home.room.detail.JoinReplacementRoomBottomSheet;
import im.vector.app.features.home.room.detail.RoomDetailActivity;
import im.vector.app.features.home.room.detail.RoomDetailSharedActionViewModel;
import im.vector.app.features.home.room.detail.RoomDetailSharedActionViewModel_Factory;
import im.vector.app.features.home.room.detail.readreceipts.DisplayReadReceiptsBottomSheet;
import im.vector.app.features.home.room.detail.readreceipts.DisplayReadReceiptsController;
import im.vector.app.features.home.room.detail.search.SearchActivity;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet;
import im.vector.app.features.home.room.detail.timeline.action.MessageSharedActionViewModel;
import im.vector.app.features.home.room.detail.timeline.action.MessageSharedActionViewModel_Factory;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet;
import im.vector.app.features.home.room.detail.timeline.format.EventDetailsFormatter;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet;
import im.vector.app.features.home.room.detail.widget.RoomWidgetsBottomSheet;
import im.vector.app.features.home.room.filtered.FilteredRoomsActivity;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsSharedActionViewModel;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsSharedActionViewModel_Factory;
import im.vector.app.features.invite.InviteUsersToRoomActivity;
import im.vector.app.features.invite.VectorInviteView;
import im.vector.app.features.matrixto.MatrixToBottomSheet;
import im.vector.app.features.media.AttachmentProviderFactory;
import im.vector.app.features.media.BigImageViewerActivity;
import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.media.VectorAttachmentViewerActivity;
import im.vector.app.features.qrcode.QrCodeScannerActivity;
import im.vector.app.features.reactions.EmojiChooserViewModel;
import im.vector.app.features.reactions.EmojiChooserViewModel_Factory;
import im.vector.app.features.reactions.EmojiReactionPickerActivity;
import im.vector.app.features.reactions.widget.ReactionButton;
import im.vector.app.features.roomdirectory.RoomDirectoryActivity;
import im.vector.app.features.roomdirectory.RoomDirectorySharedActionViewModel;
import im.vector.app.features.roomdirectory.RoomDirectorySharedActionViewModel_Factory;
import im.vector.app.features.roomdirectory.createroom.CreateRoomActivity;
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity;
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheet;
import im.vector.app.features.roomprofile.RoomProfileActivity;
import im.vector.app.features.roomprofile.RoomProfileSharedActionViewModel;
import im.vector.app.features.roomprofile.RoomProfileSharedActionViewModel_Factory;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheet;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetSharedActionViewModel;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetSharedActionViewModel_Factory;
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet;
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilitySharedActionViewModel;
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilitySharedActionViewModel_Factory;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleSharedActionViewModel;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleSharedActionViewModel_Factory;
import im.vector.app.features.settings.VectorSettingsActivity;
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheet;
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheetController;
import im.vector.app.features.share.IncomingShareActivity;
import im.vector.app.features.spaces.InviteRoomSpaceChooserBottomSheet;
import im.vector.app.features.spaces.SpaceCreationActivity;
import im.vector.app.features.spaces.SpaceExploreActivity;
import im.vector.app.features.spaces.SpacePreviewSharedActionViewModel;
import im.vector.app.features.spaces.SpacePreviewSharedActionViewModel_Factory;
import im.vector.app.features.spaces.SpaceSettingsMenuBottomSheet;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheet;
import im.vector.app.features.spaces.manage.SpaceManageActivity;
import im.vector.app.features.spaces.people.SpacePeopleSharedActionViewModel;
import im.vector.app.features.spaces.people.SpacePeopleSharedActionViewModel_Factory;
import im.vector.app.features.spaces.share.ShareSpaceBottomSheet;
import im.vector.app.features.usercode.UserCodeActivity;
import im.vector.app.features.userdirectory.UserListSharedActionViewModel;
import im.vector.app.features.userdirectory.UserListSharedActionViewModel_Factory;
import im.vector.app.features.widgets.WidgetActivity;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet;
import im.vector.app.features.workers.signout.SignOutBottomSheetDialogFragment;

import java.util.Collections;
import java.util.Map;
import unnamed.MapBuilder;
import unnamed.Preconditions;
import unnamed.Provider;

/**
 * Holds the screen-level component implementation, which is built on top of a VectorComponent.
 */
public final class DaggerScreenComponent {

    /**
     * One instance is built per activity, through the private constructor. Every object it hands
     * out comes either from a provider field or from a factory method that builds a new instance
     * on each call.
     */
    public static final class ScreenComponentImpl implements ScreenComponent {
        /**
         * The provider fields are not final because the initialize steps assign them after the
         * constructor has started. Until those steps finish they are null, and the view model map
         * would copy those nulls.
         */
        private Provider<SharedKnownCallsViewModel> sharedKnownCallsViewModelProvider;

        private Provider<HomeSharedActionViewModel> homeSharedActionViewModelProvider;

        private Provider<KeysBackupRestoreFromKeyViewModel> keysBackupRestoreFromKeyViewModelProvider;

        private Provider<KeysBackupRestoreSharedViewModel> keysBackupRestoreSharedViewModelProvider;

        private Provider<KeysBackupRestoreFromPassphraseViewModel> keysBackupRestoreFromPassphraseViewModelProvider;

        /**
         * This field and the method named abbrevDateFormatterProvider() are independent. The
         * method constructs a new object and never reads this field, so changing one does not
         * affect the other.
         */
        private Provider<DefaultDateFormatterProvider> defaultDateFormatterProvider;

        private Provider<AbbrevDateFormatterProvider> abbrevDateFormatterProvider;

        private Provider<DrawableProvider> drawableProvider;

        private Provider<StringProvider> stringProvider;

        private Provider<LocaleProvider> localeProvider;

        private Provider<ColorProvider> colorProvider;

        /**
         * The parent component supplies the application-wide objects: app context, session, avatar
         * renderer and so on. Every value taken from it passes through checkNotNullFromComponent,
         * so a null from the parent is rejected here rather than handed to a screen.
         */
        private final VectorComponent vectorComponent;

        /**
         * The parent must be stored before the initialize steps run, because the factory methods
         * read this.vectorComponent rather than the parameter. The five steps run in a fixed
         * order. A step that reads a provider field only sees fields set by earlier steps.
         */
        private ScreenComponentImpl(VectorComponent vectorComponent, AppCompatActivity activityParam) {
            this.vectorComponent = vectorComponent;
            initialize(vectorComponent, activityParam);
            initialize2(vectorComponent, activityParam);
            initialize3(vectorComponent, activityParam);
            initialize4(vectorComponent, activityParam);
            initialize5(vectorComponent, activityParam);

        }

        /**
         * There is no caching. Each call builds a new formatter, and it also asks localeProvider()
         * for its own locale provider.
         */
        private AbbrevDateFormatterProvider abbrevDateFormatterProvider() {
            return new AbbrevDateFormatterProvider(localeProvider());
        }

        private AttachmentProviderFactory attachmentProviderFactory() {
            // This builds a new image renderer and date formatter on every call. It needs a
            // current session from the parent, so it cannot be built while the parent reports no
            // session.
            return new AttachmentProviderFactory(imageContentRenderer(), vectorDateFormatter(), stringProvider(), Preconditions.checkNotNullFromComponent(vectorComponent.currentSession()));
        }

        private ColorProvider colorProvider() {
            return new ColorProvider(Preconditions.checkNotNullFromComponent(vectorComponent.appContext()));
        }

        /**
         * Both formatters are built fresh here. Two calls give two independent
         * DateFormatterProviders, and they share no formatter instances.
         */
        private DateFormatterProviders dateFormatterProviders() {
            return new DateFormatterProviders(defaultDateFormatterProvider(), abbrevDateFormatterProvider());
        }

        private DefaultDateFormatterProvider defaultDateFormatterProvider() {
            // Like the abbreviated formatter, this one gets its locale through localeProvider(),
            // not through the localeProvider field.
            return new DefaultDateFormatterProvider(Preconditions.checkNotNullFromComponent(vectorComponent.appContext()), localeProvider());
        }

        /**
         * The string and color providers are new instances per controller, so no state is shared
         * between two sheets built from this component.
         */
        private DeviceVerificationInfoBottomSheetController deviceVerificationInfoBottomSheetController() {
            return new DeviceVerificationInfoBottomSheetController(stringProvider(), colorProvider());
        }

        private DisplayReadReceiptsController displayReadReceiptsController() {
            // Needs both a current session and an avatar renderer from the parent. The date
            // formatter is built per call.
            return new DisplayReadReceiptsController(vectorDateFormatter(), Preconditions.checkNotNullFromComponent(vectorComponent.currentSession()), Preconditions.checkNotNullFromComponent(vectorComponent.avatarRenderer()));
        }

        private DrawableProvider drawableProvider() {
            return new DrawableProvider(Preconditions.checkNotNullFromComponent(vectorComponent.appContext()));
        }

        private EventDetailsFormatter eventDetailsFormatter() {
            return new EventDetailsFormatter(Preconditions.checkNotNullFromComponent(vectorComponent.appContext()));
        }

        private ImageContentRenderer imageContentRenderer() {
            // The session holder is passed rather than a session. This renderer is the only
            // factory shown here that takes the holder instead of currentSession().
            return new ImageContentRenderer(localFilesHelper(), Preconditions.checkNotNullFromComponent(vectorComponent.activeSessionHolder()), Preconditions.checkNotNullFromComponent(vectorComponent.dimensionConverter()));
        }

        private InitSyncStepFormatter initSyncStepFormatter() {
            return new InitSyncStepFormatter(stringProvider());
        }

        /**
         * The inject overloads are chosen by the argument's static type at compile time. An object
         * passed under a supertype that has its own overload gets that supertype's injection, not
         * its own.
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

        /**
         * Bottom sheets, views and buttons are injected through the same component as the
         * activities. They therefore receive objects built for the hosting activity's component
         * instance.
         */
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
            // The capacity 19 matches the number of put calls below. Keep the two in step when
            // entries are added or removed.
            MapBuilder builder = new MapBuilder(19);
            // Most entries come straight from the view model's _Factory.create(). Only the entries
            // backed by fields depend on the initialize steps having run.
            builder.put(EmojiChooserViewModel.class, EmojiChooserViewModel_Factory.create());
            // These three keys-backup restore entries, and the known-calls and home entries
            // further down, use the provider fields. Building this map before the constructor
            // finishes would store null providers for them.
            builder.put(KeysBackupRestoreFromKeyViewModel.class, keysBackupRestoreFromKeyViewModelProvider);
            builder.put(KeysBackupRestoreSharedViewModel.class, keysBackupRestoreSharedViewModelProvider);
            builder.put(KeysBackupRestoreFromPassphraseViewModel.class, keysBackupRestoreFromPassphraseViewModelProvider);
            builder.put(KeysBackupSetupSharedViewModel.class, KeysBackupSetupSharedViewModel_Factory.create());
            // Taken from a field, so every lookup of SharedKnownCallsViewModel goes through the
            // same provider object the initialize steps set up.
            builder.put(SharedKnownCallsViewModel.class, sharedKnownCallsViewModelProvider);
            builder.put(UserListSharedActionViewModel.class, UserListSharedActionViewModel_Factory.create());
            // Taken from a field like the known-calls entry, so every lookup goes through the same
            // provider object.
            builder.put(HomeSharedActionViewModel.class, homeSharedActionViewModelProvider);
            builder.put(MessageSharedActionViewModel.class, MessageSharedActionViewModel_Factory.create());
            // The key is the concrete view model class. A lookup with a subclass or superclass
            // will not match this entry.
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
            // The builder is local and never leaves this method, so the unmodifiable wrapper is
            // the only path to the entries. Callers cannot add, remove or replace a provider. The
            // empty branch only applies if every put above is removed, and then callers get the
            // shared immutable empty map. The raw Map casts allow the builder's contributions to
            // be returned under the declared map type.
            return ((Map) builder.contributions).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) builder.contributions);
        }
    }
}
