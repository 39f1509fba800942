package com.aldatia.base_app.task;

import static org.junit.Assert.assertSame;

import com.aldatia.base_app.StoredStudies;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Task-managing foreground service: created in a fresh process, it wires the task manager
 * (handler thread, receivers, notification, use cases) and becomes its callback.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemForegroundServiceTest {

    @After
    public void resetTaskManager() {
        StoredStudies.stopTaskManager();
    }

    @Test
    public void createdServiceBecomesTheTaskManagersCallback() {
        SystemForegroundService service = Robolectric.buildService(SystemForegroundService.class).create().get();

        assertSame(service, TaskManager.getInstance().getCallback());
    }
}
