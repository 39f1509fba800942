package unnamed;

import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment;
import im.vector.app.core.platform.VectorViewModel;
import im.vector.app.core.utils.DefaultSubscriberKt;
import im.vector.app.features.crypto.quads.SharedSecuredStoragePassphraseFragment;
import im.vector.app.features.crypto.recover.BootstrapConfirmPassphraseFragment;
import im.vector.app.features.crypto.recover.BootstrapMigrateBackupFragment;
import im.vector.app.features.discovery.DiscoverySettingsViewModel;
import im.vector.app.features.home.HomeActivityViewModel;
import im.vector.app.features.home.HomeDetailViewModel;
import im.vector.app.features.home.room.list.RoomListSectionBuilderSpace;
import im.vector.app.features.invite.InviteUsersToRoomViewModel;
import im.vector.app.features.roomdirectory.RoomDirectoryViewModel;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewViewModel;
import im.vector.app.features.roomprofile.alias.RoomAliasFragment;
import im.vector.app.features.roomprofile.members.RoomMemberListViewModel;
import im.vector.app.features.roomprofile.settings.RoomSettingsFragment;
import im.vector.app.features.roomprofile.settings.RoomSettingsViewModel;
import im.vector.app.features.settings.VectorSettingsGeneralFragment;
import im.vector.app.features.spaces.SpaceSettingsMenuBottomSheet;
import im.vector.app.features.spaces.SpacesListViewModel;
import im.vector.app.features.spaces.explore.SpaceDirectoryViewModel;
import im.vector.app.features.spaces.preview.SpacePreviewFragment;
import im.vector.app.features.userdirectory.UserListFragment;
import im.vector.lib.attachmentviewer.VideoViewHolder;

/**
 * One class serves many call sites: caseIndex picks which static forwardValue receives each value,
 * always passed together with target.
 */
public final class ActionDispatcher2 implements Consumer2 {
    /**
     * Fixed at construction; 0 to 22 each select one handler, and every other value, including
     * negatives, falls to the default branch.
     */
    public final int caseIndex;
    public final CallbackHandler target;

    public ActionDispatcher2(int caseIndex, CallbackHandler target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        // Case numbers must stay in step with the indices passed where instances are built;
        // renumbering a case sends values to a different handler without any error.
        switch (this.caseIndex) {
            case 0:
                VectorBaseBottomSheetDialogFragment.forwardValue(arg, this.target);
                return;
            case 1:
                VectorViewModel.forwardValue(arg, this.target);
                return;
            case 2:
                DefaultSubscriberKt.forwardValue(arg, this.target);
                return;
            case 3:
                SharedSecuredStoragePassphraseFragment.forwardValue(arg, this.target);
                return;
            case 4:
                BootstrapConfirmPassphraseFragment.forwardValue(arg, this.target);
                return;
            case 5:
                BootstrapMigrateBackupFragment.forwardValue(arg, this.target);
                return;
            case 6:
                DiscoverySettingsViewModel.forwardValue(arg, this.target);
                return;
            case 7:
                HomeActivityViewModel.forwardValue(arg, this.target);
                return;
            case 8:
                HomeDetailViewModel.forwardValue(arg, this.target);
                return;
            case 9:
                RoomListSectionBuilderSpace.forwardValue(arg, this.target);
                return;
            case 10:
                InviteUsersToRoomViewModel.forwardValue(arg, this.target);
                return;
            case 11:
                RoomDirectoryViewModel.forwardValue(arg, this.target);
                return;
            case 12:
                RoomPreviewViewModel.forwardValue(arg, this.target);
                return;
            case 13:
                RoomAliasFragment.forwardValue(arg, this.target);
                return;
            case 14:
                RoomMemberListViewModel.forwardValue(arg, this.target);
                return;
            case 15:
                RoomSettingsFragment.forwardValue(arg, this.target);
                return;
            case 16:
                RoomSettingsViewModel.forwardValue(arg, this.target);
                return;
            case 17:
                VectorSettingsGeneralFragment.forwardValue(arg, this.target);
                return;
            case 18:
                SpaceSettingsMenuBottomSheet.forwardValue(arg, this.target);
                return;
            case 19:
                SpacesListViewModel.forwardValue(arg, this.target);
                return;
            case 20:
                SpaceDirectoryViewModel.forwardValue(arg, this.target);
                return;
            case 21:
                SpacePreviewFragment.forwardValue(arg, this.target);
                return;
            case 22:
                UserListFragment.forwardValue(arg, this.target);
                return;
            // An out-of-range index is not rejected; it is routed to VideoViewHolder like a valid
            // case.
            default:
                VideoViewHolder.forwardValue(arg, this.target);
                return;
        }
    }
}
