/*
 * Runs a periodic Bluetooth beacon scan task. prepare takes the adapter from the subclass and
 * checks that location is supported, startCycle clears the shared beaconRecords map, and stopCycle
 * turns the gathered records into DataSource.Beacon messages appended to
 * TaskManager.dataSetBuilder. onCycleFinished broadcasts the gathered ids with their signal
 * strengths. checkPreconditions returns true when something is missing and raises onboarding
 * alerts and audit events; startCycle refuses to start then, and the adapter state receiver reruns
 * it on each state change. Subclasses supply the adapter and may hook cycle start and stop.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.collection.LongSparseArray;

import com.aldatia.audit.Audit;
import com.aldatia.audit.domain.model.DataCollectionReasons;
import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.AbstractTask;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.tools.BluetoothUtils;
import com.aldatia.base_app.tools.LocationUtils;
import com.aldatia.base_app.tools.Utils;
import com.aldatia.base_app.ui.onboardingalerts.OnboardingAlert;
import com.google.protobuf.GeneratedMessageLite;

import im.vector.app.VectorApplication;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class BluetoothScanTask extends AbstractTask {
    public final static byte[] keyBytes = new byte[]{0x02, 0x15, 0x4D, 0x03, (byte)0x95, (byte)0xFF,
            0x64, 0x70, 0x44, (byte)0xAC, (byte)0x95, 0x50, (byte)0xA2, 0x7B, 0x3E, 0x63, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00
    };

    /**
     * Mutable holder for one sighted beacon. stopCycle copies uuid into the beacon id, address
     * into the tag, rssi into signal strength and timestamp into elapsed time, together with
     * major, minor and distance; count is not copied there.
     */
    public final static class BeaconRecord {
        public String address;
        public String uuid;
        public int rssi;
        public int timestamp;
        public int major;
        public int minor;
        public int distance;
        public int count;

        public BeaconRecord(String uuid, String address, int rssi, int timestamp, int major, int minor, int distance, int count) {
            this.uuid = uuid;
            this.address = address;
            this.rssi = rssi;
            this.timestamp = timestamp;
            this.major = major;
            this.minor = minor;
            this.distance = distance;
            this.count = count;
        }
    }

    /**
     * Set by prepare from getBluetoothAdapter. checkPreconditions treats null as an unsupported
     * sensor, while onStopped reads it directly and so needs prepare to have found an adapter.
     */
    public BluetoothAdapter bluetoothAdapter;

    public final IntentFilter stateChangeFilter = new IntentFilter(
            BluetoothAdapter.ACTION_STATE_CHANGED);

    /**
     * Reruns checkPreconditions on each adapter state change so the onboarding alerts follow
     * Bluetooth being switched on or off; the result is ignored here. It is registered in prepare
     * and unregistered in onStopped.
     */
    public final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            checkPreconditions();
        }
    };

    /**
     * Sighted beacons keyed by a long id. LongSparseArray keeps its keys in ascending order, which
     * fixes the order of the broadcast string and of the beacons appended in stopCycle. The map is
     * cleared in prepare and at each cycle start.
     */
    public final LongSparseArray<BeaconRecord> beaconRecords = new LongSparseArray<>();

    public BluetoothScanTask(TaskManager taskManager) throws Exception {
        super(60000L, taskManager);
        logger().debug("Stream created");
    }

    /**
     * Audit.aldatiaLog is one shared logger, so the tag is reset to this class name on every call
     * before the logger is used.
     */
    public static Audit.AldatiaLog logger() {
        Audit.AldatiaLog aldatiaLog = Audit.aldatiaLog;
        aldatiaLog.setTag(BluetoothScanTask.class.getSimpleName());
        return aldatiaLog;
    }

    /**
     * Extract an unsigned 16 bit short out of a byte array
     *
     * @param buffer The array to read from
     */
    public static int readUnsignedShort (byte[] buffer) {
        // Reads a big-endian value from indices 25 and 26 only, whatever the rest of the buffer
        // holds, so the buffer needs at least 27 bytes. Bytes 0x01 and 0x02 give 258. Masking with
        // 0xFF stops sign extension, so the result lies in 0..65535.
        return ((buffer[25] & 0xFF) << 8) | (buffer[26] & 0xFF);
    }

    /**
     * Hook that runs first in stopCycle, before the records are converted; empty here.
     */
    public void onCycleStopped() {
    }

    @Override
    public final boolean startCycle() {
        // A true result means a precondition failed, so the cycle is not started. The log line
        // gathers the adapter state, on Android 12 and later the missing permissions and the GPS
        // state, and the scan mode when Bluetooth permissions are granted.
        if (checkPreconditions()) {
            StringBuilder logBuilder = StringBuilderFactory.create("startCycle requested. Status was false. Return. enabled: ");
            logBuilder.append(bluetoothAdapter.isEnabled());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ArrayList<String> permissions = BluetoothUtils.getMissingBluetoothPermissions(VectorApplication.Companion.getAppContext());
                if (!permissions.isEmpty()) {
                    logBuilder.append(" missing permissions : ");
                    StringBuilder list = new StringBuilder();
                    Iterator<String> it = permissions.iterator();
                    // Joins the permission names with commas and no trailing comma, so ["A","B"]
                    // becomes "A,B".
                    if (it.hasNext()) {
                        while (true) {
                            list.append(it.next());
                            if (!it.hasNext()) {
                                break;
                            }
                            list.append(",");
                        }
                    }
                    logBuilder.append(list.toString());
                }
                if (LocationUtils.getLocationManager() == null) {
                    logBuilder.append("\n");
                    logBuilder.append("GPS is not available");
                } else if (!LocationUtils.isGpsEnabled()) {
                    logBuilder.append("\n");
                    logBuilder.append("GPS is not enabled on the device");
                }
            }

            // The scan mode is read only when Bluetooth permissions are present, since getScanMode
            // requires them on Android 12 and later.
            if (BluetoothUtils.hasBluetoothPermissions(VectorApplication.Companion.getAppContext())) {
                logBuilder.append("\n");
                logBuilder.append(" mode: ");
                logBuilder.append(BluetoothUtils.toScanModeName(bluetoothAdapter.getScanMode()));
            }

            logger().info(logBuilder.toString());
            return false;
        }

        logger().info("Cycle started");

        // Each cycle starts with an empty map, so stopCycle and onCycleFinished see only the
        // beacons recorded since this start.
        beaconRecords.clear();

        onCycleStarted();

        return true;
    }

    public void onCycleStarted() {
    }

    /**
     * Decode a beacon ID into it's four parts.
     *
     * @param beaconId The beacon ID as a long.
     * @return an array of four components as integers
     */
    public static int[] decodeBeaconId(long beaconId) {
        // Splits the id by bit ranges: bits 32-47, 20-31, 17-19 and 0-16. For 0x100260004 the
        // parts are 1, 2, 3 and 4. Bits above 47 are dropped.
        final int[] result = new int[4];
        result[0] = (int) (0xFFFF & (beaconId >> 32));
        result[1] = (int) (0xFFF & (beaconId >> 20));
        result[2] = (int) (0x7 & (beaconId >> 17));
        result[3] = (int) (0x1FFFF & beaconId);
        return result;
    }

    @Override
    public final void onCycleFinished() {
        StringBuilder beaconIds = new StringBuilder();

        // Builds "id,rssi" pairs joined by commas, with ids in hex in ascending key order. Keys
        // 0x1a (rssi -60) and 0x2b (rssi -75) give "1a,-60,2b,-75". A negative id prints with a
        // leading '-', and an empty map gives an empty string. Receivers compare the rssi with
        // their minimum.
        for (int i = 0; i < beaconRecords.size(); i ++) {
            long id = beaconRecords.keyAt(i);
            int rssi = beaconRecords.valueAt(i).rssi;
            if (i != 0) {
                beaconIds.append(",");
            }
            beaconIds.append(Long.toString(id, 16));
            beaconIds.append(",");
            beaconIds.append(rssi);
        }

        // The string is sent even when no beacon was seen, and then the extra is empty.
        Intent broadcast = new Intent("com.aldatia.logger.action_beacon_cycle_done");
        broadcast.putExtra("extra_beacon_ids", beaconIds.toString());
        Utils.broadcastIntent(broadcast);
    }

    public abstract BluetoothAdapter getBluetoothAdapter();

    @Override
    public final boolean prepare() {
        // The adapter must be resolved first because checkPreconditions and the logging below read
        // it. A missing adapter, or on Android 10 and later a missing location manager, ends
        // preparation with false after an audit event.
        bluetoothAdapter = getBluetoothAdapter();
        if (bluetoothAdapter == null) {
            AnalyticsEvent.DataCollectionFailedEvent event = new AnalyticsEvent.DataCollectionFailedEvent(27, DataCollectionReasons.Failed.SENSOR_NOT_SUPPORTED, "Bluetooth adapter not found.");
            Audit.AldatiaLog.sendToAudit(event);
            logger().warning("Bluetooth adapter not found.");
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && LocationUtils.getLocationManager() == null) {
            AnalyticsEvent.DataCollectionFailedEvent event = new AnalyticsEvent.DataCollectionFailedEvent(27, DataCollectionReasons.Failed.SENSOR_NOT_SUPPORTED, "gps adapter not found.");
            Audit.AldatiaLog.sendToAudit(event);
            logger().warning("gps adapter not found.");
            return false;
        }

        // When a precondition fails, preparation still returns true, but it returns before the
        // state receiver is registered and before the records are cleared. The alerts raised by
        // checkPreconditions stay in place.
        if (checkPreconditions()) {
            return true;
        }

        StringBuilder logBuilder = StringBuilderFactory.create("startTask: enabled: ");
        logBuilder.append(bluetoothAdapter.isEnabled());
        logBuilder.append(" Mode: ");
        logBuilder.append(BluetoothUtils.toScanModeName(bluetoothAdapter.getScanMode()));
        logBuilder.append(" Has BLE: ");
        logBuilder.append(VectorApplication.Companion.getAppContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE));

        logger().info(logBuilder.toString());

        // Reached only when every precondition passed; from here on the receiver keeps the alerts
        // current for the rest of the task.
        VectorApplication.Companion.getAppContext().registerReceiver(
                stateReceiver, stateChangeFilter);

        beaconRecords.clear();

        return true;
    }

    @Override
    public final boolean stopCycle() {
        // The subclass hook runs before any record is read.
        onCycleStopped();

        logger().info(StringBuilderFactory.create("Cycle stopped. Queued records: ").append(beaconRecords.size()).toString());

        // The map lock is held while the messages are built, and the data set builder lock is
        // taken inside it only for appending, so here the two locks are taken in that order.
        synchronized(beaconRecords) {
            ArrayList<DataSource.Beacon> beaconRecordList = new ArrayList<>();
            for (int i = 0; i < beaconRecords.size(); i ++) {
                BluetoothScanTask.BeaconRecord beaconRecord = beaconRecords.valueAt(i);
                DataSource.Beacon.Builder beaconBuilder = DataSource.Beacon.newBuilder();
                // Each beacon is stamped with the wall-clock time of the stop, not of its
                // sighting; the record's own timestamp goes into elapsed time instead.
                beaconBuilder.setTimestamp(System.currentTimeMillis());
                String uuid = beaconRecord.uuid;
                // A null uuid or address throws a NullPointerException here. That aborts the whole
                // conversion before the append step, so nothing from this cycle reaches the data
                // set.
                uuid.getClass(); // null check
                beaconBuilder.setBeaconId(uuid);
                String address = beaconRecord.address;
                address.getClass(); // null check
                beaconBuilder.setTag(address);
                beaconBuilder.setSignalStrength(beaconRecord.rssi);
                beaconBuilder.setElapsedTime(beaconRecord.timestamp);
                // The record holds no transmit power, so txPower stays unset.
                beaconBuilder.setMajor(beaconRecord.major);
                beaconBuilder.setMinor(beaconRecord.minor);
                beaconBuilder.setDistance(beaconRecord.distance);

                beaconRecordList.add(beaconBuilder.build());
            }

            synchronized(TaskManager.dataSetBuilder) {
                for (DataSource.Beacon beacon : beaconRecordList) {
                    DataSource.DataSet.Builder dataSetBuilder = TaskManager.dataSetBuilder;
                    beacon.getClass(); // null check
                    dataSetBuilder.addBeacons(beacon);
                }
            }
        }

        // Emptiness is checked after conversion. An empty cycle still returns true but reports a
        // missing sensor value to the audit log.
        if (beaconRecords.isEmpty()) {
            AnalyticsEvent.DataCollectionFailedEvent event = new AnalyticsEvent.DataCollectionFailedEvent(27, DataCollectionReasons.Failed.SENSOR_VALUE_NOT_PROVIDED, "Beacons info are empty");
            Audit.AldatiaLog.sendToAudit(event);
        }

        return true;
    }

    @Override
    public final void onStopped() {
        try {
            // Unregistering throws when prepare never registered the receiver, for example after a
            // failed precondition. The exception is caught and logged so stopping goes on.
            VectorApplication.Companion.getAppContext().unregisterReceiver(stateReceiver);
        } catch (Exception e) {
            logger().error(StringBuildUtils.appendExceptionMessage(e, StringBuilderFactory.create("Unregistering without registering: ")));
        }

        StringBuilder logBuilder = StringBuilderFactory.create("stopTask: enabled: ");

        // Reads the adapter without a null check, so this needs prepare to have found one.
        logBuilder.append(bluetoothAdapter.isEnabled());
        if (BluetoothUtils.hasBluetoothPermissions(VectorApplication.Companion.getAppContext())) {
            logBuilder.append(" mode: ");
            logBuilder.append(BluetoothUtils.toScanModeName(bluetoothAdapter.getScanMode()));
        }

        logger().info(logBuilder.toString());
    }

    /**
     * Returns true on the first failed check, in this order: adapter present, Bluetooth
     * permission, adapter enabled, location permission on Android 6 and later, GPS enabled on
     * Android 10 and later. Each failure adds its onboarding alert and sends an audit event. Each
     * passed check other than the permission check removes the alert it owns, so when an earlier
     * check fails, later alerts stay as they were.
     */
    @Override
    public final boolean checkPreconditions() {
        if (bluetoothAdapter == null) {
            AnalyticsEvent.DataCollectionFailedEvent event = new AnalyticsEvent.DataCollectionFailedEvent(27, DataCollectionReasons.Failed.SENSOR_NOT_SUPPORTED, "Bluetooth adapter is not available");
            Audit.AldatiaLog.sendToAudit(event);
            return true;
        }

        // Bluetooth permission
        if (!BluetoothUtils.hasBluetoothPermissions(VectorApplication.Companion.getAppContext())) {
            // A missing permission and a disabled adapter share one alert, which is removed only
            // when the enabled check passes.
            taskManager.addAlert(OnboardingAlert.STREAM_BLUETOOTH_ALERTS);
            logger().info("Bluetooth permission not granted. User notified.");
            AnalyticsEvent.DataCollectionFailedEvent event = new AnalyticsEvent.DataCollectionFailedEvent(27, DataCollectionReasons.Failed.SENSOR_DISABLED, "Bluetooth permission not granted. User notified.");
            Audit.AldatiaLog.sendToAudit(event);
            return true;
        }
        logger().info("Bluetooth permission granted. Alert removed.");


        // Bluetooth enabled
        if (!bluetoothAdapter.isEnabled()) {
            taskManager.addAlert(OnboardingAlert.STREAM_BLUETOOTH_ALERTS);
            logger().info("Bluetooth is disabled. User notified.");
            AnalyticsEvent.DataCollectionFailedEvent event = new AnalyticsEvent.DataCollectionFailedEvent(27, DataCollectionReasons.Failed.SENSOR_DISABLED, "Bluetooth is disabled. User notified.");
            Audit.AldatiaLog.sendToAudit(event);
            return true;
        }
        taskManager.removeAlert(OnboardingAlert.STREAM_BLUETOOTH_ALERTS);
        logger().info("Bluetooth is enabled. Alert removed.");


        // GPS permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!LocationUtils.hasLocationPermissions(VectorApplication.Companion.getAppContext())) {
                taskManager.addAlert(OnboardingAlert.STREAM_FINE_LOCATION_NOT_GRANTED);
                logger().info("GPS permission is not granted. User notified.");
                AnalyticsEvent.DataCollectionFailedEvent event = new AnalyticsEvent.DataCollectionFailedEvent(27, DataCollectionReasons.Failed.SENSOR_PERMISSION_NOT_GRANTED, "GPS permission is not granted. User notified.");
                Audit.AldatiaLog.sendToAudit(event);
                return true;
            }
            taskManager.removeAlert(OnboardingAlert.STREAM_FINE_LOCATION_NOT_GRANTED);
            logger().info("GPS permission is granted. Alert removed.");
        }


        // GPS enabled
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!LocationUtils.isGpsEnabled()) {
                taskManager.addAlert(OnboardingAlert.STREAM_GPS_DISABLED);
                logger().info("GPS is disabled for bluetooth discovery. User notified.");
                AnalyticsEvent.DataCollectionFailedEvent event = new AnalyticsEvent.DataCollectionFailedEvent(27, DataCollectionReasons.Failed.SENSOR_DISABLED, "GPS is disabled for bluetooth discovery. User notified.");
                Audit.AldatiaLog.sendToAudit(event);
                return true;
            }
            taskManager.removeAlert(OnboardingAlert.STREAM_GPS_DISABLED);
            logger().info("GPS enabled for bluetooth discovery. Alert removed.");
        }

        // False means every check passed and scanning may go ahead.
        return false;
    }
}
