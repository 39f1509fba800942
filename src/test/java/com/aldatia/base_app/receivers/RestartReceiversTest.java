package com.aldatia.base_app.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.task.TaskManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Restart on boot / time-zone change, through the receivers the manifest declares: after
 * boot the task-managing service is started; a time-zone change while the service runs asks it to
 * reload the studies with reason 6 instead of starting it again.
 */
@RunWith(RobolectricTestRunner.class)
public class RestartReceiversTest {

    @After
    public void serviceStopped() {
        TaskManager.serviceRunning = false;
    }

    @Test
    public void bootStartsTheTaskManagingService() {
        Application application = RuntimeEnvironment.getApplication();
        application.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(application).getNextStartedService();
        assertNotNull(started);
        assertEquals(SystemForegroundService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void timeZoneChangeWhileRunningReloadsStudies() {
        Application application = RuntimeEnvironment.getApplication();
        TaskManager.serviceRunning = true;
        List<Integer> reasons = new ArrayList<>();
        LocalBroadcastManager.getInstance(application).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                reasons.add(intent.getIntExtra("TaskManagingService.Extra.update_reason", -1));
            }
        }, new IntentFilter("TaskManagingService.reload_studies"));

        application.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(6), reasons);
        assertNull(shadowOf(application).getNextStartedService());
    }
}
