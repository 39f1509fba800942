/*
 * One editor-action listener shared by three screens, so each screen needs no listener class of
 * its own. The kind given at construction picks the handler and the class the stored fragment is
 * cast to: 0 for the login form, 1 for passphrase restore, and any other value for the
 * identity-server screen.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.aldatia.base_app.databinding.LoginFragmentBinding;
import com.aldatia.base_app.ui.account.login.LoginFragment;
import com.aldatia.base_app.ui.base.BaseFragment;

import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromPassphraseFragment;
import im.vector.app.features.discovery.change.SetIdentityServerFragment;

public final class FragmentEditorActionListener implements TextView.OnEditorActionListener {

	public final Fragment fragment;
	/**
	 * Fixed at construction and must match the fragment's concrete class, otherwise the cast in
	 * the chosen handler throws ClassCastException.
	 */
	public final int kind;

	public FragmentEditorActionListener(Fragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		switch (kind) {
			case 0:
				return onLoginEditorAction(v, actionId, event);
			case 1:
				return onPassphraseEditorAction(v, actionId, event);
			default:
				// Every kind other than 0 or 1 lands here, so an unexpected value is treated as
				// the identity-server screen.
				return onIdentityServerEditorAction(v, actionId, event);
		}
	}

	private boolean onLoginEditorAction(TextView v, int actionId, KeyEvent event) {
		BaseFragment loginFragment = (LoginFragment) fragment;
		LoginFragment.Companion companion = LoginFragment.Companion;
		Intrinsics.checkNotNullParameter(loginFragment, "this$0");
		// 2 is the IME "go" action: submit the login form
		if (actionId == 2) {
			ViewBinding binding = loginFragment.binding;
			// Fails fast if the fragment has no binding at the moment the action arrives.
			Intrinsics.checkNotNull(binding);
			((LoginFragmentBinding) binding).loginButton.performClick();
		}
		// Returns false even after clicking, so the action is reported as not consumed and the
		// text view's default handling still runs.
		return false;
	}

	/**
	 * Passes the arguments unchanged to the fragment class's static o and returns its result.
	 */
	private boolean onPassphraseEditorAction(TextView v, int actionId, KeyEvent event) {
		return KeysBackupRestoreFromPassphraseFragment.o((KeysBackupRestoreFromPassphraseFragment) fragment, v, actionId, event);
	}

	private boolean onIdentityServerEditorAction(TextView v, int actionId, KeyEvent event) {
		return SetIdentityServerFragment.p((SetIdentityServerFragment) fragment, v, actionId, event);
	}

}
