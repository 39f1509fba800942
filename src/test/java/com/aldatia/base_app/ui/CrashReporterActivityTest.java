package com.aldatia.base_app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.aldatia.base_app.tools.AldatiaUncaughtExceptionHandler;

import im.vector.app.features.settings.GeneralSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Crash screen: the app's start installs the uncaught exception handler that opens it; its
 * restart button starts the app's launcher screen in a fresh task and closes the crash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReporterActivityTest {

    @Test
    public void restartOpensTheLauncherInANewTask() {
        CrashReporterActivity activity = Robolectric.buildActivity(CrashReporterActivity.class).setup().get();

        GeneralSettings.find(activity.getWindow().getDecorView(), Button.class).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    /** The app's start installs the handler that opens this screen on an uncaught exception of the main thread. */
    @Test
    public void theAppsStartInstallsTheCrashHandler() {
        Thread.UncaughtExceptionHandler handler = Looper.getMainLooper().getThread().getUncaughtExceptionHandler();
        assertTrue(String.valueOf(handler), handler instanceof AldatiaUncaughtExceptionHandler);
        assertSame(RuntimeEnvironment.getApplication(), ((AldatiaUncaughtExceptionHandler) handler).context);
    }

}
