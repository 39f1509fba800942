package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.aldatia.base_app.streams.GpsStream;
import com.aldatia.base_app.streams.GpsStream.WifiScanReceiver;

// Runs one of several deferred actions; kind selects the action, target and argument are its inputs.
public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object target;

    public DispatchRunnable3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kind 3 (hide a view after an optional runnable) is posted by TimeUseActivity, kind 2 (the
        // beacon cycle result) by GpsStream's beacon receiver; other kinds do nothing.
        switch (this.kind) {
            case 3: {
                Runnable runnable = (Runnable)this.target;
                View view = (View)this.argument;
                // The runnable is optional, but the view is not null-checked. It is set to
                // View.GONE whether or not a runnable ran.
                if (runnable != null) {
                    runnable.run();
                }
                view.setVisibility(View.GONE);
                return;
            }
            case 2: {
                WifiScanReceiver receiver = (WifiScanReceiver)this.target;
                Intent intent = (Intent)this.argument;
                // When not in study, beaconSeen keeps its previous value.
                if (receiver.gpsStream.beaconRequired) {
                    String beaconIds = intent.getStringExtra("extra_beacon_ids");
                    // XOR with true negates, so beaconSeen is true only when the extra is present
                    // and non-empty.
                    receiver.gpsStream.beaconSeen = TextUtils.isEmpty(beaconIds) ^ true;
                    if (receiver.gpsStream.beaconSeen) {
                        GpsStream.logger().info("At Least One Session Observed During The Last Beacon Cycle: True ");
                        return;
                    }
                    GpsStream.logger().info("mBeaconObservedReceiver called but no extraBeaconIds");
                    return;
                }
                GpsStream.logger().info("User is not in Study 1761!!");
                return;
            }
        }
    }
}
