package unnamed;
import kotlin.jvm.functions.Function1;

import com.aldatia.base_app.features.chat.unread_messages.ui.ChatUnreadMessageCountViewModel;

import im.vector.app.AppStateHandler;
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment;
import im.vector.app.core.utils.DefaultSubscriberKt;
import im.vector.app.features.contactsbook.ContactsBookFragment;
import im.vector.app.features.crypto.quads.SharedSecuredStorageKeyFragment;
import im.vector.app.features.crypto.recover.BootstrapMigrateBackupFragment;
import im.vector.app.features.devtools.RoomDevToolEditFragment;
import im.vector.app.features.home.HomeActivity;
import im.vector.app.features.home.HomeDetailViewModel;
import im.vector.app.features.home.UnknownDeviceDetectorSharedViewModel;
import im.vector.app.features.invite.InvitesAcceptor;
import im.vector.app.features.room.RequireActiveMembershipViewModel;
import im.vector.app.features.roomdirectory.RoomDirectoryViewModel;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewViewModel;
import im.vector.app.features.roomprofile.RoomProfileViewModel;
import im.vector.app.features.roomprofile.alias.RoomAliasViewModel;
import im.vector.app.features.spaces.SpacePreviewActivity;
import im.vector.app.features.spaces.SpacesListViewModel;
import im.vector.app.features.spaces.manage.SpaceManageActivity;

/**
 * A single consumer type shared by many call sites. caseIndex, fixed at construction, picks which
 * static handler receives each value together with the callback.
 */
public final class IndexedConsumer implements ThrowingConsumer {
    public final int caseIndex;
    public final Function1 callback;

    public IndexedConsumer(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        // Callers depend on this numbering, so reordering cases changes which handler runs for an
        // existing index. Any index outside 0–18, including negative ones, falls to the
        // SpaceManageActivity handler.
        switch (caseIndex) {
            case 0:
                ChatUnreadMessageCountViewModel.consumeInitialSync(value, this.callback);
                break;
            case 1:
                AppStateHandler.handleValue(value, this.callback);
                break;
            case 2:
                VectorBaseBottomSheetDialogFragment.handleValue(value, this.callback);
                break;
            case 3:
                DefaultSubscriberKt.handleValue(value, this.callback);
                break;
            case 4:
                ContactsBookFragment.handleValue(value, this.callback);
                break;
            case 5:
                SharedSecuredStorageKeyFragment.handleValue(value, this.callback);
                break;
            case 6:
                BootstrapMigrateBackupFragment.handleValue(value, this.callback);
                break;
            case 7:
                RoomDevToolEditFragment.handleValue(value, this.callback);
                break;
            case 8:
                HomeActivity.handleValue(value, this.callback);
                break;
            case 9:
                HomeDetailViewModel.handleValue(value, this.callback);
                break;
            case 10:
                UnknownDeviceDetectorSharedViewModel.handleValue(value, this.callback);
                break;
            case 11:
                InvitesAcceptor.handleValue(value, this.callback);
                break;
            case 12:
                RequireActiveMembershipViewModel.handleValue(value, this.callback);
                break;
            case 13:
                RoomDirectoryViewModel.handleValue(value, this.callback);
                break;
            case 14:
                RoomPreviewViewModel.handleValue(value, this.callback);
                break;
            case 15:
                RoomProfileViewModel.handleValue(value, this.callback);
                break;
            case 16:
                RoomAliasViewModel.handleValue(value, this.callback);
                break;
            case 17:
                SpacePreviewActivity.handleValue(value, this.callback);
                break;
            case 18:
                SpacesListViewModel.handleValue(value, this.callback);
                break;
            default:
                SpaceManageActivity.handleValue(value, this.callback);
        }

    }
}
