/*
 * Keeps the most accurate location fix on the survey fragment and stops location updates once a
 * fix is accurate enough.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.location.Location;

import androidx.core.location.LocationListenerCompat;

import com.aldatia.base_app.activities.survey.SurveyFragment;

public final class SurveyLocationListener implements LocationListenerCompat {
    public final SurveyFragment fragment;

    public SurveyLocationListener(SurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLocationChanged(Location location) {
        SurveyFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(location, "location");
        Location last = fragment.getLastLocation();
        if (last == null) {
            last = location;
        }
        // Accuracy is a radius, so smaller is better, and a new fix replaces the previous one only
        // if it is strictly smaller. Example: a previous fix of 15 and a new one of 8 keeps 8,
        // which is under 10, so monitoring stops.
        if (!(location.getAccuracy() < last.getAccuracy())) {
            location = last;
        }
        if (location.getAccuracy() < 10.0f) {
            fragment.stopLocationMonitoring();
        }
        fragment.setLastLocation(location);
    }
}
