package im.vector.app.core.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity;
import com.aldatia.base_app.ui.study.register.RegisterStudyActivity;

import im.vector.app.core.dialogs.UnrecognizedCertificateDialog;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.preference.UserAvatarPreference;
import im.vector.app.features.MainActivity;
import im.vector.app.features.auth.ReAuthActivity;
import im.vector.app.features.call.CallControlsBottomSheet;
import im.vector.app.features.call.VectorCallActivity;
import im.vector.app.features.call.transfer.CallTransferActivity;
import im.vector.app.features.createdirect.CreateDirectRoomActivity;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity;
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity;
import im.vector.app.features.crypto.recover.BootstrapBottomSheet;
import im.vector.app.features.crypto.verification.VerificationBottomSheet;
import im.vector.app.features.devtools.RoomDevToolActivity;
import im.vector.app.features.home.HomeActivity;
import im.vector.app.features.home.room.detail.JoinReplacementRoomBottomSheet;
import im.vector.app.features.home.room.detail.RoomDetailActivity;
import im.vector.app.features.home.room.detail.readreceipts.DisplayReadReceiptsBottomSheet;
import im.vector.app.features.home.room.detail.search.SearchActivity;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet;
import im.vector.app.features.home.room.detail.widget.RoomWidgetsBottomSheet;
import im.vector.app.features.home.room.filtered.FilteredRoomsActivity;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet;
import im.vector.app.features.invite.AutoAcceptInvites;
import im.vector.app.features.invite.InviteUsersToRoomActivity;
import im.vector.app.features.invite.VectorInviteView;
import im.vector.app.features.matrixto.MatrixToBottomSheet;
import im.vector.app.features.media.BigImageViewerActivity;
import im.vector.app.features.media.VectorAttachmentViewerActivity;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.qrcode.QrCodeScannerActivity;
import im.vector.app.features.reactions.EmojiReactionPickerActivity;
import im.vector.app.features.reactions.widget.ReactionButton;
import im.vector.app.features.roomdirectory.RoomDirectoryActivity;
import im.vector.app.features.roomdirectory.createroom.CreateRoomActivity;
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity;
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheet;
import im.vector.app.features.roomprofile.RoomProfileActivity;
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheet;
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet;
import im.vector.app.features.settings.VectorSettingsActivity;
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheet;
import im.vector.app.features.share.IncomingShareActivity;
import im.vector.app.features.spaces.InviteRoomSpaceChooserBottomSheet;
import im.vector.app.features.spaces.SpaceCreationActivity;
import im.vector.app.features.spaces.SpaceExploreActivity;
import im.vector.app.features.spaces.SpaceSettingsMenuBottomSheet;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheet;
import im.vector.app.features.spaces.manage.SpaceManageActivity;
import im.vector.app.features.spaces.share.ShareSpaceBottomSheet;
import im.vector.app.features.ui.UiStateRepository;
import im.vector.app.features.usercode.UserCodeActivity;
import im.vector.app.features.widgets.WidgetActivity;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet;
import im.vector.app.features.workers.signout.SignOutBottomSheetDialogFragment;

/**
 * Graph of one screen: built per activity on top of the application's {@link VectorComponent}
 * (DaggerScreenComponent.factory().create(vectorComponent, activity)). It injects the chat
 * activities, sheets and views, and hands out the fragment and view model factories.
 */
public interface ScreenComponent {
    FragmentFactory fragmentFactory();

    ViewModelProvider.Factory viewModelFactory();

    ActiveSessionHolder activeSessionHolder();

    ErrorFormatter errorFormatter();

    Navigator navigator();

    AutoAcceptInvites autoAcceptInvites();

    UnrecognizedCertificateDialog unrecognizedCertificateDialog();

    UiStateRepository uiStateRepository();

    void inject(AldatiaChatBaseActivity activity);

    void inject(RegisterStudyActivity activity);

    void inject(RoomDetailActivity activity);

    void inject(RoomProfileActivity activity);

    void inject(RoomMemberProfileActivity activity);

    void inject(VectorSettingsActivity activity);

    void inject(KeysBackupManageActivity activity);

    void inject(EmojiReactionPickerActivity activity);

    void inject(HomeActivity activity);

    void inject(MainActivity activity);

    void inject(RoomDirectoryActivity activity);

    void inject(KeysBackupSetupActivity activity);

    void inject(FilteredRoomsActivity activity);

    void inject(CreateRoomActivity activity);

    void inject(CreateDirectRoomActivity activity);

    void inject(IncomingShareActivity activity);

    void inject(QrCodeScannerActivity activity);

    void inject(SharedSecureStorageActivity activity);

    void inject(BigImageViewerActivity activity);

    void inject(InviteUsersToRoomActivity activity);

    void inject(WidgetActivity activity);

    void inject(VectorCallActivity activity);

    void inject(VectorAttachmentViewerActivity activity);

    void inject(SearchActivity activity);

    void inject(UserCodeActivity activity);

    void inject(CallTransferActivity activity);

    void inject(ReAuthActivity activity);

    void inject(RoomDevToolActivity activity);

    void inject(SpaceCreationActivity activity);

    void inject(SpaceExploreActivity activity);

    void inject(SpaceManageActivity activity);

    void inject(RoomJoinRuleActivity activity);

    void inject(MessageActionsBottomSheet sheet);

    void inject(ViewReactionsBottomSheet sheet);

    void inject(ViewEditHistoryBottomSheet sheet);

    void inject(DisplayReadReceiptsBottomSheet sheet);

    void inject(RoomListQuickActionsBottomSheet sheet);

    void inject(RoomAliasBottomSheet sheet);

    void inject(RoomHistoryVisibilityBottomSheet sheet);

    void inject(RoomJoinRuleBottomSheet sheet);

    void inject(VerificationBottomSheet sheet);

    void inject(DeviceVerificationInfoBottomSheet sheet);

    void inject(DeviceListBottomSheet sheet);

    void inject(BootstrapBottomSheet sheet);

    void inject(RoomWidgetPermissionBottomSheet sheet);

    void inject(RoomWidgetsBottomSheet sheet);

    void inject(SignOutBottomSheetDialogFragment fragment);

    void inject(MatrixToBottomSheet sheet);

    void inject(ShareSpaceBottomSheet sheet);

    void inject(SpaceSettingsMenuBottomSheet sheet);

    void inject(InviteRoomSpaceChooserBottomSheet sheet);

    void inject(SpaceInviteBottomSheet sheet);

    void inject(JoinReplacementRoomBottomSheet sheet);

    void inject(MigrateRoomBottomSheet sheet);

    void inject(VectorInviteView view);

    void inject(ReactionButton button);

    void inject(CallControlsBottomSheet callControlsBottomSheet);

    void inject(UserAvatarPreference userAvatarPreference);

    interface Factory {
        ScreenComponent create(VectorComponent vectorComponent, AppCompatActivity activity);
    }
}
