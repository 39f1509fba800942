/*
 * Click listener that sends a click to one of two key-backup setup fragments. The kind chosen at
 * construction picks the target, and the stored fragment is cast to the matching fragment class.
 */
package unnamed;

import android.view.View;

import im.vector.app.core.platform.VectorBaseFragment;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupStep2Fragment;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupStep3Fragment;

public final class KeysBackupSetupClickListener implements View.OnClickListener {
    // 0 dispatches to the step 2 fragment, anything else to the step 3 fragment
    public final int kind;

    public final VectorBaseFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The fragment must really be the matching class, or this cast throws
                // ClassCastException.
                KeysBackupSetupStep2Fragment.handleClick((KeysBackupSetupStep2Fragment) this.fragment, view);
                return;
            default:
                KeysBackupSetupStep3Fragment.handleClick((KeysBackupSetupStep3Fragment) this.fragment, view);
                return;
        }
    }

    /**
     * The fragment comes first and the kind second.
     */
    public KeysBackupSetupClickListener(VectorBaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
