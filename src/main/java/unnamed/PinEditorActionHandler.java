package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.aldatia.base_app.ui.lockscreen.SetupPinFragment;

/**
 * The keyboard's done action on the PIN set-up screen's re-enter field saves the PIN, as the save
 * button does.
 */
public final class PinEditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * Branch of the merged handler; the PIN set-up screen uses 0.
     */
    public final int kind;
    public final SetupPinFragment fragment;

    public PinEditorActionHandler(SetupPinFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        fragment.savePinClickListener.onClick(fragment.savePinButton);
        return true;
    }
}
