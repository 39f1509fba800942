/*
 * Static one-line wrappers around Android APIs: one reads a Color component, and two set battery
 * or expedited flags on a JobInfo.Builder.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Color;

public final class JobInfoUtils {
    public static float getBlue(Color color) {
        // In an RGB color space, component index 2 is blue.
        return color.getComponent(2);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean requireBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requireBatteryNotLow);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
