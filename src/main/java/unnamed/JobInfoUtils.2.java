package unnamed;

import android.app.job.JobInfo;

public final class JobInfoUtils {
    public static void setExpedited(JobInfo.Builder builder) {
        // JobInfo.Builder.setExpedited exists only on API level 31 and later.
        builder.setExpedited(true);
    }
}
