package com.aldatia.base_app.streams;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.data.StreamManager;
import com.aldatia.base_app.data.StreamType;
import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.tools.Utils;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.StudyContract;
import unnamed.StudyStreamsContract;

/**
 * The beacon-gated location stream: participants of study 24 collect GPS only in a cycle
 * after the beacon task reported a beacon. The task-managing service starts the GPS task for the
 * stored study; the beacon cycle's broadcast reaches it (DispatchRunnable3 kind 2), and the next
 * cycle asks for a fix, which lands in the shared data set. In a study that also scans Wi-Fi, a cycle asks for its
 * fix once the Wi-Fi task reported its scan (GpsStream.onWifiTaskDone).
 */
@RunWith(RobolectricTestRunner.class)
public class GpsStreamTest {

    /** One of the two studies whose participants need a beacon before GPS is collected. */
    static final int STUDY_ID = 24;

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
        GpsStream.release();
        WifiStream.clearInstance();
        StreamManager.studyStreams.clear();
        StreamManager.streamReadingIntervals.clear();
        synchronized (TaskManager.dataSetBuilder) {
            TaskManager.dataSetBuilder.clear();
        }
    }

    /** Starts the service for a running study 24 that reads GPS, with location granted and on. */
    private static GpsStream startGpsTask() throws Exception {
        GpsStream gps = startGpsTask(STUDY_ID);
        assertTrue("study 24 needs a beacon", gps.beaconRequired);
        return gps;
    }

    /** Starts the service for a running study that reads GPS and the other streams given. */
    private static GpsStream startGpsTask(int studyId, StreamType... others) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager locationManager = context.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        StoredStudies.offline(context);
        ContentResolver resolver = context.getContentResolver();
        long now = System.currentTimeMillis();
        assertNotNull(resolver.insert(StudyContract.CONTENT_URI, StoredStudies.studyValues(studyId,
                "Commute study", "Mobility lab", now - 86_400_000L, now + 30 * 86_400_000L)));
        assertNotNull(resolver.insert(StudyStreamsContract.CONTENT_URI,
                StoredStudies.streamValues(studyId, StreamType.GPS.getId(), "Location")));
        for (StreamType other : others) {
            assertNotNull(resolver.insert(StudyStreamsContract.CONTENT_URI,
                    StoredStudies.streamValues(studyId, other.getId(), other.name())));
        }

        ShadowAlarmManager.setAutoSchedule(true);
        Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
        // The task's first cycle, before any beacon report, is over.
        await(() -> GpsStream.instance != null && GpsStream.instance.beaconRegistered == (studyId == STUDY_ID)
                && GpsStream.instance.lastCycleStart != -1 && !GpsStream.instance.wakeLock.isHeld());
        GpsStream gps = GpsStream.instance;
        assertNotNull("GPS task not started; status " + TaskManager.status, gps);
        return gps;
    }

    private static void beaconCycleDone(String beaconIds) {
        Utils.broadcastIntent(new Intent("com.aldatia.logger.action_beacon_cycle_done")
                .putExtra("extra_beacon_ids", beaconIds));
    }

    @Test
    public void aBeaconSeenLetsTheNextCycleRecordAFix() throws Exception {
        GpsStream gps = startGpsTask();
        beaconCycleDone("4d0395ff,3");
        await(() -> gps.beaconSeen);
        assertTrue("the beacon cycle's result did not reach the stream", gps.beaconSeen);

        // The duty cycle's wake-up alarm starts the next cycle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TaskManager.dutyCycleMs));
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        await(() -> !shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(46.95);
        fix.setLongitude(7.44);
        fix.setAccuracy(8f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        await(() -> !gps.gpsSamples.isEmpty());
        gps.requestEarlyStop();
        await(() -> {
            synchronized (TaskManager.dataSetBuilder) {
                return TaskManager.dataSetBuilder.getGpsCount() > 0;
            }
        });

        synchronized (TaskManager.dataSetBuilder) {
            assertEquals(1, TaskManager.dataSetBuilder.getGpsCount());
            assertEquals("gps", TaskManager.dataSetBuilder.getGps(0).getProvider());
            assertEquals(46.95, TaskManager.dataSetBuilder.getGps(0).getLatitude(), 1e-9);
        }
    }

    @Test
    public void locationTurnedOffInACycleEndsItsFixRequests() throws Exception {
        GpsStream gps = startGpsTask();
        beaconCycleDone("4d0395ff,3");
        await(() -> gps.beaconSeen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TaskManager.dutyCycleMs));
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        await(() -> !shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());

        // The participant turns location off while the cycle waits for its fix.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        gps.requestEarlyStop();
        await(() -> !gps.wakeLock.isHeld());
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
    }

    @Test
    public void aCycleWithoutABeaconAsksForNoFix() throws Exception {
        GpsStream gps = startGpsTask();
        // The beacon task's report of a cycle that saw no beacon; its result is handled on the
        // task's thread before the cycle requested next.
        beaconCycleDone("");
        shadowOf(Looper.getMainLooper()).idle();

        long firstCycleStart = gps.lastCycleStart;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TaskManager.dutyCycleMs));
        await(() -> gps.lastCycleStart != firstCycleStart && !gps.wakeLock.isHeld());
        assertTrue("no second cycle", gps.lastCycleStart != firstCycleStart);
        assertFalse(gps.beaconSeen);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void theWifiScanDoneLetsTheCycleAskForAFix() throws Exception {
        GpsStream gps = startGpsTask(25, StreamType.WIFI);
        // With a Wi-Fi task running, a cycle waits for its report before it asks for a fix.
        assertTrue("the cycle did not wait for the Wi-Fi task", gps.awaitingPrepData);
        Utils.broadcastIntent(new Intent("com.aldatia.logger.action_wifi_task_done")
                .putExtra("com.aldatia.logger.extra_wifi_cycle_result", true));
        await(() -> gps.statusLog.toString().contains("Wifi scan done."));

        assertFalse(gps.awaitingPrepData);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        assertFalse(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }
}
