/*
 * Runnable that reveals an activity's loaded page and cancels its pending timeout. It does nothing
 * once the activity is finishing.
 */
package unnamed;

import android.view.View;

import com.aldatia.base_app.ui.BatteryOptimizationActivity;

public final class BatteryOptimizationUpdater implements Runnable {
    public final BatteryOptimizationActivity activity;

    public BatteryOptimizationUpdater(BatteryOptimizationActivity batteryOptimizationActivity) {
        this.activity = batteryOptimizationActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Skipping a finishing activity keeps this from changing views that are being torn down.
        if (!this.activity.isFinishing()) {
            BatteryOptimizationActivity batteryOptimizationActivity = this.activity;
            // Shows the page and toolbar and hides the progress
            // and no-internet views.
            batteryOptimizationActivity.webView.setVisibility(View.VISIBLE);
            batteryOptimizationActivity.progressBar.setVisibility(View.GONE);
            batteryOptimizationActivity.noInternetContainer.setVisibility(View.GONE);
            batteryOptimizationActivity.toolbarLayout.setVisibility(View.VISIBLE);
            BatteryOptimizationActivity currentActivity = this.activity;
            // Removing the callbacks keeps a posted timeoutRunnable from running after the page is
            // already shown.
            currentActivity.handler.removeCallbacks(currentActivity.timeoutRunnable);
        }
    }
}
