package unnamed;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.SurveyFragment;

/**
 * Delayed work of the survey screen. Kind 2 is the end of the GPS search: when no fix has come
 * within the time allowed, the location updates are stopped and the answers keep the last known
 * location, if any.
 */
public final class SurveyRunnable implements Runnable {
    public final SurveyFragment fragment;
    public final int kind;

    public SurveyRunnable(SurveyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            Audit.aldatiaLog.info("GPS search timed out.");
            fragment.stopLocationMonitoring();
        }
    }
}
