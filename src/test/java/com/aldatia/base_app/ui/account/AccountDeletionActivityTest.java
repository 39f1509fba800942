package com.aldatia.base_app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.StudyStandIn;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.task.TaskManagingUseCaseProvider;
import com.aldatia.base_app.ui.account.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Delete account against the study stand-in: the screen shows the signed-in user, its confirm
 * action re-authenticates with the password typed, the stand-in deletes the account, and the app signs
 * out and opens the login screen saying the deletion started; a wrong password keeps the account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionActivityTest {

    @Test
    public void wrongPasswordKeepsTheAccountThenTheRightOneDeletesIt() throws Exception {
        StandInServer server = StudyStandIn.start();
        try {
            StudyStandIn.signedIn(server, "ana@example.org", "long enough 1");
            // Signed in, the foreground service has given the task manager its use cases (SystemForegroundService.initialize).
            TaskManager.getInstance().useCaseProvider = TaskManagingUseCaseProvider.Companion.getInstance(RuntimeEnvironment.getApplication());
            AccountDeletionActivity activity = Robolectric.buildActivity(AccountDeletionActivity.class).setup().get();
            assertEquals("ana@example.org", ((EditText) activity.findViewById(R.id.usernameInput)).getText().toString());

            ((EditText) activity.findViewById(R.id.passwordInput)).setText("wrong password");
            activity.findViewById(R.id.confirm).performClick();
            StoredStudies.await(() -> activity.getSupportFragmentManager().findFragmentByTag("login_failed_dialog") != null);
            TextView message = activity.getSupportFragmentManager().findFragmentByTag("login_failed_dialog").requireView().findViewById(R.id.dialog_content);
            assertEquals(activity.getString(R.string.incorrect_password), message.getText().toString());
            assertNotNull(StudyStandIn.signIn(server, "ana@example.org", "long enough 1"));
            assertFalse(activity.isFinishing());

            ((EditText) activity.findViewById(R.id.passwordInput)).setText("long enough 1");
            activity.findViewById(R.id.confirm).performClick();
            StoredStudies.await(activity::isFinishing);
            assertNull(StudyStandIn.signIn(server, "ana@example.org", "long enough 1"));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("extra_account_deletion_initiated", false));
            assertFalse(UserManager.Companion.getInstance().isLoggedIn());
        } finally {
            StudyStandIn.stop(server);
            StoredStudies.stopTaskManager();
        }
    }
}
