package com.aldatia.base_app.features.user.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.task.TaskManagingUseCaseProvider;
import com.aldatia.base_app.tools.LockScreenManager;
import com.aldatia.base_app.ui.account.login.LoginActivity;
import com.aldatia.base_app.ui.lockscreen.LockScreenActivity;
import com.aldatia.base_app.ui.lockscreen.LockScreenBaseFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StudyContract;

/**
 * Sign out, reached from the lock screen's "forgot PIN": the user and the stored studies
 * are gone, all preferences go except the custom study id and the host, and the login screen opens
 * as a new task.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @After
    public void resetTaskManager() {
        TaskManager.instance = null;
    }

    @Test
    public void forgotPinClearsPreferencesButStudyIdAndHostAndOpensLogin() throws InterruptedException {
        LockScreenManager.instance = null;
        LockScreenBaseFragment.instance = null;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        preferences.edit()
                .putBoolean("sp_is_lockscreen_required", true)
                .putString("sp_lockscreen_pin", "4711")
                .putBoolean("is_introduction_shown", true)
                .putInt("pref_custom_study_id", 1200)
                .putString("pref_host", "https://other-host.example/")
                .commit();

        // The lock screen shows while data collection runs; the foreground service has then given
        // the task manager its use cases (SystemForegroundService.initialize).
        TaskManager.getInstance().useCaseProvider =
                TaskManagingUseCaseProvider.Companion.getInstance(RuntimeEnvironment.getApplication());
        UserInfoResponse user = new UserInfoResponse();
        user.setUserId(42);
        user.setApiKey("key");
        UserManager.Companion.getInstance().setUserInfo(user);
        ContentValues study = new ContentValues();
        study.put("server_id", 1200);
        study.put("name", "Sleep study");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        assertNotNull(resolver.insert(StudyContract.CONTENT_URI, study));
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        activity.findViewById(R.id.forgot_pin_button).performClick();
        // The sign-out runs on the IO dispatcher; its results come back through the main looper.
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }

        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(UserManager.Companion.getInstance().isLoggedIn());
        try (Cursor studies = resolver.query(StudyContract.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, studies.getCount());
        }
        assertEquals(1200, preferences.getInt("pref_custom_study_id", 805));
        assertEquals("https://other-host.example/", preferences.getString("pref_host", null));
        assertFalse(preferences.contains("sp_lockscreen_pin"));
        assertFalse(preferences.contains("is_introduction_shown"));
    }
}
