/*
 * Collects location samples once per task cycle and writes them into the shared TaskManager data
 * set. prepare sets up the location manager, the fused client and the beacon requirement, and
 * keeps a passive listener running between cycles. startCycle pauses that listener and may wait up
 * to 30 s for the wifi task's done broadcast; it then either reuses the last accurate fix or
 * requests GPS and network updates. Fixes from the listeners and the fused callback are sorted by
 * provider into two lists, which stopCycle flushes and clears before it logs the cycle's status
 * text and restores the passive listener. checkPreconditions returns true when permission is
 * missing or GPS is off, gates most steps and keeps the user alerts in sync.
 */
package com.aldatia.base_app.streams;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.aldatia.audit.Audit;
import com.aldatia.audit.domain.model.DataCollectionReasons;
import com.aldatia.base_app.Flavors;
import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.AbstractTask;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.tools.DateTimeUtils;
import com.aldatia.base_app.tools.LocationUtils;
import com.aldatia.base_app.tools.Utils;
import com.aldatia.base_app.ui.onboardingalerts.OnboardingAlert;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import im.vector.app.VectorApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsEvent;
import unnamed.DispatchRunnable3;
import unnamed.GpsLocationListener;
import unnamed.PassiveLocationListener;
import unnamed.RoutedCallback;
import unnamed.StringBuildUtils;
import unnamed.StringBuilderFactory;

public class GpsStream extends AbstractTask {

    /**
     * Singleton slot filled by getInstance and emptied by release, both synchronized on the class.
     */
    public static GpsStream instance;

    public GpsStream(long pauseInterval, TaskManager taskManager) throws Exception {
        super(pauseInterval, taskManager);
        tag = "GpsStream";
        logger().debug("Created GpsStream.");
    }

    /**
     * Local broadcast sent when the wifi task's cycle ends; startCycle listens for it through
     * wifiScanReceiver before choosing how to get a location.
     */
    public final IntentFilter wifiDoneFilter = new IntentFilter("com.aldatia.logger.action_wifi_task_done");
    public final IntentFilter providersChangedFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);

    public LocationManager locationManager;
    /**
     * Fixes of the current cycle, split by provider: networkSamples holds network-provider fixes
     * only, gpsSamples holds all others including reused ones; stopCycle writes both to the data
     * set and then clears them.
     */
    public final ArrayList<DataSource.Gps> gpsSamples = new ArrayList<>();
    public final ArrayList<DataSource.Gps> networkSamples = new ArrayList<>();
    /**
     * Access points (bssid and frequency) of the previous wifi scan, compared with each new scan
     * in onWifiTaskDone.
     */
    public final ArrayList<ProviderKey> seenKeys = new ArrayList<>();
    /**
     * Status text for one cycle: replaced in startCycle, appended to by the steps in between, and
     * logged once in stopCycle.
     */
    public StringBuilder statusLog = new StringBuilder();

    /**
     * Most accurate fix kept by updateBestLocation; requestLocation reuses it when it is under 20
     * m, and clears it before a real GPS query.
     */
    public Location lastLocation;
    public boolean gpsCycleActive = false;
    public boolean networkCycleActive = false;

    /**
     * Records that providersChangedReceiver is registered on the app context, so onStopped only
     * unregisters it after registerPassiveListener has run.
     */
    public boolean receiverRegistered = false;

    // we don't want to register receiver twice, so add a local boolean variable
    public final IntentFilter beaconFilter = new IntentFilter("com.aldatia.logger.action_beacon_cycle_done");
    public boolean beaconRegistered = false;
    // whether at least one beacon was observed in the previous cycle
    public boolean beaconSeen = false;
    // whether this participant needs a beacon to be observed before collecting GPS
    public boolean beaconRequired = false;
    /**
     * True from the point where startCycle registers wifiScanReceiver until the wifi result, the
     * timeout or stopCycle ends that wait; stopCycle uses it to cancel a wait still pending.
     */
    public boolean awaitingPrepData = false;
    /**
     * Set by registerPassiveListener and reset by onStopped; startCycle checks it so the passive
     * listener and provider receiver are registered there only if prepare did not already do it.
     */
    public boolean passiveRequested = false;

    public final BroadcastReceiver beaconReceiver = new WifiScanReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while there is no cycle handler are dropped.
            if (cycleHandler == null) return;
            // handle the result on the handler thread
            cycleHandler.post(new DispatchRunnable3(2, this, intent));
        }
    };


    /**
     * Re-runs checkPreconditions whenever location providers are toggled, so the permission and
     * GPS-disabled alerts follow the settings; the returned value is ignored here.
     */
    public final BroadcastReceiver providersChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkPreconditions();
        }
    };

    public final GpsLocationListener gpsLocationListener = new GpsLocationListener(this);
    public final PassiveLocationListener passiveListener = new PassiveLocationListener(this);

    /**
     * Runs 30 s after startCycle if no wifi result has arrived: it stops listening for the result
     * and queries a real fix. Clearing seenKeys makes the next wifi comparison come out false,
     * because an empty previous list never matches a non-empty scan.
     */
    public final Runnable prepTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Utils.unregisterLocalReceiver(wifiScanReceiver);
            awaitingPrepData = false;
            statusLog.append(" Prep data timeout. Start new scan.");
            // clear the old list
            seenKeys.clear();
            requestLocation(false);
        }
    };

    public final BroadcastReceiver wifiScanReceiver = new BroadcastReceiver() {
        public static final int ZERO = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Removing the pending timeout before posting keeps prepTimeoutRunnable from also
            // requesting a location for this cycle.
            if (cycleHandler == null) return;
            // disable the timeout callback
            cycleHandler.removeCallbacks(prepTimeoutRunnable);
            // process the result on handler thread
            cycleHandler.post(() -> onWifiTaskDone(intent));
        }
    };

    /**
     * Receives fused-provider batches in the study 1773 flavor; startCycle starts these updates
     * and stopCycle removes them. Each location in a batch goes through addLocation, so it is
     * sorted by its provider name like any other fix.
     */
    public final LocationCallback locationCallback = new LocationCallback() {

        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            super.onLocationResult(locationResult);

            if (locationResult == null) {
                return;
            }

            for (Location location : locationResult.getLocations()) {
                GpsStream.this.addLocation(location);
            }
        }

        @Override
        public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
        }
    };

    /**
     * Created in prepare and used only when Flavors.isStudy1773() holds.
     */
    public FusedLocationProviderClient fusedLocationClient;

    /**
     * Drops the singleton and its TaskManager reference, so the next getInstance builds a fresh
     * stream; does nothing when no instance exists.
     */
    public static synchronized void release() {
        if (instance == null) return;
        instance.taskManager = null;
        instance = null;
    }

    /**
     * The arguments only matter on the first call after startup or after release; later calls
     * return the existing stream unchanged.
     */
    public static synchronized GpsStream getInstance(final long duration, final TaskManager taskManager) throws Exception {

        if (instance == null) {
            instance = new GpsStream(duration, taskManager);
        }

        return instance;
    }

    /**
     * Returns the shared Audit.aldatiaLogger with its tag reset on every call.
     */
    public static Audit.AldatiaLog logger() {
        Audit.AldatiaLog logger = Audit.aldatiaLog;
        logger.setTag("GpsStream");
        return logger;
    }

    /**
     * isStationary is evaluated first on every call, so its findings always reach statusLog. Reuse
     * needs a fix under 20 m plus either stillness or a matching wifi scan. For example, accuracy
     * 12 with isSameWifiScan true adds a "-reuse" sample and asks for an early stop, while
     * accuracy 25 falls through to a fresh query. That query listens to both GPS and network with
     * no minimum time or distance, and the null looper makes callbacks arrive on the calling
     * thread's looper.
     */
    @SuppressLint("MissingPermission")
    public final void requestLocation(boolean isSameWifiScan) {
        boolean stat = isStationary();
        if (lastLocation != null && lastLocation.getAccuracy() < 20 && (stat || isSameWifiScan)) {
            statusLog.append(" Requesting early stop.");
            gpsSamples.add(buildGps(lastLocation, "-reuse"));
            requestEarlyStop();
        } else {
            statusLog.append(" Query real GPS. ");
            // Stops here when permission is missing or GPS is off, so no listener is registered.
            if (checkPreconditions()) return;
            lastLocation = null;
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsLocationListener, null);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, gpsLocationListener, null);
        }
    }

    /**
     * Returns null both when the provider has no fix and when the lookup throws, for example a
     * SecurityException without permission; stopCycle treats both cases as not found.
     */
    public final Location getLastKnown(String provider) {
        try {
            return locationManager.getLastKnownLocation(provider);
        } catch (Exception e) {
            logger().error(StringBuildUtils.appendException(e, StringBuilderFactory.create("Couldn't get last known location. Report: ")));
        }
        return null;
    }

    /**
     * Reads the three newest entries of the shared activity list under its lock, newest first, and
     * returns true only if all three are STILL or TILTING with confidence of at least 99. Fewer
     * than three entries gives false. Example: newest STILL 100, then TILTING 99, then STILL 98
     * fails on the third entry. After an early break, the logged time span covers only the records
     * checked so far.
     */
    public final boolean isStationary() {
        // check MBAR
        // should be NOT moving for at least 3 entries
        boolean result = true;
        final int STATIONARITY_MIN_ENTRIES = 3;
        MBActivityRecognitionStream.Activity rec = null;
        long startTime = Long.MAX_VALUE, endTime = 0L;
        synchronized (MBActivityRecognitionStream.recentActivities) {
            int n = MBActivityRecognitionStream.recentActivities.size();
            statusLog.append(" MBAR: Check ").append(n).append(" records ");
            if (n >= STATIONARITY_MIN_ENTRIES) {
                for (int i = 1; i <= STATIONARITY_MIN_ENTRIES; i++) {

                    rec = MBActivityRecognitionStream.recentActivities.get(
                            MBActivityRecognitionStream.recentActivities.size() - i
                    );
                    startTime = Math.min(startTime, rec.timestamp);
                    endTime = Math.max(endTime, rec.timestamp);

                    // only still or tilting with a confidence of at least 99 counts as stationary
                    if (!(rec.type == DataSource.MbActivityRecognition.ActivityType.STILL ||
                            rec.type == DataSource.MbActivityRecognition.ActivityType.TILTING) ||
                            rec.confidence < 99) {
                        result = false;
                        break;
                    }
                }
                if (!result) statusLog.append(" found ineligible ").append(rec);
                else statusLog.append(" all eligible, ");

                // for complete logging, also record the startTime and endTime
                statusLog.append(" from ")
                        .append(DateTimeUtils.formatTimestamp(startTime, true))
                        .append(" to ")
                        .append(DateTimeUtils.formatTimestamp(endTime, true));
            } else {
                // not enough records to determine stationarity
                result = false;
                statusLog.append(" Not enough records. ");
            }
        }
        statusLog.append(". Result: ").append(result).append(". ");
        return result;
    }

    /**
     * Keeps the more accurate fix and treats accuracy 0 as unknown: a stored 0 is always replaced,
     * and a new 0 never replaces a known value. Example: stored 35 and new 12 replaces; stored 12
     * and new 35 keeps the stored fix.
     */
    public final void updateBestLocation(Location location) {
        if (this.lastLocation == null || this.lastLocation.getAccuracy() == 0 ||
                location.getAccuracy() != 0 && location.getAccuracy() < this.lastLocation.getAccuracy())
            this.lastLocation = location;
    }

    /**
     * timestamp is the wall-clock time the sample is built, while fixTime keeps the fix's own
     * time, so a reused fix carries a fresh timestamp but an old fixTime. keyAppend is added to
     * the provider, so "gps" with "-reuse" gives "gps-reuse"; a null provider becomes "unknown".
     */
    public static DataSource.Gps buildGps(Location location, String keyAppend) {
        DataSource.Gps.Builder gpsBuilder = DataSource.Gps.newBuilder();

        //Record the time the event was captured.
        gpsBuilder.setTimestamp(System.currentTimeMillis());

        //Record the horizontal accuracy
        gpsBuilder.setAccuracy(location.getAccuracy());

        ///Record the altitude
        gpsBuilder.setAltitude(location.getAltitude());

        //Record the bearing
        gpsBuilder.setBearing(location.getBearing());

        //Record the latitude
        gpsBuilder.setLatitude(location.getLatitude());

        //Record the longitude
        gpsBuilder.setLongitude(location.getLongitude());

        //Context key for the source of these coordinates.
        gpsBuilder.setProvider((location.getProvider() != null ? location.getProvider() : "unknown") + keyAppend);

        //Record the speed
        gpsBuilder.setSpeed(location.getSpeed());

        //Record the fix time
        gpsBuilder.setFixTime(location.getTime());

        return gpsBuilder.build();
    }

    /**
     * A fix whose provider equals network, ignoring case, goes to networkSamples; every other fix,
     * including one with a null provider, goes to gpsSamples. Returns false only for a null
     * location.
     */
    public final boolean addLocation(Location location) {

        if (location == null) {
            logger().debug("Received location instance was null");
            return false;
        }

        DataSource.Gps gps = buildGps(location, "");

        if (location.getProvider() != null) {
            if (location.getProvider().equalsIgnoreCase(LocationManager.NETWORK_PROVIDER)) {
                networkSamples.add(gps);
            } else {
                gpsSamples.add(gps);
            }
        } else {
            gpsSamples.add(gps);
        }

        return true;
    }

    /**
     * Only the study 1773 flavor throttles cycles. Once a start has been recorded (not -1), a
     * cycle started less than 1 620 000 ms ago is skipped; a start 20 minutes ago gives 1 200 000
     * ms, so the cycle is skipped.
     */
    @Override
    public final boolean shouldSkipCycle() {
        // skip when the last cycle started less than 27 minutes ago
        if (Flavors.isStudy1773() && lastCycleStart != -1 &&
                (Calendar.getInstance().getTimeInMillis() - lastCycleStart) < 1620000L)
            return true;
        return false;
    }

    /**
     * Returns false only when the preconditions fail; every other path, including the early stops,
     * returns true.
     */
    @Override
    public final boolean startCycle() {
        if (checkPreconditions()) return false;

        boolean gps_status = false, network_status = false;
        gps_status = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        network_status = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // A new statusLog for each cycle, beginning with both provider states.
        statusLog = new StringBuilder("Gps Status: " + gps_status + " Network Status: " + network_status);

        // be prepared to handle passive location
        if (!passiveRequested) registerPassiveListener();

        // The passive listener runs only between cycles: it is removed here at every start, and
        // stopCycle requests it again.
        locationManager.removeUpdates(passiveListener);
        gpsCycleActive = false;
        networkCycleActive = false;

        // With a beacon requirement and no beacon seen in the previous cycle, no location is
        // requested and the wifi wait and fused updates below are skipped.
        if (beaconRequired && !beaconSeen) {
            logger().info("No beacon observed. Skipped GPS cycle.");
            requestEarlyStop();
            return true;
        }

        if (gps_status || network_status) {
            WifiStream wifiStream;
            synchronized (WifiStream.class) {
                wifiStream = WifiStream.instance;
            }
            // With a wifi stream present, the location request waits for its done broadcast,
            // bounded by the 30 s timeout, so onWifiTaskDone can compare access points; without
            // one the query starts at once.
            if (wifiStream != null) {
                Utils.registerLocalReceiver(wifiScanReceiver, wifiDoneFilter);
                awaitingPrepData = true;

                // set a timeout after 30 seconds
                cycleHandler.postDelayed(prepTimeoutRunnable, 30 * 1000);
            } else {
                statusLog.append(" No wifi stream. ");
                requestLocation(false);
            }
        } else {
            AnalyticsEvent.DataCollectionFailedEvent gpsDataCollectionFailed =
                    new AnalyticsEvent.DataCollectionFailedEvent(
                            15,
                            DataCollectionReasons.Failed.SENSOR_DISABLED,
                            "GPS and Wifi are disabled."
                    );

            Audit.AldatiaLog.sendToAudit(gpsDataCollectionFailed);
            requestEarlyStop();
        }

        // Study 1773 also runs fused high-accuracy updates every 10 s on the cycle thread's
        // looper, plus a one-off last-location request; each is wrapped so that a failure only
        // logs.
        if (Flavors.isStudy1773()) {
            try {
                LocationRequest request = LocationRequest
                        .create()
                        .setInterval(TimeUnit.SECONDS.toMillis(10))
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                fusedLocationClient.requestLocationUpdates(request, locationCallback, cycleHandler.getLooper());

            } catch (Exception e) {
                logger().error("Could not start optimized location updates. " + e);
            }

            // ask the fused client for its last location
            try {
                Task<Location> task = fusedLocationClient.getLastLocation();
                task.addOnCompleteListener(new RoutedCallback(this, 2));
            } catch (Exception e) {
                logger().error("Lost location permission." + e);
            }
        }
        return true;
    }

    /**
     * Returns false only when no LocationManager exists. beaconRequired is recomputed on every
     * call. When the preconditions fail it still returns true but skips the passive listener, and
     * startCycle registers that listener once the preconditions pass.
     */
    @Override
    public final boolean prepare() {
        logger().info("startTask requested.");

        locationManager = (LocationManager) VectorApplication.Companion.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            AnalyticsEvent.DataCollectionFailedEvent gpsDataCollectionFailed =
                    new AnalyticsEvent.DataCollectionFailedEvent(
                            15,
                            DataCollectionReasons.Failed.SENSOR_NOT_SUPPORTED,
                            "Location manager is not available"
                    );

            Audit.AldatiaLog.sendToAudit(gpsDataCollectionFailed);
            return false;
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(VectorApplication.Companion.getAppContext());

        // participants of these studies should have at least one beacon detected in the previous cycle
        beaconRequired = taskManager.isStudyOngoing(1761) ||
                taskManager.isStudyOngoing(24);

        if (beaconRequired && !beaconRegistered) {
            Utils.registerLocalReceiver(beaconReceiver, beaconFilter);
            beaconRegistered = true;
            logger().info("Participant is in study 1761 or 24. Registered for beacon updates and will collect GPS only if at least one beacon is observed in the previous cycle.");
        }
        if (checkPreconditions())
            return true;

        // register the listeners
        registerPassiveListener();
        return true;
    }

    @Override
    public final void onCycleFinished() {
        // intentionally left blank.
    }

    @Override
    @SuppressLint("MissingPermission")
    public final boolean stopCycle() {
        // In study 1773, a cycle with no samples falls back to last-known fixes, trying GPS, then
        // network, then passive, and keeps only the first one found. A network fix goes to
        // networkSamples and the others to gpsSamples, all tagged "-reuse".
        if (Flavors.isStudy1773()) {
            statusLog.append(" Check last known location: ")
                    .append(". ");

            if (gpsSamples.isEmpty() && networkSamples.isEmpty()) {
                boolean found = false;

                Location lastLocation = getLastKnown(LocationManager.GPS_PROVIDER);
                if (lastLocation != null) {
                    DataSource.Gps gps = buildGps(lastLocation, "-reuse");
                    gpsSamples.add(gps);
                    found = true;
                }

                if (!found) {
                    lastLocation = getLastKnown(LocationManager.NETWORK_PROVIDER);
                    if (lastLocation != null) {
                        DataSource.Gps gps = buildGps(lastLocation, "-reuse");
                        networkSamples.add(gps);
                        found = true;
                    }
                }

                if (!found) {
                    lastLocation = getLastKnown(LocationManager.PASSIVE_PROVIDER);
                    if (lastLocation != null) {
                        DataSource.Gps gps = buildGps(lastLocation, "-reuse");
                        gpsSamples.add(gps);
                        found = true;
                    }
                }

                statusLog.append(" Found last known location: ")
                        .append(found)
                        .append(". ");
            }
        }

        if (!gpsSamples.isEmpty() || !networkSamples.isEmpty()) {
            // Written under the shared builder's lock, with the gpsSamples entries before the
            // networkSamples entries.
            synchronized (TaskManager.dataSetBuilder) {
                for (DataSource.Gps sample : gpsSamples) {
                    TaskManager.dataSetBuilder.addGps(sample);
                }
                for (DataSource.Gps sample : networkSamples) {
                    TaskManager.dataSetBuilder.addGps(sample);
                }
            }
        }

        if (gpsSamples.isEmpty() && networkSamples.isEmpty()) {
            AnalyticsEvent.DataCollectionFailedEvent gpsDataCollectionFailed =
                    new AnalyticsEvent.DataCollectionFailedEvent(
                            15,
                            DataCollectionReasons.Failed.SENSOR_VALUE_NOT_PROVIDED,
                            "GPS and Wifi are empty."
                    );

            Audit.AldatiaLog.sendToAudit(gpsDataCollectionFailed);
        }

        // The counts are logged before the lists are cleared below.
        statusLog.append(" Added ").append(gpsSamples.size()).append(" GPS ").append(networkSamples.size()).append(" network.");
        logger().info(statusLog.toString());

        gpsCycleActive = false;
        networkCycleActive = false;

        // Emptying the lists here means anything addLocation collects from now on is flushed by
        // the next stopCycle.
        networkSamples.clear();
        gpsSamples.clear();

        if (Flavors.isStudy1773()) {
            try {
                fusedLocationClient.removeLocationUpdates(locationCallback);
            } catch (Exception e) {
                logger().error("Could not stop optimized location updates. " + e);
            }
        }

        // With failed preconditions the GPS listener is removed, the wait for the wifi result is
        // cancelled, and the passive listener is not restored.
        if (checkPreconditions()) {
            // This runs before the beacon check, so missing permission or disabled GPS always ends
            // the GPS and network updates, cancels any wifi wait, and leaves the passive listener
            // off.
            locationManager.removeUpdates(gpsLocationListener);
            if (awaitingPrepData) {
                cycleHandler.removeCallbacks(prepTimeoutRunnable);
                Utils.unregisterLocalReceiver(wifiScanReceiver);
                awaitingPrepData = false;
            }
            return true;
        }

        // if a beacon was observed and the participant is not stationary,
        // do not stop the GPS
        if (beaconRequired && beaconSeen && !isStationary())
            return false;

        // turn off the GPS listener, we'll rely on the passive one
        locationManager.removeUpdates(gpsLocationListener);
        // let the passive receiver handle the events
        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, passiveListener, cycleHandler.getLooper());

        // The earlier return for a beacon participant who is moving skips this block and the
        // listener swap above, so gpsLocationListener and any pending wifi wait stay in place.
        if (awaitingPrepData) {
            // cancel the timeout and stop waiting for the wifi result
            cycleHandler.removeCallbacks(prepTimeoutRunnable);
            Utils.unregisterLocalReceiver(wifiScanReceiver);
            awaitingPrepData = false;
        }

        return true;
    }

    @Override
    public final void onStopped() {
        logger().info("stopTask requested.");
        if (LocationUtils.hasLocationPermissions(VectorApplication.Companion.getAppContext())) {
            locationManager.removeUpdates(passiveListener);
        }

        // The try covers the case where the context no longer holds the receiver, in which
        // unregisterReceiver throws IllegalArgumentException.
        if (receiverRegistered) {
            try {
                VectorApplication.Companion.getAppContext().unregisterReceiver(providersChangedReceiver);
            } catch (Exception e) {
                logger().error(StringBuildUtils.appendException(e, StringBuilderFactory.create("Unregistering without registering: ")));
            }
        }

        // Both flags are reset so that a later prepare or startCycle registers the provider
        // receiver and the passive listener again.
        receiverRegistered = false;
        passiveRequested = false;

        // unregister the beacon receiver
        if (beaconRegistered) {
            Utils.unregisterLocalReceiver(beaconReceiver);
            beaconRegistered = false;
        }
    }


    /**
     * Returns true when collection must not proceed: first when location permission is missing,
     * then when the GPS provider is off, each case raising its alert and sending an audit event. A
     * passed check removes its alert, so while permission is missing the GPS-disabled alert keeps
     * its earlier state. Needs the locationManager set by prepare.
     */
    @Override
    public final boolean checkPreconditions() {

        if (!LocationUtils.hasLocationPermissions(VectorApplication.Companion.getAppContext())) {
            taskManager.addAlert(OnboardingAlert.STREAM_FINE_LOCATION_NOT_GRANTED);
            logger().info("GPS permission not granted. User notified.");

            AnalyticsEvent.DataCollectionFailedEvent gpsDataCollectionFailed =
                    new AnalyticsEvent.DataCollectionFailedEvent(
                            15,
                            DataCollectionReasons.Failed.SENSOR_PERMISSION_NOT_GRANTED,
                            "GPS permission not granted. User notified."
                    );

            Audit.AldatiaLog.sendToAudit(gpsDataCollectionFailed);
            return true;
        }
        taskManager.removeAlert(OnboardingAlert.STREAM_FINE_LOCATION_NOT_GRANTED);
        logger().info("GPS permission granted. Alert removed.");

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            taskManager.addAlert(OnboardingAlert.STREAM_GPS_DISABLED);
            logger().info("GPS disabled. User notified.");

            AnalyticsEvent.DataCollectionFailedEvent gpsDataCollectionFailed =
                    new AnalyticsEvent.DataCollectionFailedEvent(
                            15,
                            DataCollectionReasons.Failed.SENSOR_DISABLED,
                            "GPS disabled. User notified."
                    );

            Audit.AldatiaLog.sendToAudit(gpsDataCollectionFailed);
            return true;
        }
        taskManager.removeAlert(OnboardingAlert.STREAM_GPS_DISABLED);
        logger().info("GPS enabled. Alert removed.");

        return false;
    }

    /**
     * Registers the provider-change receiver on the app context and the passive updates, which are
     * delivered on the cycle thread's looper with no minimum time or distance; the two flags tell
     * startCycle and onStopped that both are in place.
     */
    @SuppressLint("MissingPermission")
    public final void registerPassiveListener() {
        // always register for provider changes
        VectorApplication.Companion.getAppContext().registerReceiver(providersChangedReceiver, providersChangedFilter);
        // don't forget to unregister when the task stops
        receiverRegistered = true;

        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, passiveListener, cycleHandler.getLooper());
        // indicate that the passive listener has been set
        passiveRequested = true;

    }

    /**
     * Handles the wifi task's done broadcast on the cycle thread: stops waiting for it and asks for
     * a location. The last fix may be reused only when this scan saw the same access points (bssid
     * and frequency) as the previous one; seenKeys then holds this scan's access points.
     */
    public final void onWifiTaskDone(Intent intent) {
        // Unregistering first ends the wait, so further done broadcasts in this cycle are ignored.
        Utils.unregisterLocalReceiver(wifiScanReceiver);
        awaitingPrepData = false;
        boolean scanned = intent.getBooleanExtra("com.aldatia.logger.extra_wifi_cycle_result", false);
        ArrayList<ProviderKey> keys = new ArrayList<>();
        WifiStream wifiStream = WifiStream.instance;
        // Keys are taken only from a successful scan and without duplicates; a failed scan or a
        // missing wifi stream leaves keys empty, which forces sameScan to false.
        if (scanned && wifiStream != null) {
            for (DataSource.Wifi wifi : wifiStream.scanResults) {
                ProviderKey key = new ProviderKey(wifi.getBssid(), wifi.getFrequency());
                if (!keys.contains(key)) keys.add(key);
            }
        }
        // Order does not matter: previous [A/2412, B/5180] and current [B/5180, A/2412] match,
        // while adding a third point or losing B makes the sizes differ.
        boolean sameScan = !keys.isEmpty() && keys.size() == seenKeys.size() && seenKeys.containsAll(keys);
        statusLog.append(" Wifi scan done. Same access points: ").append(sameScan).append(".");
        // seenKeys is replaced even after a failed scan, so an empty scan resets the comparison
        // for the next cycle.
        seenKeys.clear();
        seenKeys.addAll(keys);
        requestLocation(sameScan);
    }

    /**
     * The beacon receiver's class: DispatchRunnable3 kind 2, which it posts, reaches the stream
     * through gpsStream.
     */
    public abstract class WifiScanReceiver extends BroadcastReceiver {
        public final GpsStream gpsStream = GpsStream.this;
    }

    /**
     * contains and containsAll in onWifiTaskDone rely on this equals: the string is compared
     * ignoring case and the number exactly. There the string holds the bssid and the number the
     * frequency.
     */
    public static final class ProviderKey {
        public String provider;
        public int index;

        public ProviderKey(String provider, int index) {
            this.provider = provider;
            this.index = index;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ProviderKey)) return false;
            ProviderKey other = (ProviderKey) obj;
            return other.provider.equalsIgnoreCase(provider) && other.index == index;
        }
    }

}
