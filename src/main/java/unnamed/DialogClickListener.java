/*
 * Routes a dialog button click to one of several screen handlers, chosen by an integer type fixed
 * at construction, and passes along the stored target cast to the class that handler expects.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import im.vector.app.core.dialogs.ManuallyVerifyDialog;
import im.vector.app.core.dialogs.UnrecognizedCertificateDialog;
import im.vector.app.features.MainActivity;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsFragment;
import im.vector.app.features.disclaimer.DisclaimerDialogKt;
import im.vector.app.features.home.room.detail.RoomDetailFragment;
import im.vector.app.features.home.room.detail.RoomDetailFragment$setupFailedMessagesWarningView$1;
import im.vector.app.features.roomprofile.RoomProfileFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target comes first and the type second. The target's runtime class must match the
     * handler that type selects, or the cast in onClick throws ClassCastException.
     */
    public DialogClickListener(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each type forwards the click to a different screen's handler.
        switch (this.type) {
            case 0:
                ManuallyVerifyDialog.handleDialogClick((VerifyCallback) this.target, dialog, which);
                break;
            case 1:
                UnrecognizedCertificateDialog.handleDialogClick((UnrecognizedCertificateDialog.Callback) this.target, dialog, which);
                break;
            case 2:
                MainActivity.handleDialogClick((MainActivity) this.target, dialog, which);
                break;
            case 3:
                KeysBackupSettingsFragment.handleDialogClick((KeysBackupSettingsFragment) this.target, dialog, which);
                break;
            case 4:
                // Type 4 needs only an Activity, not a specific screen class.
                DisclaimerDialogKt.handleDialogClick((Activity) this.target, dialog, which);
                break;
            case 5:
                RoomDetailFragment$setupFailedMessagesWarningView$1.handleDialogClick((RoomDetailFragment) this.target, dialog, which);
                break;
            // Every type other than 0 to 5, negative values included, lands here, so such a
            // listener needs a RoomProfileFragment target.
            default:
                RoomProfileFragment.handleDialogClick((RoomProfileFragment) this.target, dialog, which);
                break;
        }
    }
}
