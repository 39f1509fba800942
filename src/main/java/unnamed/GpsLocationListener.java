/*
 * Passes location fixes from the platform location service on to a GpsStream: each fix is offered
 * to the stream and, if accepted, is also considered as the best location. Under the Study1773
 * flavor the first fix after gpsCycleActive is cleared is also noted in the stream's status log.
 * Every other callback defers to the interface's default behaviour.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import com.aldatia.base_app.Flavors;
import com.aldatia.base_app.streams.GpsStream;

import java.util.List;

public final class GpsLocationListener implements LocationListenerCompat {

    public final GpsStream stream;

    public GpsLocationListener(GpsStream gpsStream) {
        stream = gpsStream;
    }

    @Override
    public final void onLocationChanged(Location location) {
        GpsStream stream = this.stream;
        // Note the first location change in the stream's debug log only once
        if (Flavors.isStudy1773() && !stream.gpsCycleActive) {
            StringBuilder debugLog = stream.statusLog;
            if (debugLog != null) {
                debugLog.append(" Location changed. ");
            }
            stream.gpsCycleActive = true;
        }
        // updateBestLocation runs only for fixes that addLocation returned true for.
        if (stream.addLocation(location)) {
            stream.updateBestLocation(location);
        }
    }

    @Override
    public final void onFlushComplete(int requestCode) {
        LocationListenerCompat.super.onFlushComplete(requestCode);
    }

    @Override
    public final void onLocationChanged(List locations) {
        LocationListenerCompat.super.onLocationChanged(locations);
    }

    @Override
    public final void onProviderDisabled(String provider) {
        LocationListenerCompat.super.onProviderDisabled(provider);
    }

    @Override
    public final void onProviderEnabled(String provider) {
        LocationListenerCompat.super.onProviderEnabled(provider);
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        LocationListenerCompat.super.onStatusChanged(provider, status, extras);
    }
}
