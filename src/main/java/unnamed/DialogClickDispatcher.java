/*
 * Lets one listener class serve seven different click handlers. listenerType, fixed at
 * construction, picks the static handler that receives target along with the dialog and the
 * clicked button index. target is cast to the type that handler takes, so a mismatched type and
 * target fails with ClassCastException only once a button is clicked, not when the listener is
 * built.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import im.vector.app.core.dialogs.UnrecognizedCertificateDialog;
import im.vector.app.core.utils.PermissionsToolsKt;
import im.vector.app.features.MainActivity;
import im.vector.app.features.createdirect.CreateDirectRoomActivity;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity;
import im.vector.app.features.roommemberprofile.powerlevel.EditPowerLevelDialogs;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		switch (this.listenerType) {
			case 0: {
				UnrecognizedCertificateDialog.d((UnrecognizedCertificateDialog.Callback) this.target, dialog, which);
				break;
			}
			case 1: {
				PermissionsToolsKt.b((FragmentActivity) this.target, dialog, which);
				break;
			}
			case 2: {
				MainActivity.r((MainActivity) this.target, dialog, which);
				break;
			}
			case 3: {
				CreateDirectRoomActivity.q((CreateDirectRoomActivity) this.target, dialog, which);
				break;
			}
			case 4: {
				KeysBackupSetupActivity.q((KeysBackupSetupActivity) this.target, dialog, which);
				break;
			}
			case 5: {
				EditPowerLevelDialogs.b((PowerLevelDialogTarget) this.target, dialog, which);
				break;
			}
			// Catches every value other than 0 to 5, for example 6 or -1, and target must then be
			// a RoomJoinRuleFragment.
			default: {
				RoomJoinRuleFragment.o((RoomJoinRuleFragment) this.target, dialog, which);
				break;
			}
		}
	}

	public final int listenerType;
	public final Object target;

	/**
	 * Takes target first and listenerType second; for example, (activity, 2) later forwards each
	 * click to MainActivity.r with activity cast to MainActivity.
	 */
	public DialogClickDispatcher(final Object target, final int listenerType) {
		super();
		this.listenerType = listenerType;
		this.target = target;
	}
}
