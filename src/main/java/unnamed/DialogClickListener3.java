/*
 * Lets one listener class serve three dialogs by carrying a type code plus the target and argument
 * that the matching static handler needs, which are forwarded with the dialog and the clicked
 * button index.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

import im.vector.app.core.utils.PermissionsToolsKt;
import im.vector.app.features.home.room.detail.RoomDetailFragment;
import im.vector.app.features.home.room.detail.timeline.action.EventSharedAction;
import im.vector.app.features.settings.devtools.AccountDataFragment;

import java.util.List;

import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent;

// Dispatches a dialog click to one of several handlers, chosen by type.
public final class DialogClickListener3 implements DialogInterface.OnClickListener {

    /**
     * 0 and 1 select the first two branches; every other value, e.g. 2 or -1, falls to the default
     * branch.
     */
    public final int type;

    public final Object target;

    public final Object argument;

    public DialogClickListener3(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Casts happen only at click time, so a target or argument of the wrong type for the
        // branch throws ClassCastException then, not at construction.
        switch (type) {
            case 0:
                PermissionsToolsKt.d((ActivityResultLauncher) target, (List) argument, dialogInterface, i);
                break;
            case 1:
                RoomDetailFragment.C((RoomDetailFragment) target, (EventSharedAction.Cancel) argument, dialogInterface, i);
                break;
            default:
                AccountDataFragment.o((AccountDataFragment) target, (UserAccountDataEvent) argument, dialogInterface, i);
                break;
        }
    }
}
