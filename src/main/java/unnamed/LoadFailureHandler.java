package unnamed;

import android.view.View;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.ui.BatteryOptimizationActivity;

/**
 * Posted when the battery optimization page could not be loaded (time-out, load or HTTP error):
 * the reason is logged and the page gives way to the "no internet" panel with its retry button.
 */
public final class LoadFailureHandler implements Runnable {
    public final BatteryOptimizationActivity activity;
    public final String reason;

    public LoadFailureHandler(BatteryOptimizationActivity activity, String reason) {
        this.activity = activity;
        this.reason = reason;
    }

    @Override
    public final void run() {
        Audit.aldatiaLog.warning("Battery optimization page failed: " + reason);
        activity.handler.removeCallbacks(activity.timeoutRunnable);
        activity.webView.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.GONE);
        activity.noInternetContainer.setVisibility(View.VISIBLE);
        activity.toolbarLayout.setVisibility(View.VISIBLE);
    }
}
