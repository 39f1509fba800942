package com.aldatia.base_app.ui.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.tools.LockScreenManager;
import com.aldatia.base_app.ui.setting.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Lock screen PIN: with the lock screen required and no PIN stored, a study screen opens
 * the lock screen while data collection runs, and leaving it with back closes the app. The lock
 * screen asks for a new PIN twice and stores it encrypted; the next lock screen asks for that PIN
 * and unlocks (result 1) only when it is typed. PINs that are too short or do not match are
 * refused and nothing is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {

    private SharedPreferences preferences;

    @Before
    public void requireLockScreen() {
        // Both singletons outlive an application; a test gets fresh ones, as a new process would.
        LockScreenManager.instance = null;
        LockScreenBaseFragment.instance = null;
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        preferences.edit().putBoolean("sp_is_lockscreen_required", true).commit();
    }

    @Test
    public void pinSetThenEnteredUnlocks() {
        ActivityController<LockScreenActivity> setup = Robolectric.buildActivity(LockScreenActivity.class).setup();
        LockScreenActivity activity = setup.get();
        ((EditText) activity.findViewById(R.id.pin_new_edit_text)).setText("4711");
        ((EditText) activity.findViewById(R.id.pin_reenter_edit_text)).setText("4711");
        activity.findViewById(R.id.save_pin_Button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
        String stored = preferences.getString("sp_lockscreen_pin", "");
        assertFalse(stored.isEmpty());
        assertNotEquals("4711", stored);
        setup.destroy();

        LockScreenActivity enter = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        EditText pin = enter.findViewById(R.id.pin_input);
        pin.setText("1234");
        assertFalse(enter.isFinishing());
        pin.setText("4711");
        assertTrue(enter.isFinishing());
        assertEquals(1, shadowOf(enter).getResultCode());
    }

    /** On a device that cannot encrypt the PIN, the PIN is kept as typed and asked for by the next lock screen. */
    @Test
    public void pinThatCannotBeEncryptedIsStillAskedFor() {
        ActivityController<LockScreenActivity> setup = Robolectric.buildActivity(LockScreenActivity.class).setup();
        LockScreenActivity activity = setup.get();
        LockScreenBaseFragment.instance.encryption.builder.transformation = "NoSuchCipher/CBC/PKCS5Padding";
        ((EditText) activity.findViewById(R.id.pin_new_edit_text)).setText("4711");
        ((EditText) activity.findViewById(R.id.pin_reenter_edit_text)).setText("4711");
        activity.findViewById(R.id.save_pin_Button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(activity).getResultCode());
        setup.destroy();

        LockScreenActivity enter = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        EditText pin = enter.findViewById(R.id.pin_input);
        assertNotNull("the PIN was not kept: PIN setup is shown again", pin);
        pin.setText("4711");
        assertTrue(enter.isFinishing());
    }

    @After
    public void stopDataCollection() {
        TaskManager.status = DataCollectionStatus.UNKNOWN;
    }

    @Test
    public void studyScreenOpensPinSetupAndBackFromItClosesTheApp() {
        TaskManager.status = DataCollectionStatus.ACTIVE;
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult lock = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LockScreenActivity.class.getName(), lock.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(lock.intent, 2, null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shortOrMismatchedPinIsRefused() {
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        EditText newPin = activity.findViewById(R.id.pin_new_edit_text);
        EditText reenterPin = activity.findViewById(R.id.pin_reenter_edit_text);

        newPin.setText("12");
        reenterPin.setText("12");
        activity.findViewById(R.id.save_pin_Button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.lockscreen_validation_err_minimum_length), ShadowToast.getTextOfLatestToast());

        newPin.setText("4711");
        reenterPin.setText("4712");
        activity.findViewById(R.id.save_pin_Button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.lockscreen_validation_err_not_equal_pins), ShadowToast.getTextOfLatestToast());

        assertFalse(activity.isFinishing());
        assertEquals("", preferences.getString("sp_lockscreen_pin", ""));
    }
}
