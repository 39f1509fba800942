/*
 * Routes a dialog button click to one of several screen-specific handlers, chosen by an integer
 * kind fixed at construction. Each branch casts first and second to the types its handler expects
 * and forwards them with the dialog and the clicked button index, so the objects given to the
 * constructor must match the branch for that kind. The permission-request constructor fixes kind
 * 10, which reaches the default branch.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.PermissionRequest;

import androidx.preference.Preference;

import im.vector.app.features.call.CallControlsBottomSheet;
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity;
import im.vector.app.features.crypto.quads.SharedSecureStorageViewEvent;
import im.vector.app.features.home.room.detail.RoomDetailAction;
import im.vector.app.features.home.room.detail.RoomDetailFragment;
import im.vector.app.features.home.room.list.RoomListFragment;
import im.vector.app.features.roommemberprofile.RoomMemberProfileFragment;
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewEvents;
import im.vector.app.features.roomprofile.alias.RoomAliasFragment;
import im.vector.app.features.roomprofile.members.RoomMemberListFragment;
import im.vector.app.features.settings.VectorSettingsPreferencesFragment;
import im.vector.app.features.settings.ignored.VectorSettingsIgnoredUsersFragment;
import im.vector.app.features.settings.threepids.ThreePidsSettingsFragment;
import im.vector.app.features.widgets.webview.WebviewPermissionUtils;

import java.util.ArrayList;
import java.util.List;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the switch branch. Values 0 to 9 have explicit cases, and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * The meaning of these slots depends on kind. In cases 0, 1 and 4, first carries the payload
     * and second the screen; in cases 2, 3 and 5 to 9, first is the screen and second the payload.
     */
    public final Object first;
    public final Object second;

    public DialogClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Stores the list in first and the request in second, the order in which the default branch
     * casts them.
     */
    public DialogClickHandler(PermissionRequest permissionRequest, ArrayList arrayList) {
        this.kind = 10;
        this.second = permissionRequest;
        this.first = arrayList;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the button index are passed unchanged to every handler.
        switch (this.kind) {
            case 0:
                CallControlsBottomSheet.onItemSelected((List) this.first, (CallControlsBottomSheet) this.second, dialogInterface, i);
                return;
            case 1:
                SharedSecureStorageActivity.onEventDialogClicked((SharedSecureStorageViewEvent) this.first, (SharedSecureStorageActivity) this.second, dialogInterface, i);
                return;
            case 2:
                RoomDetailFragment.onActionConfirmed((RoomDetailFragment) this.first, (RoomDetailAction) this.second, dialogInterface, i);
                return;
            case 3:
                RoomListFragment.onRoomConfirmed((RoomListFragment) this.first, (String) this.second, dialogInterface, i);
                return;
            case 4:
                RoomMemberProfileFragment.onStartVerificationConfirmed((RoomMemberProfileViewEvents.StartVerification) this.first, (RoomMemberProfileFragment) this.second, dialogInterface, i);
                return;
            case 5:
                RoomAliasFragment.onAliasConfirmed((RoomAliasFragment) this.first, (String) this.second, dialogInterface, i);
                return;
            case 6:
                RoomMemberListFragment.onMemberConfirmed((RoomMemberListFragment) this.first, (String) this.second, dialogInterface, i);
                return;
            case 7:
                VectorSettingsPreferencesFragment.onPreferenceDialogClicked((VectorSettingsPreferencesFragment) this.first, (Preference) this.second, dialogInterface, i);
                return;
            case 8:
                VectorSettingsIgnoredUsersFragment.onUserConfirmed((VectorSettingsIgnoredUsersFragment) this.first, (String) this.second, dialogInterface, i);
                return;
            case 9:
                ThreePidsSettingsFragment.onThreePidConfirmed((ThreePidsSettingsFragment) this.first, (ThreePidEntity) this.second, dialogInterface, i);
                return;
            // Reached by kind 10 from the permission constructor and by any other unmatched kind.
            default:
                WebviewPermissionUtils.onPermissionsConfirmed((PermissionRequest) this.second, (List) this.first, dialogInterface, i);
                return;
        }
    }
}
