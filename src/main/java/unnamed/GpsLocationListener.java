package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import com.aldatia.base_app.Flavors;
import com.aldatia.base_app.streams.GpsStream;

import java.util.List;

/**
 * Passes single location updates to GpsStream. All other callbacks go to LocationListenerDefaults.
 */
public final class GpsLocationListener implements LocationListenerCompat {

    public final GpsStream stream;

    public GpsLocationListener(GpsStream gpsStream) {
        stream = gpsStream;
    }

    @Override
    public final void onLocationChanged(Location location) {
        GpsStream stream = this.stream;
        // Note the first location change in the stream's debug log only once
        if (Flavors.isLoggingEnabled() && !stream.locationChangeLogged) {
            StringBuilder debugLog = stream.debugLog;
            if (debugLog != null) {
                debugLog.append(" Location changed. ");
            }
            stream.locationChangeLogged = true;
        }
        // The first-change log note is written before validation, so it is recorded even when that
        // location is rejected. Only valid locations reach the stream.
        if (stream.isValidLocation(location)) {
            stream.onNewLocation(location);
        }
    }

    @Override
    public final void onFlushComplete(int requestCode) {
        LocationListenerDefaults.onFlushComplete(this, requestCode);
    }

    @Override
    public final void onLocationChanged(List locations) {
        LocationListenerDefaults.onLocationChanged(this, locations);
    }

    @Override
    public final void onProviderDisabled(String provider) {
        LocationListenerDefaults.onProviderDisabled(this, provider);
    }

    @Override
    public final void onProviderEnabled(String provider) {
        LocationListenerDefaults.onProviderEnabled(this, provider);
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        LocationListenerDefaults.onStatusChanged(this, provider, status, extras);
    }
}
