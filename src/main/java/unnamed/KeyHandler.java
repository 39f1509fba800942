package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.aldatia.base_app.ui.custom.AldatiaDialogFragment;

/**
 * Key listener of a dialog. Kind 0 serves an AldatiaDialogFragment: the back key closes the
 * dialog only when the fragment is cancelable, and then as "no button clicked", so the action
 * listener hears of a dismissal that was not positive. Other keys go to the dialog.
 */
public final class KeyHandler implements DialogInterface.OnKeyListener {
    public final Object target;
    public final int kind;

    public KeyHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (kind != 0 || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        AldatiaDialogFragment fragment = (AldatiaDialogFragment) target;
        // The press and the release both arrive here; only the release acts.
        if (event.getAction() == KeyEvent.ACTION_UP && fragment.isCancelable()) {
            fragment.clickedButtonId = -1;
            fragment.dismiss();
        }
        return true;
    }
}
