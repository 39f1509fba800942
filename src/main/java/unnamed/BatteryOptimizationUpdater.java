package unnamed;

import com.aldatia.base_app.ui.BatteryOptimizationActivity;

public final class BatteryOptimizationUpdater implements Runnable {
    public final BatteryOptimizationActivity activity;

    public BatteryOptimizationUpdater(BatteryOptimizationActivity batteryOptimizationActivity) {
        this.activity = batteryOptimizationActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Once the activity is finishing, no view is touched.
        if (!this.activity.isFinishing()) {
            BatteryOptimizationActivity batteryOptimizationActivity = this.activity;
            // 0 is VISIBLE and 8 is GONE. This shows the page and toolbar and hides the progress
            // and no-internet views.
            batteryOptimizationActivity.webView.setVisibility(0);
            batteryOptimizationActivity.progressBar.setVisibility(8);
            batteryOptimizationActivity.noInternetContainer.setVisibility(8);
            batteryOptimizationActivity.toolbarLayout.setVisibility(0);
            BatteryOptimizationActivity currentActivity = this.activity;
            // Removes the pending timeout runnable so it does not run after the content is shown.
            currentActivity.handler.removeCallbacks(currentActivity.timeoutRunnable);
        }
    }
}
