package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.tools.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Beacon scanning: when a cycle stops, each beacon seen in it goes into the shared data set with
 * its own major, minor and distance; when the cycle finishes, the beacons are announced with their
 * signal strength.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothScanTaskTest {

    @After
    public void clearDataSet() {
        synchronized (TaskManager.dataSetBuilder) {
            TaskManager.dataSetBuilder.clear();
        }
    }

    /** A task whose cycle saw beacon 0x1a at -61 dBm four times, major 5, minor 3, distance 2. */
    private static BluetoothScanTask taskWithOneBeacon() throws Exception {
        BluetoothScanTask task = new BluetoothScanTask(null) {
            @Override
            public BluetoothAdapter getBluetoothAdapter() {
                return null;
            }
        };
        task.beaconRecords.put(0x1aL, new BluetoothScanTask.BeaconRecord("4d0395ff-6470-44ac-9550-a27b3e630000",
                "AA:BB:CC:DD:EE:FF", -61, 1200, 5, 3, 2, 4));
        return task;
    }

    @Test
    public void aStoppedCycleKeepsEachBeaconField() throws Exception {
        assertTrue(taskWithOneBeacon().stopCycle());

        DataSource.Beacon beacon;
        synchronized (TaskManager.dataSetBuilder) {
            assertEquals(1, TaskManager.dataSetBuilder.getBeaconsCount());
            beacon = TaskManager.dataSetBuilder.getBeacons(0);
        }
        assertEquals(-61, beacon.getSignalStrength());
        assertEquals(5, beacon.getMajor());
        assertEquals(3, beacon.getMinor());
        assertEquals(2, beacon.getDistance());
    }

    /** Proximity triggers read each announced beacon's second value as its signal strength. */
    @Test
    public void aFinishedCycleAnnouncesEachBeaconWithItsSignalStrength() throws Exception {
        String[] announced = new String[1];
        Utils.registerLocalReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                announced[0] = intent.getStringExtra("extra_beacon_ids");
            }
        }, new IntentFilter("com.aldatia.logger.action_beacon_cycle_done"));
        taskWithOneBeacon().onCycleFinished();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1a,-61", announced[0]);
    }
}
