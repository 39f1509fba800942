/*
 * Starts sign-out from an activity and picks the confirmation UI by session state. perform does
 * nothing when there is no active session. When cannotLogoutSafely reports true it shows the
 * sign-out bottom sheet; otherwise it shows a simple confirmation dialog. Both confirmation routes
 * end in doSignOut, which restarts the app through MainActivity.
 */
package im.vector.app.features.workers.signout;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.aldatia.base_app.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import im.vector.app.core.extensions.ContextKt;
import im.vector.app.core.extensions.SessionKt;
import im.vector.app.features.MainActivity;
import im.vector.app.features.MainActivityArgs;

import org.gallarel.android.sdk.api.session.Session;

public final class SignOutUiWorker {
  private final FragmentActivity activity;

  public SignOutUiWorker(FragmentActivity activity) {
    this.activity = activity;
  }

  public final void perform() {
    Session session;
    session = ContextKt.vectorComponent(activity).activeSessionHolder().getSafeActiveSession();
    // Without a session there is nothing to sign out of, so no UI is shown.
    if (session == null) return;
    if (SessionKt.cannotLogoutSafely(session)) {
      SignOutBottomSheetDialogFragment signOutFragment = SignOutBottomSheetDialogFragment.Companion.newInstance();
      // The sheet only calls back here; the restart happens in doSignOut once the user confirms in
      // the sheet.
      signOutFragment.setOnSignOut(() -> signOutFromSheet(this));
      signOutFragment.show(activity.getSupportFragmentManager(), "SO");
    } else {
      new MaterialAlertDialogBuilder(activity)
          .setTitle(R.string.action_sign_out)
          .setMessage(R.string.action_sign_out_confirmation_simple)
          .setPositiveButton(R.string.action_sign_out, (dialog, which) -> signOutFromDialog(this, dialog, which))
          .setNegativeButton(R.string.cancel, null)
          .show();
    }
  }

  // Entry point for the bottom sheet's sign out callback
  public static void signOutFromSheet(SignOutUiWorker worker) {
    onSheetSignOut(worker);
  }

  // Entry point for the confirmation dialog's positive button
  public static void signOutFromDialog(SignOutUiWorker worker, DialogInterface dialog, int which) {
    onDialogSignOut(worker, dialog, which);
  }

  private static final void onSheetSignOut(SignOutUiWorker worker) {
    worker.doSignOut();
  }

  private static final void onDialogSignOut(SignOutUiWorker worker, DialogInterface dialog, int which) {
    worker.doSignOut();
  }

  /**
   * Both the sheet callback and the dialog's positive button reach this method. It restarts the
   * app with MainActivityArgs(true) and does nothing else.
   */
  private final void doSignOut() {
    MainActivity.Companion.restartApp(activity, new MainActivityArgs(true));
  }
}
