/*
 * Static wrappers around three platform calls: a foreground-service PendingIntent, a GNSS carrier
 * frequency and TextView font variation settings.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.widget.TextView;

public final class LegacyApiHelpers {

    public static PendingIntent getForegroundServicePendingIntent(Context context, Intent intent) {
        // Both the request code and the flags are passed as 0.
        return PendingIntent.getForegroundService(context, 0, intent, 0);
    }

    public static float getCarrierFrequency(GnssStatus gnssStatus, int index) {
        return gnssStatus.getCarrierFrequencyHz(index);
    }

    public static void setFontVariation(TextView textView, String string) {
        textView.setFontVariationSettings(string);
    }
}
