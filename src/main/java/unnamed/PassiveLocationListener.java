/*
 * Handles passive location updates, passing each non-null fix to a GPS stream as a candidate best
 * location and adding it, tagged "-passive", to the shared data set builder. Updates are dropped
 * while the stream needs a beacon.
 */
package unnamed;

import android.location.Location;

import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import com.aldatia.base_app.Flavors;
import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.streams.GpsStream;
import com.aldatia.base_app.task.TaskManager;

public final class PassiveLocationListener implements LocationListenerCompat {

    public final GpsStream gpsStream;

    public PassiveLocationListener(GpsStream gpsStream) {
        this.gpsStream = gpsStream;
    }

    @Override
    public void onLocationChanged(@Nullable Location location) {
        if (gpsStream.beaconRequired)
            return;

        // In that flavor, the first update while no network cycle is active is noted in the status
        // log, if one exists, and marks the cycle active; this happens before the null check, so a
        // null location also marks it.
        if (Flavors.isStudy1773() && !gpsStream.networkCycleActive) {
            StringBuilder statusLog = gpsStream.statusLog;
            if (statusLog != null) {
                statusLog.append(" Passive location changed. ");
            }
            gpsStream.networkCycleActive = true;
        }

        if (location == null) {
            GpsStream.logger().error("Received location instance was null");
            return;
        }

        gpsStream.updateBestLocation(location);

        try {
            DataSource.DataSet.Builder builder = TaskManager.dataSetBuilder;
            // The builder is a shared static, so additions are made under its lock.
            synchronized (builder) {
                builder.addGps(GpsStream.buildGps(location, "-passive"));
            }
        } catch (Exception ex) {
            GpsStream.logger().error(KeyIdUtils.describe("Could not save passive location.", ex));
        }
    }
}
