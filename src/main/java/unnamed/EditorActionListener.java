package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.aldatia.base_app.ui.account.signup.SignupFragment;

/**
 * The keyboard's done action on the sign-up form's last field (confirm password) submits the
 * form, as the sign-up button does.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final SignupFragment fragment;

    public EditorActionListener(SignupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        fragment.getSignupClickListener().onClick(view);
        return true;
    }
}
